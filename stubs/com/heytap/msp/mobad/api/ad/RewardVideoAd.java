// Stand-in for the ad SDK's rewarded video: no ad service, no video. It fills unless a test set no fill, and a
// shown video plays through at once.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
	private final IRewardVideoAdListener listener;

	public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
		this.listener = listener;
	}

	public void loadAd(RewardVideoAdParams params) {
		MobAdManager.load(listener::onAdSuccess, listener::onAdFailed, listener::onAdFailed);
	}

	public void showAd() {
		MobAdManager.post(() -> {
			listener.onVideoPlayStart();
			listener.onVideoPlayComplete();
			listener.onReward();
			listener.onVideoPlayClose(0);
		});
	}
}
