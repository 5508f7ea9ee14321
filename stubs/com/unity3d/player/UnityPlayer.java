// Stand-in for Unity's player, which is not to be had here: a message sent to the scene is only logged.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String object, String method, String message) {
		Log.i("Unity", object + " " + method + " " + message);
	}
}
