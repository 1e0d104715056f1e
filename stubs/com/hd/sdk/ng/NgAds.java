// Stand-in for the ad SDK: ad services are not rebuilt here. It shows no ad and logs each call under
// "NgAds"; a reward video counts as watched through, and exitGame finishes the activity given to init.
package com.hd.sdk.ng;

import android.app.Activity;
import android.util.Log;

public class NgAds {
    private static final String TAG = "NgAds";
    private static Activity activity;

    public static void init(Activity activity) {
        Log.i(TAG, "init: " + activity);
        NgAds.activity = activity;
    }

    public static void showBanner() {
        Log.i(TAG, "showBanner");
    }

    public static void showInterstitial() {
        Log.i(TAG, "showInterstitial");
    }

    public static void showRewardVideo(NGRewardListener listener) {
        Log.i(TAG, "showRewardVideo");
        listener.onClosed(true);
    }

    public static void onPause() {
        Log.i(TAG, "onPause");
    }

    public static void onResume() {
        Log.i(TAG, "onResume");
    }

    public static void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public static void exitGame() {
        Log.i(TAG, "exitGame");
        activity.finish();
    }
}
