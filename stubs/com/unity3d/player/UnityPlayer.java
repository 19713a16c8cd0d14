// Stand-in for the Unity engine's player view: no engine, no game. What the activity forwards to it, and each
// UnitySendMessage to the game's scripts, is written to logcat under the tag Unity.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
	public UnityPlayer(Context context) {
		super(context);
	}

	public static void UnitySendMessage(String object, String method, String arg) {
		Log.i("Unity", "UnitySendMessage " + object + "." + method + "(" + arg + ")");
	}

	private static void log(String call) {
		Log.i("Unity", call);
	}

	public void quit() {
		log("quit");
	}

	public void pause() {
		log("pause");
	}

	public void resume() {
		log("resume");
	}

	public void configurationChanged(Configuration config) {
		log("configurationChanged orientation " + config.orientation);
	}

	public void windowFocusChanged(boolean hasFocus) {
		log("windowFocusChanged " + hasFocus);
	}

	public void lowMemory() {
		log("lowMemory");
	}

	public boolean injectEvent(InputEvent event) {
		log("injectEvent " + event);
		return true;
	}
}
