// Stand-in for the Unity engine's UnityPlayer: only the message call that the Java side makes.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    /** Logs the message that the game object's method would receive. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Unity runs the named method; this stub never does.
        Log.i("Unity", gameObject + "." + method + "(\"" + message + "\")");
    }
}
