// Stand-in for the Unity engine's UnityPlayerActivity: the engine is not rebuilt here. It only puts
// the player's view up as the content, so that the app's own activity runs on top of it.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        // Unity's own activity also gives the player focus here; this stub does not.
        setContentView(mUnityPlayer);
    }
}
