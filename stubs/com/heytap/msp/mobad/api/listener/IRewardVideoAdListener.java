// Stand-in for the ad SDK's rewarded video listener.
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener {
	void onLandingPageOpen();

	void onLandingPageClose();

	void onAdSuccess();

	void onAdFailed(int code, String message);

	void onAdFailed(String message);

	void onAdClick(long code);

	void onVideoPlayStart();

	void onVideoPlayComplete();

	void onVideoPlayError(String message);

	void onVideoPlayClose(long code);

	void onReward(Object... args);
}
