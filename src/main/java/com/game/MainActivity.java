/*
 * Hosts the Unity player and answers the game's Java calls for ads, events and config. onCreate
 * runs the native initApp and hands the activity to AdsManager and NgAds. It then shows a banner
 * ten seconds later. openAd sends reward requests to AdsManager.showReward, while the config
 * getters and isAdReady return fixed values. Lifecycle events reach AdsManager and NgAds only
 * after the base class has handled them.
 */
package com.game;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

import com.hd.sdk.ng.NgAds;
import com.evvario.main.AdsManager;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;

public class MainActivity extends UnityPlayerActivity {
    /**
     * Set in onCreate to the latest instance; it is null before the first onCreate.
     */
    public static MainActivity mActivity;

    // Implemented in native-lib
    private native void initApp(Application application);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, and the base onCreate sets it,
        // so this call has to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mActivity = this;
        initApp(getApplication());
        // Comes before any ad request can arrive, because AdsManager reads the stored activity.
        AdsManager.init(this);
        NgAds.init(this);
        // This Handler is created on the main thread, so the banner is shown there after 10000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NgAds.showBanner();
            }
        }, 10000);
    }


    public void TJCustomEvent(String eventName){

    }

    public void TJCustomEvent(String eventName, String value){
        Log.d("xNative", "TJCustomEvent: " + eventName + " var2: " + value);
    }

    public void TJCustomEvent(String eventName, HashMap<String, String> values){
        Log.d("xNative", "TJCustomEvent: " + eventName + " var2: " + values.toString());
    }

    public String getCustomSwitch(String key){ return ""; }

    public String getConfigVigameValue(String key){ return ""; }

    public String getChannel(){ return ""; }

    public String getPrjid(){ return ""; }

    /**
     * Reports every ad as ready, whatever its name.
     */
    public boolean isAdReady(String adName){ return true; }

    /**
     * Only names containing "mfzs" open an ad; "banner" and every other name are just logged. A
     * null name throws at contains.
     */
    public void openAd(String adName){
        Log.d("xNative", "openAd: " + adName);
        if("banner".equals(adName)){
            // The banner is shown on a timer from onCreate
        }else if(adName.contains("mfzs")){
            AdsManager.showReward(adName);
        }
    }

    public void closeAd(String adName){ }

    public void openAd(String adName, int arg1, int arg2, int arg3, int arg4){
        Log.d("xNative", "openAd: var1: " + adName + " var2: " + arg1 + " var3: " + arg2 + " var4: " + arg3 + " var5: " + arg4);
    }

    public void openYsAd(String adName, int arg1, int arg2, int arg3, int arg4){
        Log.d("xNative", "openYsAd: var1: " + adName + " var2: " + arg1 + " var3: " + arg2 + " var4: " + arg3 + " var5: " + arg4);
    }

    public void openYsAd(String adName, int arg1, int arg2, int arg3, int arg4, int arg5){
        Log.d("xNative", "openYsAd: var1: " + adName + " var2: " + arg1 + " var3: " + arg2 + " var4: " + arg3 + " var5: " + arg4 + " var6: " + arg5);

    }

    public void applicationExit(){  }

    public boolean isMoreGameBtn(){
        return false;
    }

    @Override
    public void onRestart() {

        super.onRestart();
    }

    @Override
    public void onStart() {

        super.onStart();
    }



    @Override
    public void onPause() {
        // The base pause runs first; then AdsManager.isPause is set and the SDK is paused.
        super.onPause();
        AdsManager.onPause();
        NgAds.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsManager.onResume();
        NgAds.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NgAds.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and passed to NgAds.exitGame; every other key goes to the Unity player.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            NgAds.exitGame();
            return true;
        }
        return mUnityPlayer.injectEvent(event);
    }

    static {
        // Runs when the class is initialized, so native-lib is loaded before onCreate calls
        // initApp.
        System.loadLibrary("native-lib");
    }
}
