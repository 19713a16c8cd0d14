/*
 * Drives UnityPlayerActivity through Robolectric against the ad SDK, game center and Unity classes
 * on its classpath. It reads the outcome from logcat tags (Unity, GameCenter, MobAd, TAG), toasts,
 * dialogs, started intents and the content view. SDK answers arrive as tasks on the main looper,
 * so each test idles the looper after a call before asserting. setUp clears noFill, failNext and
 * geo.url, which single tests set, so that one test's setting does not carry into the next.
 */
package com.Elritor.school.bus.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Elritor.school.bus.org.privacyview.PrivacyPolicyActivity;
import com.heytap.msp.mobad.api.MobAdManager;
import com.nearme.game.sdk.GameCenterSDK;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import region.RegionServer;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
	private ActivityController<UnityPlayerActivity> controller;
	private UnityPlayerActivity activity;

	@Before
	public void setUp() {
		MobAdManager.noFill = false;
		GameCenterSDK.failNext = 0;
		System.clearProperty("geo.url");
	}

	private void start() {
		// setup() takes the activity through create, start and resume, and the idle then runs
		// posted callbacks such as the banner fill.
		controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		activity = controller.get();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	private static long count(String tag, String message) {
		return logs(tag).stream().filter(message::equals).count();
	}

	private ViewGroup content() {
		return activity.findViewById(android.R.id.content);
	}

	/** The native ad view shown last, or null when none was added. */
	private View nativeAd() {
		// Only the last child of the content frame is checked, and only while its
		// native_ad_container is shown, so a closed ad, or an ad under a later view, gives null.
		View last = content().getChildAt(content().getChildCount() - 1);
		View container = last.findViewById(R.id.native_ad_container);
		return container != null && container.isShown() ? last : null;
	}

	private void dispatchKey(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	@Test
	public void startShowsUnityAndBannerAndSignsIn() {
		start();
		// Child 0 is Unity's view and child 1 holds the banner. BannerAd keeps its view invisible
		// until the fill, so isShown proves the load answered.
		assertTrue(content().getChildAt(0) instanceof UnityPlayer);
		assertTrue(((ViewGroup) content().getChildAt(1)).getChildAt(0).isShown());
		// Comparing the whole list checks the order (login, verified info, version code) and that
		// each ran exactly once.
		assertEquals(List.of("doLogin onSuccess player", "doGetVerifiedInfo onSuccess 18", "getNewestVersionCode onSuccess 1"), logs("GameCenter"));
	}

	@Test
	public void failedLoginIsRetried() {
		// With one failure queued, only the first GameCenter call fails, and the second entry
		// shows that login was asked again.
		GameCenterSDK.failNext = 1;
		start();
		assertEquals(List.of("doLogin onFailure", "doLogin onSuccess player"), logs("GameCenter").subList(0, 2));
	}

	@Test
	public void lifecycleAndInputGoToUnity() {
		start();
		// A native ad is shown first so the destroy at the end has one to destroy, which the
		// single destroyAd log checks.
		activity.ShowAD();
		idle();
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);
		activity.onWindowFocusChanged(true);
		activity.onLowMemory();
		// RUNNING_CRITICAL forwards lowMemory just as onLowMemory does, giving the two lowMemory
		// entries, while UI_HIDDEN forwards nothing, as the length check proves.
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
		activity.onTouchEvent(touch);
		activity.onGenericMotionEvent(touch);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
		activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0));
		// stop forwards nothing: after resume, the only lifecycle entries are pause and then quit
		// from destroy.
		controller.pause().stop().destroy();
		String[] expected = {"resume", "configurationChanged", "windowFocusChanged true", "lowMemory", "lowMemory",
				"injectEvent MotionEvent", "injectEvent MotionEvent", "KeyEvent { action=ACTION_UP", "ACTION_MULTIPLE", "pause", "quit"};
		List<String> unity = logs("Unity");
		// The length is checked first, with the whole log as the message, so an extra or missing
		// forward shows in full. Entries are then matched by substring, since event strings carry
		// more detail.
		assertEquals(unity.toString(), expected.length, unity.size());
		for (int i = 0; i < expected.length; i++) {
			assertTrue(unity.get(i), unity.get(i).contains(expected[i]));
		}
		assertEquals(1, count(MobAdManager.TAG, "destroyAd YOUR_NATIVE_POS_ID"));
	}

	@Test
	public void volumeKeysRaiseAndLowerMusic() {
		start();
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// From 5, one up press gives 6 and two down presses give 4, so each full press moves
		// exactly one step.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		dispatchKey(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		dispatchKey(KeyEvent.KEYCODE_VOLUME_DOWN);
		dispatchKey(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void backKeyAsksToExit() {
		start();
		dispatchKey(KeyEvent.KEYCODE_BACK);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals(0, count(MobAdManager.TAG, "exit")); // ads end only when the player confirms
	}

	@Test
	public void quitCallsBackOnlyWhenConfirmed() {
		start();
		activity.QuitM();
		// Cancel must dismiss the dialog without telling the game; only the positive button sends
		// QuitCallBack to AndroidObj.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(logs("Unity").contains("UnitySendMessage AndroidObj.QuitCallBack()"));
		activity.QuitM();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(logs("Unity").contains("UnitySendMessage AndroidObj.QuitCallBack()"));
	}

	/** Starts the activity and calls Init, with the region lookup answered by the given server. */
	private void init(HttpServer lookup) {
		// Port 0 let the OS pick a free port, which is read back here. The server stops right
		// after Init, so any later lookup in the same test finds nothing listening.
		System.setProperty("geo.url", "http://127.0.0.1:" + lookup.getAddress().getPort() + "/getIp");
		start();
		activity.Init();
		lookup.stop(0);
		idle();
	}

	@Test
	public void initOutsideListedAreasOffersNativeAdEvery30s() throws Exception {
		init(RegionServer.start(0, "河南省", "郑州市"));
		assertTrue(logs("Unity").contains("UnitySendMessage Main_Menu.InitCallBack(1)"));
		// 河南省 with 郑州市 is not a listed area, so the timed offer is logged once.
		assertEquals(1, count("TAG", "ShowYS:30s "));
		// Up to 80 rounds of 500 ms (40 s in all) leave room for the 30 s timer. Each round idles
		// so that a posted show can run.
		for (int i = 0; i < 80 && nativeAd() == null; i++) {
			Thread.sleep(500);
			idle();
		}
		assertEquals("原生广告 YOUR_NATIVE_TIMED_POS_ID", ((TextView) nativeAd().findViewById(R.id.title_tv)).getText().toString());
	}

	@Test
	public void initInListedAreasOffersNoTimedAdAndAsksOnlyOnce() throws Exception {
		String[][] listed = {{"广东省", "佛山市"}, {"河北省", "重庆"}};
		for (String[] area : listed) {
			init(RegionServer.start(0, area[0], area[1]));
			// By now the server is stopped, and a failed lookup offers the timed ad, as the next
			// test shows. Zero ShowYS logs and a single no-ad log therefore mean this second Init
			// called back without asking again.
			activity.Init();
			assertEquals(2, count("Unity", "UnitySendMessage Main_Menu.InitCallBack(1)"));
			assertEquals(1, count("TAG", "Native: 不弹广告"));
			assertEquals(0, count("TAG", "ShowYS:30s "));
			ShadowLog.clear();
		}
	}

	@Test
	public void initWithFailedLookupOffersTimedAd() throws Exception {
		HttpServer stopped = RegionServer.start(0, "", "");
		stopped.stop(0);
		// Three failures: nothing listening, a body that is not JSON, and JSON without data. Each
		// must still offer the timed ad once.
		HttpServer[] lookups = {stopped, RegionServer.answering(0, "<html>busy</html>"), RegionServer.answering(0, "{\"code\":1}")};
		for (HttpServer lookup : lookups) {
			init(lookup);
			assertEquals(1, count("TAG", "ShowYS:30s "));
			activity.YuanshengShow = false; // keeps this test's timed ad from firing in later tests
			ShadowLog.clear();
		}
	}

	@Test
	public void nativeAdShowsItsContent() throws Exception {
		start();
		activity.ShowAD();
		idle();
		View ad = nativeAd();
		assertEquals("原生广告 YOUR_NATIVE_POS_ID", ((TextView) ad.findViewById(R.id.title_tv)).getText().toString());
		assertEquals("占位广告：此处没有广告服务", ((TextView) ad.findViewById(R.id.desc_tv)).getText().toString());
		assertEquals("查看", ((TextView) ad.findViewById(R.id.click_bn)).getText().toString());
		ImageView image = ad.findViewById(R.id.img_iv);
		ImageView logo = ad.findViewById(R.id.logo_iv);
		for (int i = 0; i < 100 && (image.getDrawable() == null || logo.getDrawable() == null); i++) {
			Thread.sleep(50);
			idle();
		}
		assertNotNull(image.getDrawable());
		assertNotNull(logo.getDrawable());
		assertEquals(1, count(MobAdManager.TAG, "bindToView YOUR_NATIVE_POS_ID: 2 click views"));
	}

	@Test
	public void eachNativeAdCallShowsAnAdThatCloses() {
		start();
		Runnable[] calls = {activity::ShowYS, activity::StartGameyi, activity::LoadingCha, activity::ShowAD,
				activity::ShowPauseAD, activity::NextCha, activity::Move, activity::OnPanelCha, activity::ChaPing,
				activity::TeshuCha};
		for (Runnable call : calls) {
			call.run();
			idle();
			View ad = nativeAd();
			// No idle comes between the click and the check, so the container is hidden within the
			// click itself.
			ad.findViewById(R.id.close_iv).performClick();
			assertFalse(ad.findViewById(R.id.native_ad_container).isShown());
		}
	}

	@Test
	public void onlyOneNativeAdAtATime() {
		start();
		activity.ShowAD();
		idle();
		View ad = nativeAd();
		// While an ad is up, Move and ShowAD add no view, so the last shown ad is still the same
		// object.
		activity.Move();
		activity.ShowAD();
		idle();
		assertEquals(ad, nativeAd());
	}

	@Test
	public void failedNativeAdLetsTheNextOneShow() {
		start();
		int views = content().getChildCount();
		MobAdManager.noFill = true;
		activity.ShowAD();
		idle();
		assertEquals(views, content().getChildCount());
		MobAdManager.noFill = false;
		activity.ShowAD();
		idle();
		assertNotNull(nativeAd());
	}

	@Test
	public void guideAdSkipsItsFirstCall() {
		start();
		int views = content().getChildCount();
		activity.YinDaoChaPing();
		idle();
		assertEquals(views, content().getChildCount());
		activity.YinDaoChaPing();
		idle();
		assertNotNull(nativeAd());
	}

	@Test
	public void eachRewardedVideoCallRewards() {
		start();
		Runnable[] calls = {activity::Cash, activity::Unlock, () -> activity.Resrowm("2"), activity::GameVideo,
				activity::TotalGoldReward, activity::GunsReward, activity::SurReward, activity::GameVideoQiaoDao,
				activity::GameVideoSimple, () -> activity.Video("3")};
		for (int i = 0; i < calls.length; i++) {
			calls[i].run();
			idle();
			// RewardVideoAd plays through and rewards as soon as it is shown, so a count of i + 1
			// after call i proves each call pays exactly one reward.
			assertEquals(i + 1, count("Unity", "UnitySendMessage Store_Manager.AddCoinMethod()"));
		}
	}

	@Test
	public void unfilledRewardedVideoWarnsAndRetriesOnce() {
		MobAdManager.noFill = true;
		start();
		activity.Cash();
		idle();
		// After one Cash call two toasts have shown, the last being the load-failure warning; the
		// second call below adds only one toast and no reward.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("广告加载失败，请检查网络稍后重试", ShadowToast.getTextOfLatestToast());
		activity.Cash();
		idle();
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals(0, count("Unity", "UnitySendMessage Store_Manager.AddCoinMethod()"));
	}

	@Test
	public void privacyPolicyOpensAndShowsThePolicy() {
		start();
		activity.YinSi();
		activity.Yinsi();
		for (int i = 0; i < 2; i++) {
			// YinSi and Yinsi each queue a PrivacyPolicyActivity start, and each pass takes the
			// next one off the queue.
			assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
		assertEquals(policy.getString(R.string.privacy_policy), ((TextView) policy.findViewById(R.id.policy_tv)).getText().toString());
		policy.onBackPressed();
		assertTrue(policy.isFinishing());
	}

	@Test
	public void serviceCallsReachGameCenterAndToast() {
		start();
		activity.KeFu();
		// KeFu reaches GameCenterSDK.jumpLeisureSubject, as its log shows; LianXiKeFu shows the
		// contact text as a toast.
		assertTrue(logs("GameCenter").contains("jumpLeisureSubject: would open the leisure page"));
		activity.LianXiKeFu();
		assertEquals("客服QQ号码：123456789", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void timersRearmTheirFlags() throws Exception {
		start();
		activity.FullScreenisTrue = false;
		activity.JiLiJiaZa = false;
		// timer must restore FullScreenisTrue within 1.5 s, while timer2 restores JiLiJiaZa
		// between 1.5 s and 2.5 s. No idle is done, so both flags are set off the main looper.
		activity.timer();
		activity.timer2();
		Thread.sleep(1500);
		assertTrue(activity.FullScreenisTrue);
		assertFalse(activity.JiLiJiaZa);
		Thread.sleep(1000);
		assertTrue(activity.JiLiJiaZa);
	}
}
