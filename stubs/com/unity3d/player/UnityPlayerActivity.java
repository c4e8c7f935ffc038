/*
 * Stand-in for the Unity engine's activity, which hosts the engine's player. The engine is not
 * rebuilt here: this is a plain Activity, so the game's activity runs on Android as it is.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
