// Stand-in for the Unity engine's activity: the engine, its renderer and scenes are not rebuilt.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
