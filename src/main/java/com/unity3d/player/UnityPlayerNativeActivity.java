/*
 * Extends the Unity player activity so that each lifecycle callback, new intent and activity
 * result is forwarded to the YJSDKManager singleton, and starts that SDK's init 4000 ms after
 * creation. onCreate stores the activity in the static context field, and the polling started by
 * isqiantai reads it, so isqiantai must only run after onCreate. Polling records once a second
 * whether this process is foreground or visible, and onDestroy stops it.
 */
package com.unity3d.player;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.wpp.yjtool.util.tool.ExitGameInterface;
import com.wpp.yjtool.util.tool.YJSDKManager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class UnityPlayerNativeActivity extends UnityPlayerActivity {
	/**
	 * Set in onCreate and never cleared, so it stays null until the first onCreate.
	 */
	public static Context context = null;
	/**
	 * Last polled state, true only when this process's importance is foreground or visible. It is
	 * false until a poll finds the process.
	 */
	boolean isqiantai;
	int timecount = 0;
	Timer t;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		context = this;
		// The Handler is created on the main thread, so SDK init runs there after the delay.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				YJSDKManager.getInstance().init(UnityPlayerNativeActivity.this);
			}
		}, 4000);

	}

	public void isqiantai() {
		if (t != null)
			t.cancel();
		t = new Timer();
		// The first check runs after 1000 ms, then every 1000 ms. Each tick queries on a new
		// thread, and each call replaces the last timer.
		t.schedule(new TimerTask() {
			@Override
			public void run() {
				new Thread(new Runnable() {
					@Override
					public void run() {
						ActivityManager am = (ActivityManager) context
								.getSystemService(Context.ACTIVITY_SERVICE);
						// 获得当前运行的进程
						List<RunningAppProcessInfo> runnings = am
								.getRunningAppProcesses();
						// Only the first process named after the package is checked. If none
						// matches, isqiantai keeps its previous value.
						for (RunningAppProcessInfo running : runnings) {
							if (running.processName.equals(context
									.getPackageName())) {
								if (running.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
										|| running.importance == RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
									isqiantai = true;
								} else {
									isqiantai = false;
								}

								break;
							}
						}
					}
				}).start();
			}
		}, 1000, 1000);
	}

	@Override
	protected void onResume() {
		super.onResume();
		YJSDKManager.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		YJSDKManager.getInstance().onPause();
	}
	@Override
	protected void onStart() {
		super.onStart();
		YJSDKManager.getInstance().onStart();
	}
	@Override
	protected void onStop() {
		super.onStop();
		YJSDKManager.getInstance().onStop();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		YJSDKManager.getInstance().onNewIntentInvoked(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (t != null)
			t.cancel();
		YJSDKManager.getInstance().onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		YJSDKManager.getInstance().onActivityResult(requestCode, resultCode, data);
	}


	/**
	 * Both callbacks only print to standard output and take no further action.
	 */
	public static void exitGame() {
		 YJSDKManager.getInstance().exitGame(new ExitGameInterface() {
			
			@Override
			public void exit() {
				System.out.println("exit====");
			}
			
			@Override
			public void cancel() {
				System.out.println("cancel====");
			}
		});
	}

}
