/*
 * Launches the app's launcher activity under Robolectric and plays a short session on it. It waits
 * out the delayed SDK init, starts the isqiantai polling and prints the flag, then opens the exit
 * dialog twice, cancelling first and confirming second. The launch and answer helpers are shared
 * with the activity's tests.
 */
package com.unity3d.player;

import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The start: the launch, then the game scripts' part. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/**
	 * The activity class comes from the package manager's launch intent, so whichever activity the
	 * manifest marks as launcher is built; setup() takes it through create, start and resume.
	 */
	static ActivityController<? extends Activity> launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<?> activity = Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup();
	}

	/**
	 * A dialog must already be showing; idling the main looper afterwards lets the click's
	 * callbacks run before the caller continues.
	 */
	static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idleMainLooper();
	}

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		UnityPlayerNativeActivity activity = (UnityPlayerNativeActivity) launch().get();
		// The SDK init lands between 3900 and 4000 ms of looper time, and exitGame needs the
		// activity that init stores.
		idleMainLooper(4000);
		activity.isqiantai();
		// Real time, not looper time, lets the polling set the flag before it is printed.
		Thread.sleep(1500);
		System.out.println("isqiantai = " + activity.isqiantai);
		UnityPlayerNativeActivity.exitGame();
		answer(DialogInterface.BUTTON_NEGATIVE);
		UnityPlayerNativeActivity.exitGame();
		answer(DialogInterface.BUTTON_POSITIVE);
	}
}
