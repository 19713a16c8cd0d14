// Stand-in for the ad SDK's banner ad: no ad service. Its view is a plain placeholder that shows once the ad fills.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd {
	private final TextView adView;
	private IBannerAdListener listener;

	public BannerAd(Activity activity, String posId) {
		adView = new TextView(activity);
		adView.setText("广告 " + posId);
		adView.setTextColor(Color.WHITE);
		adView.setBackgroundColor(Color.rgb(0, 90, 170));
		adView.setPadding(24, 12, 24, 12);
		adView.setVisibility(View.INVISIBLE);
	}

	public void setAdListener(IBannerAdListener listener) {
		this.listener = listener;
	}

	public View getAdView() {
		return adView;
	}

	public void loadAd() {
		MobAdManager.load(() -> {
			adView.setVisibility(View.VISIBLE);
			listener.onAdReady();
			listener.onAdShow();
		}, listener::onAdFailed, listener::onAdFailed);
	}
}
