/*
 * Checks, through the messages logged under the YJSDKManager tag, which SDK calls the activity
 * forwards and in what order. It also covers the init that runs 4000 ms after launch, the printed
 * exit-dialog callbacks, and how the isqiantai flag follows the app process's importance. Each
 * test launches the activity with Start.launch.
 */
package com.unity3d.player;

import static android.app.ActivityManager.RunningAppProcessInfo.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.DialogInterface;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerNativeActivityTest {
	/**
	 * Produces the form "[onStart, onResume]", so assertions compare the exact order of calls as a
	 * string.
	 */
	static String sdkCalls() {
		return ShadowLog.getLogsForTag("YJSDKManager").stream().map(log -> log.msg).toList().toString();
	}

	@Test
	public void launchInitsSdkAfterStartAndResume() throws Exception {
		assertEquals(Start.launch().get(), UnityPlayerNativeActivity.context);
		// At 3900 ms init has not run yet; 100 ms more brings it in.
		idleMainLooper(3900);
		assertEquals("[onStart, onResume]", sdkCalls());
		idleMainLooper(100);
		assertEquals("[onStart, onResume, init]", sdkCalls());
	}

	@Test
	public void lifecycleReachesSdk() throws Exception {
		// The looper is never idled, so no init appears among the forwarded calls.
		Start.launch().pause().stop().destroy();
		assertEquals("[onStart, onResume, onPause, onStop, onDestroy]", sdkCalls());
	}

	@Test
	public void intentsAndResultsReachSdk() throws Exception {
		var controller = Start.launch();
		controller.newIntent(new Intent("play"));
		Intent request = new Intent("pay");
		controller.get().startActivityForResult(request, 7);
		shadowOf(controller.get()).receiveResult(request, Activity.RESULT_OK, null);
		// Request code 7 is logged as given, and RESULT_OK appears as its value -1.
		assertEquals("[onStart, onResume, onNewIntentInvoked play, onActivityResult 7 -1]", sdkCalls());
	}

	@Test
	public void exitGameAsksThePlayer() throws Exception {
		Start.launch();
		idleMainLooper(4000);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is captured because the dialog callbacks only print: "cancel====" for
		// the negative button and "exit====" for the positive one.
		System.setOut(new PrintStream(printed, true));
		UnityPlayerNativeActivity.exitGame();
		Start.answer(DialogInterface.BUTTON_NEGATIVE);
		UnityPlayerNativeActivity.exitGame();
		Start.answer(DialogInterface.BUTTON_POSITIVE);
		System.setOut(out);
		assertEquals("cancel====\nexit====\n", printed.toString());
	}

	/**
	 * Reports one running process with the given name and importance, then sleeps 1400 ms of real
	 * time so that one poll can read it before the flag is checked.
	 */
	static void assertFlagAfterTick(UnityPlayerNativeActivity activity, String process, int importance, boolean flag)
			throws Exception {
		RunningAppProcessInfo info = new RunningAppProcessInfo(process, 1, null);
		info.importance = importance;
		shadowOf(activity.getSystemService(ActivityManager.class)).setProcesses(List.of(info));
		Thread.sleep(1400);
		assertEquals(flag, activity.isqiantai);
	}

	@Test
	public void isqiantaiFollowsTheAppProcessImportance() throws Exception {
		var controller = Start.launch();
		UnityPlayerNativeActivity activity = (UnityPlayerNativeActivity) controller.get();
		activity.isqiantai();
		String app = activity.getPackageName();
		// Foreground and visible importance set the flag, service importance clears it.
		assertFlagAfterTick(activity, app, IMPORTANCE_FOREGROUND, true);
		assertFlagAfterTick(activity, app, IMPORTANCE_SERVICE, false);
		assertFlagAfterTick(activity, app, IMPORTANCE_VISIBLE, true);
		// A process under another name leaves the flag at its last value.
		assertFlagAfterTick(activity, "other", IMPORTANCE_SERVICE, true);
		controller.destroy();
		// After destroy, service importance no longer clears the flag.
		assertFlagAfterTick(activity, app, IMPORTANCE_SERVICE, true);
	}
}
