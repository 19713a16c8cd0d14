// Stand-in for the ad SDK's manager: no ad service, no network. Every ad of this stand-in fills, unless a test
// sets noFill; listener callbacks come later on the main looper, never inside the call that asked for them.
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class MobAdManager {
	public static final String TAG = "MobAd";
	private static final MobAdManager INSTANCE = new MobAdManager();
	/** Set by tests alone: every load then answers onAdFailed. */
	public static boolean noFill;

	public static MobAdManager getInstance() {
		return INSTANCE;
	}

	public static void post(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}

	/** Answers a load later on the main looper: the fill, or, once a test set noFill, the failure callbacks. */
	public static void load(Runnable fill, BiConsumer<Integer, String> failed, Consumer<String> failedMessage) {
		post(() -> {
			if (noFill) {
				failed.accept(-1, "no fill");
				failedMessage.accept("no fill");
			} else {
				fill.run();
			}
		});
	}

	public void init(Context context, String appId, InitParams params) {
		Log.i(TAG, "init " + appId);
	}

	public void exit(Context context) {
		Log.i(TAG, "exit");
	}
}
