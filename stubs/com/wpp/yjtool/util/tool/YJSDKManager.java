// Stand-in for the channel SDK (sign-in, ads and payment are not rebuilt): it keeps the activity
// from init, logs each call that reaches it, and asks before exiting with a plain dialog.
package com.wpp.yjtool.util.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

public class YJSDKManager {
	private static final String TAG = "YJSDKManager";
	private static final YJSDKManager instance = new YJSDKManager();
	private Activity activity;

	public static YJSDKManager getInstance() {
		return instance;
	}

	public void init(Activity activity) {
		this.activity = activity;
		Log.i(TAG, "init");
	}

	public void onStart() {
		Log.i(TAG, "onStart");
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}

	public void onStop() {
		Log.i(TAG, "onStop");
	}

	public void onDestroy() {
		Log.i(TAG, "onDestroy");
	}

	public void onNewIntentInvoked(Intent intent) {
		Log.i(TAG, "onNewIntentInvoked " + intent.getAction());
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}

	public void exitGame(ExitGameInterface callback) {
		activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> callback.exit())
				.setNegativeButton("Cancel", (dialog, which) -> callback.cancel()).show());
	}
}
