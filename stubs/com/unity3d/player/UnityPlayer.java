// Stand-in for the Unity engine's UnityPlayer: the engine is not rebuilt here. The player is a plain
// view; messages for the game and the keys it is given are only logged under "Unity".
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }

    public boolean injectEvent(KeyEvent event) {
        Log.i("Unity", "injectEvent: " + event.getKeyCode());
        return dispatchKeyEvent(event);
    }
}
