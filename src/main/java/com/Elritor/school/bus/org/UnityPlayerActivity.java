package com.Elritor.school.bus.org;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Elritor.school.bus.org.privacyview.PrivacyPolicyActivity;
import com.androidquery.AQuery;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.unity3d.player.UnityPlayer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayerActivity extends Activity
{
	public UnityPlayerActivity act;
	public String TAG="TAG";
	protected UnityPlayer mUnityPlayer;
	public UnityPlayerActivity mActivity;
	private RewardVideoAd mRewardVideoAd;
	private BannerAd mBannerAd;
	private boolean timeover;
	public boolean FullScreenisTrue;
	public boolean JiLiJiaZa;
	public boolean yuanshenge;
	public int QuanPingIndex;
	private RelativeLayout mAdContainer;
	private boolean panduan=false;
	private InterstitialAd mInterstitialAd;
	private long startTime = 0;
	private NativeAdvanceAd mNativeAdvanceAd;

	public RelativeLayout nativeView;
	private LinearLayout adMiniLayout;
	public boolean isok=false;

	int pendingAction = 0;
	int tempIndex = 0;

	public boolean isFirst =true;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		String cmdLine = updateUnityCommandLineArguments(intent.getStringExtra("unity"));
		intent.putExtra("unity", cmdLine);

		mActivity = this;
		act=this;
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();

		timeover = false;
		FullScreenisTrue= true;
		JiLiJiaZa =true;
		yuanshenge=false;
		Login();
		shiming();
		UpDataGame();
		if(!GetTime().equals("2022-08-11")&&!GetTime().equals("2022-08-12")) {
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ShowBanner();
				}
			});
		}
	}

	public void Kefu(){
	}


	//调取登录，失败后重试
	public void Login() {
		GameCenterSDK.getInstance().doLogin(this, new ApiCallback() {
			@Override
			public void onSuccess(String resultMsg) {
			}

			@Override
			public void onFailure(String resultMsg, int resultCode) {
				Login();
			}
		});
	}
	public void UpDataGame(){
		GameCenterSDK.getInstance().getNewestVersionCode(new ApiCallback() {
			@Override
			public void onSuccess(String resultMsg) {
			}

			@Override
			public void onFailure(String resultMsg, int resultCode) {
			}

		});
	}

	public void shiming(){
		GameCenterSDK.getInstance().doGetVerifiedInfo(new ApiCallback() {
			@Override
			public void onSuccess(String string) {
				try {
					Integer.parseInt(string);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(String msg, int code) {
			}

		});
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		// Keep the latest intent available through getIntent().
		setIntent(intent);
	}

	// Quit Unity
	@Override protected void onDestroy ()
	{
		mUnityPlayer.quit();
		if (mNativeAdvanceAd!=null){
			mNativeAdvanceAd.destroyAd();
		}
		if (nativeTimer!=null){
			nativeTimer.cancel();
		}
		super.onDestroy();
	}

	// Pause Unity
	@Override protected void onPause()
	{
		super.onPause();
		mUnityPlayer.pause();
	}

	// Resume Unity
	@Override protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();

	}

	// Notify Unity of the configuration change.
	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	// Notify Unity of the focus change.
	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}
	@Override protected void onStart() {
		super.onStart();
	}

	@Override protected void onStop() {
		super.onStop();
	}


	// Low Memory Unity
	@Override public void onLowMemory()
	{
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}

	// Trim Memory Unity
	@Override public void onTrimMemory(int level)
	{
		super.onTrimMemory(level);
		if (level == TRIM_MEMORY_RUNNING_CRITICAL)
		{
			mUnityPlayer.lowMemory();
		}
	}

	// Pass ACTION_MULTIPLE key events to Unity, everything else to the super class
	@Override public boolean dispatchKeyEvent(KeyEvent event)
	{
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	@Override public boolean onKeyUp(int keyCode, KeyEvent event)   {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP:
				audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				return true;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				return true;
			default:
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					//用于退出
					GameCenterSDK.getInstance().onExit(this, new GameExitCallback() {
						@Override
						public void exitGame() {
							MobAdManager.getInstance().exit(UnityPlayerActivity.this);
							UnityPlayerActivity.this.finish();
							System.exit(0);
						}
					});

				}
				return keyCode == KeyEvent.KEYCODE_BACK || mUnityPlayer.injectEvent(event);
		}
	}

	//用于退出
	public void QuitM() {
		GameCenterSDK.getInstance().onExit(this, new GameExitCallback() {
			@Override
			public void exitGame() {
				MobAdManager.getInstance().exit(UnityPlayerActivity.this);
				UnityPlayer.UnitySendMessage("AndroidObj", "QuitCallBack", "");
			}
		});
	}

	public void ShowYS(){
		Log.e(TAG, "ShowYS: " );
		if(!GetTime().equals("2023-05-16")&&!GetTime().equals("2023-05-18")&&!GetTime().equals("2023-05-18")){
			if(YuanshengShow) {
				YuanshengShow = false;
				act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ShowYuansheng(false);
					}
				});
			}

		}
	}


	@Override public boolean onTouchEvent(MotionEvent event)
	{
		return  mUnityPlayer.injectEvent(event);
	}

	/*API12*/ @Override public boolean onGenericMotionEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	protected String updateUnityCommandLineArguments(String cmdLine)
	{
		return cmdLine;
	}

	public void timer(){
		Timer timer = new Timer();
		if(!FullScreenisTrue){
			timer.schedule(new TimerTask() {
				public void run() {
					FullScreenisTrue= true;
					timer.cancel();
				}
			}, 1000);
		}else {
			timer.cancel();
		}

	}

	public void timer2(){
		Timer timer = new Timer();
		if(!JiLiJiaZa){
			timer.schedule(new TimerTask() {
				public void run() {
					JiLiJiaZa= true;
					timer.cancel();
				}
			}, 2000);
		}else {
			timer.cancel();
		}

	}
	public void timerokbanner(){
		Timer timer = new Timer();
		if(!timeover){
			timer.schedule(new TimerTask() {
				public void run() {
					timeover= true;
					timer.cancel();
				}
			}, 120*1000);
		}else {
			timer.cancel();
		}
	}

	public void Cash(){
		Log.e(TAG, "Cash: " );
		pendingAction = 1;
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				initData();
			}
		});


	}
	public void Unlock(){
		Log.e(TAG, "Unlock: " );
		pendingAction = 2;
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				initData();
			}
		});

	}
	String resrowmId;
	public void Resrowm(String id){
		Log.e(TAG, "Resrowm: " );
		pendingAction = 3;
		resrowmId=id;
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				initData();
			}
		});

	}

	String[] noAdAreas ={
			"重庆","广州市","深圳市","北京","厦门市","上海","南京市","东莞市","杭州市","西安市","武汉市","合肥市","成都市","广东省","江苏省"

	};

	boolean YuanshengShow=true;
	private Timer nativeTimer;
	public void Init(){
		UnityPlayer.UnitySendMessage("Main_Menu", "InitCallBack", "1");
		if (isFirst) {
			isFirst = false;
			boolean offerTimedAd =Native();
			if( offerTimedAd){
				nativeTimer = new Timer();
				Log.e(TAG, "ShowYS:30s " );
				nativeTimer.schedule(new TimerTask() {
					public void run() {
						Log.e(TAG, "run:开始循环执行"+"+YuanshengShow "+ YuanshengShow);
						if(YuanshengShow) {
							YuanshengShow=false;
							ShowYuansheng(true);
						}
					}
				}, 1000*30, 1000*30);
			}
		}

	}


	public void StartGameyi(){
		Log.e(TAG, "run:开始循环执行"+"+YuanshengShow "+ YuanshengShow);
		if(YuanshengShow) {
			YuanshengShow=false;
			ShowYuansheng(false);
		}
	}


	public void LoadingCha(){
		Log.e(TAG, "run:开始循环执行"+"+YuanshengShow "+ YuanshengShow);
		if(YuanshengShow) {
			YuanshengShow=false;
			ShowYuansheng(false);
		}
	}

	public void ShowAD(){
		Log.e(TAG, "run:开始循环执行"+"+YuanshengShow "+ YuanshengShow);
		if(YuanshengShow) {
			YuanshengShow=false;
			ShowYuansheng(false);
		}
	}
	public void ShowPauseAD(){
		Log.e(TAG, "run:开始循环执行"+"+YuanshengShow "+ YuanshengShow);
		if(YuanshengShow) {
			YuanshengShow=false;
			ShowYuansheng(false);
		}
	}


	public void Yinsi() {

		Log.e(TAG, "YinSi: " );
		Intent intent = new Intent(this, PrivacyPolicyActivity.class);
		startActivity(intent);
	}
	public void KeFu() {
		Log.e(TAG, "More: " );
		GameCenterSDK.getInstance().jumpLeisureSubject();
	}

	public void GameVideo() {
		Log.e(TAG, "GameVideo: " );
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				initData();
			}
		});

	}

	public void NextCha() {
		Log.e(TAG, "run:开始循环执行"+"+YuanshengShow "+ YuanshengShow);
		if(YuanshengShow) {
			YuanshengShow=false;
			ShowYuansheng(false);
		}
	}


	public void TotalGoldReward() {
		Log.e(TAG, "TotalGoldReward: " );
		tempIndex = 1;
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				initData();
			}
		});

	}
	public void GunsReward() {
		Log.e(TAG, "GunsReward: " );
		tempIndex = 2;
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				initData();
			}
		});

	}
	public void SurReward() {
		Log.e(TAG, "SurReward: " );
		tempIndex = 3;
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				initData();
			}
		});

	}


	public void Move() {
		Log.e(TAG, "run:开始循环执行"+"+YuanshengShow "+ YuanshengShow);
		if(YuanshengShow) {
			YuanshengShow=false;
			ShowYuansheng(false);
		}
	}

	// 根据IP所在地区决定是否定时弹原生广告
	public boolean Native(){
		try {
			mActivity.getAddress();
			String data = getString(mActivity.getAddress(), "data");
			if (data == null) {
				return true;
			}
			String province = getString(data, "province");
			String city = getString(data, "city");
			Log.e(TAG, "MoreGame: " + mActivity.getAddress());
			Log.e(TAG, "MoreGame: " + province + "       " + city);
			for (String area : noAdAreas) {
				if (area.equals(province) || area.equals(city)) {
					Log.e(TAG, "Native: 不弹广告");
					return false;
				}
			}
			Log.e(TAG, "Native: 弹广告");
			return  true;
		} catch (IOException | JSONException e) {
			return  true;
		}
	}
	private String getAddress() throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("geo.url", "https://geo.example/getIp")).openConnection();
		try {
			InputStream is = connection.getInputStream();
			InputStreamReader isr = new InputStreamReader(is, "UTF-8");
			BufferedReader br = new BufferedReader(isr);
			String line;
			StringBuffer buffer = new StringBuffer();
			while ((line = br.readLine()) != null) {
				buffer.append(line);
			}
			br.close();
			isr.close();
			is.close();
			return buffer.toString();
		} finally {
			connection.disconnect();
		}
	}

	public String getString(String json, String key) throws JSONException {
		JSONObject jsonObject = new JSONObject(json);
		Log.e(TAG, "getString: " + jsonObject);
		return jsonObject.optString(key, null);
	}
	public String GetTime() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}



	public void KeFuMore() {
		Log.e(TAG, "KeFuMore: " );
	}





	public void OnPanelCha() {
		Log.e(TAG, "ResetGameCha: " );
		if(!GetTime().equals("2022-08-04")&&!GetTime().equals("2022-08-01")&&!GetTime().equals("2022-07-29")){
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ShowYuansheng(false);
				}
			});
		}
	}

	public void ChaPing() {
		Log.e(TAG, "ResetGameCha: " );
		if(!GetTime().equals("2022-08-04")&&!GetTime().equals("2022-08-01")&&!GetTime().equals("2022-07-29")){
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ShowYuansheng(false);
				}
			});
		}

	}

	//用于回调类型
	int callback;

	public void GameVideoQiaoDao() {
		callback=0;
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				initData();
			}
		});
	}

	int yinDaoChaPingCalls=0;
	public void YinDaoChaPing() {
		Log.e(TAG, "YinDaoChaPing: " );
		if(yinDaoChaPingCalls==0){
			yinDaoChaPingCalls++;
		}else {
			if(!GetTime().equals("2022-08-04")&&!GetTime().equals("2022-08-01")&&!GetTime().equals("2022-07-29")){
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ShowYuansheng(false);
					}
				});
			}
		}

	}

	int iocc=0;
	public void GameVideoSimple() {
		callback=10;
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				initData();
			}
		});
	}

	public void Video(String id) {
		Log.e(TAG, "Video: " );
		callback=Integer.parseInt(id);
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				initData();
			}
		});

	}

	public void TeshuCha() {
		Log.e(TAG, "TeshuCha: " );
		if(!GetTime().equals("2022-08-04")&&!GetTime().equals("2022-08-05")&&!GetTime().equals("2022-07-29")){
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ShowYuansheng(false);
				}
			});
		}

	}

	public void LianXiKeFu() {
		Toast.makeText(this, "客服QQ号码：123456789", Toast.LENGTH_LONG).show();
	}

	public void YinSi() {
		Log.e(TAG, "YinSi: " );
		Intent intent = new Intent(this, PrivacyPolicyActivity.class);
		startActivity(intent);
	}

	public void StartGameCha() {
		Log.e(TAG, "StartGameCha: " );
	}

	public void initData() {
		InitParams params = new InitParams.Builder().build();
		MobAdManager.getInstance().init(this, "YOUR_APP_ID", params);
		// 创建激励视频广告
		mRewardVideoAd = new RewardVideoAd(this, "YOUR_REWARD_VIDEO_POS_ID", new IRewardVideoAdListener() {
			@Override
			public void onLandingPageOpen() {
			}

			@Override
			public void onLandingPageClose() {
			}

			@Override
			public void onAdSuccess() {
				// 广告物料加载成功的回调
				//加载成功后，展示广告
				mRewardVideoAd.showAd();

			}

			@Override
			public void onAdFailed(int code, String msg) {
				// 广告物料加载失败的回调
			}

			@Override
			public void onAdFailed(String msg) {
				//激励视频广告加载失败的回调
				Toast.makeText(mActivity, "广告加载失败，请检查网络稍后重试", Toast.LENGTH_LONG).show();
				Log.e(TAG, "onAdFailed: 广告加载失败+再次调用"+msg );
				if(JiLiJiaZa) {
					initData();
					JiLiJiaZa=false;
					timer2();
				}
			}

			@Override
			public void onAdClick(long code) {
				// 广告点击回调
			}

			@Override
			public void onVideoPlayStart() {
				// 视频播放开始的回调
			}

			@Override
			public void onVideoPlayComplete() {
				//激励视频广告播放完成的回调
				Log.e(TAG, "onVideoPlayComplete: 回调");
			}

			@Override
			public void onVideoPlayError(String msg) {
				//激励视频播放出错的回调
				Log.e(TAG, "onVideoPlayError: "+msg );
			}

			@Override
			public void onVideoPlayClose(long code) {
				// 视频关闭的回调
			}

			@Override
			public void onReward(Object... args) {

				Log.e(TAG, "onVideoPlayComplete: 回调");
				UnityPlayer.UnitySendMessage("Store_Manager", "AddCoinMethod", "");
			}
		});
		//封装请求参数
		RewardVideoAdParams params1 = new RewardVideoAdParams.Builder().setFetchTimeout(3000).build();
		//加载广告
		mRewardVideoAd.loadAd(params1);
	}


	private void init() {
		mInterstitialAd = new InterstitialAd(UnityPlayerActivity.this, "YOUR_INTERSTITIAL_POS_ID");
		mInterstitialAd.setAdListener(new IInterstitialAdListener() {
			@Override
			public void onAdReady() {
				// 广告加载成功回调
				//加载成功后，展示广告
				mInterstitialAd.showAd();

			}

			@Override
			public void onAdFailed(int code, String message) {
				// 广告加载失败回调
			}
			@Override
			public void onAdFailed(String code) {
				// 广告加载失败回调
			}

			@Override
			public void onAdShow() {
				// 广告展示回调
			}

			@Override
			public void onAdClick() {
				// 广告点击回调
			}

			@Override
			public void onAdClose() {
				// 广告关闭回调
			}
		});
		mInterstitialAd.loadAd();
	}
	//进入游戏加载横幅
	public void ShowBanner() {
		adMiniLayout = new LinearLayout(this);
		adMiniLayout.setOrientation(LinearLayout.HORIZONTAL);
		mAdContainer = findViewById(R.id.ad_container);
		mBannerAd = new BannerAd(this, "YOUR_BANNER_POS_ID");
		mBannerAd.setAdListener(new IBannerAdListener() {

			@Override
			public void onAdReady() {
				// 广告准备完毕的回调
			}

			@Override
			public void onAdClose() {
				// 广告关闭的回调
			}
			@Override
			public void onAdFailed(int code, String message) {
				//广告请求失败的回调
			}
			@Override
			public void onAdFailed(String msg) {
				//广告请求失败的回调
			}

			@Override
			public void onAdClick() {
				// 广告点击回调
			}

			@Override
			public void onAdShow() {
				// 广告展示回调
			}
		});


		//获取到广告视图，放到屏幕底部居中
		View adView = mBannerAd.getAdView();
		if (adView != null) {
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
			addContentView(adMiniLayout, lp);
			adMiniLayout.addView(adView);
		}
		//加载广告
		mBannerAd.loadAd();
	}



	private AQuery mAQuery;

	private void showImage(String url, ImageView iv) {
		ImageLoader.getInstance().displayImage(url, iv);
	}


	public void ShowYuansheng(boolean timed){
		Log.e(TAG, "ShowYuansheng: " );
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		String posId="YOUR_NATIVE_POS_ID";
		if(timed) {
			posId="YOUR_NATIVE_TIMED_POS_ID";
		}
		mNativeAdvanceAd = new NativeAdvanceAd(this, posId, new INativeAdvanceLoadListener() {
			@Override
			public void onAdFailed(int code, String msg) {
				//原生广告加载失败的回调
				Log.e(TAG, "onAdFailed: " + code + "   " + msg);
				YuanshengShow =true;
			}

			@Override
			public void onAdSuccess(List<INativeAdvanceData> list) {
				// 原生广告加载成功的回调
				Log.e(TAG, "onAdSuccess: " + list);

				if (list != null && list.size() > 0) {
					Log.e(TAG, "onAdSuccess: ");
					mINativeAdData = list.get(0);
				}
				nativeView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.activity_native_advance_text_img_640_320, null);
				mAQuery = new AQuery(mActivity);

				showAd();
			}

		});

		// 加载原生广告
		mNativeAdvanceAd.loadAd();
	}

	private INativeAdvanceData mINativeAdData;

	public void showAd() {

		Log.e(TAG, "showAd: " );
		if (mINativeAdData != null && mINativeAdData.isAdValid()) {
			Log.e(TAG, "showAd: 111" );
			nativeView.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);
			List<INativeAdFile> imgFiles = mINativeAdData.getImgFiles();
			if (imgFiles != null && imgFiles.size() > 0) {
				showImage(imgFiles.get(0).getUrl(), nativeView.findViewById(R.id.img_iv));
			}

			if (mINativeAdData.getLogoFile() != null) {
				showImage(mINativeAdData.getLogoFile().getUrl(), nativeView.findViewById(R.id.logo_iv));
			}

			//原生广告本身包含标题、描述、点击交互文字等信息
			((TextView) nativeView.findViewById(R.id.title_tv)).setText(mINativeAdData.getTitle() == null ? "" : mINativeAdData.getTitle());
			((TextView) nativeView.findViewById(R.id.desc_tv)).setText(mINativeAdData.getDesc() == null ? "" : mINativeAdData.getDesc());
			Button clickBn = nativeView.findViewById(R.id.click_bn);
			clickBn.setText(mINativeAdData.getClickBnText() == null ? "" : mINativeAdData.getClickBnText());
			clickBn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//点击时只打印日志
					Log.e(TAG, "onClick: " + v);
				}
			});
			nativeView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					nativeView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
					Log.e(TAG, "onClick: " + v);
					YuanshengShow =true;
				}
			});
			nativeView.findViewById(R.id.native_ad_container).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//点击时只打印日志
					Log.e(TAG, "onClick: " + v);
				}
			});

			final NativeAdvanceContainer nativeAdvanceContainer = nativeView.findViewById(R.id.native_ad_container);
			//准备点击交互view列表
			final List<View> clickViewList = new ArrayList<>();
			clickViewList.add(nativeView.findViewById(R.id.click_bn));
			clickViewList.add(nativeView.findViewById(R.id.native_ad_container));

			//将原生广告数据与该容器进行绑定
			mINativeAdData.bindToView(this, nativeAdvanceContainer, clickViewList);
		} else {
			YuanshengShow =true;
			return;
		}

		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		lp.gravity = Gravity.TOP;
		addContentView(nativeView, lp);
	}
}
