/*
 * Each call is invoked on the test thread. The main looper is drained after launch and after every
 * call, so callbacks posted meanwhile have run before anything is printed. Output is compared with
 * what was seen before, so each toast or dialog is reported once. A name with no public method of
 * that arity throws, which ends the run.
 */
package com.Elritor.school.bus.org;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// The start: does Unity's part and no more. Launches UnityPlayerActivity under Robolectric as Android does, then
// calls its public methods named in -Dcalls (Name, or Name:arg for one String argument) in order, as the game's
// scripts do, and prints logcat, the latest toast, a started activity, a shown dialog and a shown native ad.
// Run: mvn test -Dtest=GameStart -Dcalls=Init,Cash,Video:3,YinSi
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = null;
		int toasts = 0;
		// An unset property gives "", which splits to one empty name; that name, and any empty
		// piece such as the one in "Init,,Cash", is skipped below.
		for (String call : System.getProperty("calls", "").split(",")) {
			if (call.isEmpty()) {
				continue;
			}
			System.out.println("> " + call);
			String[] nameArg = call.split(":", 2);
			if (nameArg.length == 1) {
				UnityPlayerActivity.class.getMethod(nameArg[0]).invoke(activity);
			} else {
				UnityPlayerActivity.class.getMethod(nameArg[0], String.class).invoke(activity, nameArg[1]);
			}
			shadowOf(Looper.getMainLooper()).idle();
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
			// Reading the next started intent removes it from the queue. A call that starts two
			// activities has its second one printed after the following call.
			Intent started = shadowOf(activity).getNextStartedActivity();
			if (started != null) {
				System.out.println("started: " + started.getComponent().getClassName());
			}
			if (ShadowAlertDialog.getLatestAlertDialog() != dialog) {
				dialog = ShadowAlertDialog.getLatestAlertDialog();
				System.out.println("dialog: " + shadowOf(dialog).getMessage());
			}
			// isShown needs the view and all its parents visible, so a closed ad stops printing,
			// while an ad still up prints again after every call.
			TextView title = activity.findViewById(R.id.title_tv);
			if (title != null && title.isShown()) {
				System.out.println("native ad on screen: " + title.getText());
			}
		}
	}
}
