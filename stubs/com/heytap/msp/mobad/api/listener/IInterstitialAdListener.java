// Stand-in for the ad SDK's interstitial listener.
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialAdListener {
	void onAdReady();

	void onAdClose();

	void onAdFailed(int code, String message);

	void onAdFailed(String message);

	void onAdClick();

	void onAdShow();
}
