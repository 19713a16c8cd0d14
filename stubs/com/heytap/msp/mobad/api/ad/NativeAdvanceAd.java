// Stand-in for the ad SDK's native ad: no ad service, no network. It fills with one placeholder ad, whose image
// and logo are platform drawables, unless a test set no fill.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import java.util.Collections;
import java.util.List;

public class NativeAdvanceAd {
	private final String posId;
	private final INativeAdvanceLoadListener listener;

	public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
		this.posId = posId;
		this.listener = listener;
	}

	public void loadAd() {
		// Its listener has no onAdFailed(message).
		MobAdManager.load(() -> listener.onAdSuccess(Collections.singletonList(new Ad())), listener::onAdFailed, message -> {
		});
	}

	public void destroyAd() {
		Log.i(MobAdManager.TAG, "destroyAd " + posId);
	}

	private class Ad implements INativeAdvanceData {
		public boolean isAdValid() {
			return true;
		}

		public List<INativeAdFile> getImgFiles() {
			return Collections.singletonList(() -> "drawable://" + android.R.drawable.ic_menu_gallery);
		}

		public INativeAdFile getLogoFile() {
			return () -> "drawable://" + android.R.drawable.star_big_on;
		}

		public String getTitle() {
			return "原生广告 " + posId;
		}

		public String getDesc() {
			return "占位广告：此处没有广告服务";
		}

		public String getClickBnText() {
			return "查看";
		}

		public void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews) {
			Log.i(MobAdManager.TAG, "bindToView " + posId + ": " + clickViews.size() + " click views");
		}
	}
}
