// Stand-in for the ad SDK's interstitial ad: no ad service; it fills unless a test set no fill.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
	private IInterstitialAdListener listener;

	public InterstitialAd(Activity activity, String posId) {
	}

	public void setAdListener(IInterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		MobAdManager.load(listener::onAdReady, listener::onAdFailed, listener::onAdFailed);
	}

	public void showAd() {
		MobAdManager.post(listener::onAdShow);
	}
}
