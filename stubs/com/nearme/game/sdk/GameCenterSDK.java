// Stand-in for the game center SDK: no sign-in service. Its calls answer onSuccess, unless a test set failNext;
// onExit shows a real exit dialog.
package com.nearme.game.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;

public class GameCenterSDK {
	private static final String TAG = "GameCenter";
	private static final GameCenterSDK INSTANCE = new GameCenterSDK();
	/** Set by tests alone: that many next calls answer onFailure. */
	public static int failNext;

	public static GameCenterSDK getInstance() {
		return INSTANCE;
	}

	private void answer(String call, String result, ApiCallback callback) {
		if (failNext > 0) {
			failNext--;
			Log.i(TAG, call + " onFailure");
			callback.onFailure(call + " failed", -1);
		} else {
			Log.i(TAG, call + " onSuccess " + result);
			callback.onSuccess(result);
		}
	}

	public void doLogin(Activity activity, ApiCallback callback) {
		answer("doLogin", "player", callback);
	}

	// Answers the player's age.
	public void doGetVerifiedInfo(ApiCallback callback) {
		answer("doGetVerifiedInfo", "18", callback);
	}

	public void getNewestVersionCode(ApiCallback callback) {
		answer("getNewestVersionCode", "1", callback);
	}

	public void onExit(Activity activity, GameExitCallback callback) {
		new AlertDialog.Builder(activity)
				.setMessage("确定退出游戏吗？")
				.setPositiveButton("退出", (dialog, which) -> callback.exitGame())
				.setNegativeButton("取消", null)
				.show();
	}

	public void jumpLeisureSubject() {
		Log.i(TAG, "jumpLeisureSubject: would open the leisure page");
	}
}
