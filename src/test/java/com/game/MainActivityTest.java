/*
 * Robolectric tests of MainActivity, together with the helpers the other test classes import:
 * launch starts the app through its launcher intent, logs reads back one tag's messages, and idle
 * moves the main looper's clock. Each test launches first and then checks effects through the
 * stubbed NgAds and UnityPlayer, which only log. Every assertion is therefore about log lines, the
 * window or the activity's state.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;

import com.evvario.main.AdsManager;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Starts the app as its launcher icon does, through the manifest's launch intent. */
    public static ActivityController<MainActivity> launch() {
        // The assertion checks that the manifest's launcher entry really is MainActivity before
        // setup drives it through create, start and resume.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    public static List<String> logs(String tag) {
        // Only the message text is kept, in the order it was logged, so tests can compare against
        // plain string lists.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    public static void idle(long millis) {
        // Runs every task posted to the main looper that falls due within the given time, and
        // moves the fake clock on by that much even if nothing is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void launchPutsUpTheUnityPlayerAndStartsTheAds() {
        // initApp throws UnsatisfiedLinkError here unless native-lib was loaded.
        MainActivity activity = launch().get();
        assertSame(activity, MainActivity.mActivity);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        // The very first NgAds line is init with this activity, so init comes before any other
        // NgAds call.
        assertEquals("init: " + activity, logs("NgAds").get(0));
    }

    @Test
    public void bannerShowsTenSecondsAfterLaunch() {
        // Launching moves the clock on a little after onCreate posts the banner.
        long created = SystemClock.uptimeMillis();
        launch();
        // The target is 9,999 ms after created, not after launch returned. If launching used 5 ms,
        // this idles 9,994 ms and leaves the banner 1 ms short; the next 100 ms pass the 10 s
        // mark.
        idle(created + 9_999 - SystemClock.uptimeMillis());
        assertFalse(logs("NgAds").contains("showBanner"));
        idle(100);
        assertTrue(logs("NgAds").contains("showBanner"));
    }

    @Test
    public void watchedRewardVideoCallsTheGameBackTwice() {
        MainActivity activity = launch().get();
        // The banner and level_end placements send the game nothing; only the reward placement
        // below does.
        activity.openAd("banner");
        activity.openAd("level_end");
        assertTrue(logs("Unity").isEmpty());

        // The stub reports the video as watched, so the game receives a hash-separated result and
        // then a JSON object naming the placement.
        activity.openAd("shop_mfzs_1");
        List<String> sent = logs("Unity");
        assertEquals(2, sent.size());
        assertTrue(sent.get(0).startsWith("ADManager.VideoCallBack: shop_mfzs_1#true#"));
        assertTrue(sent.get(1).startsWith("ADManager.VideoCallBack: {"));
        assertTrue(sent.get(1).contains("\"adName\":\"shop_mfzs_1\""));
    }

    @Test
    public void lifecycleReachesAdsManagerAndNgAds() {
        ActivityController<MainActivity> controller = launch();
        controller.pause();
        assertTrue(AdsManager.isPause);
        controller.resume();
        assertFalse(AdsManager.isPause);
        controller.pause().stop().destroy();
        // Index 0 is the init line, so the slice starts at 1. The first onResume comes from
        // launch, and stop adds no NgAds line of its own.
        assertEquals(List.of("onResume", "onPause", "onResume", "onPause", "onDestroy"),
                logs("NgAds").subList(1, 6));
    }

    @Test
    public void backExitsThroughNgAdsAndOtherKeysGoToUnity() {
        MainActivity activity = launch().get();
        // A key other than back goes to UnityPlayer.injectEvent and does not trigger the exit.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals(List.of("injectEvent: " + KeyEvent.KEYCODE_A), logs("Unity"));
        assertFalse(logs("NgAds").contains("exitGame"));

        // Back is consumed (true) and routed to NgAds.exitGame, whose stub finishes the activity
        // that was given to init.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(logs("NgAds").contains("exitGame"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customEventsAreLogged() {
        MainActivity activity = launch().get();
        activity.TJCustomEvent("level", "3");
        HashMap<String, String> values = new HashMap<>();
        values.put("coins", "50");
        activity.TJCustomEvent("shop", values);
        // The map form is logged with HashMap's toString, so one entry gives {coins=50}.
        assertEquals(List.of("TJCustomEvent: level var2: 3", "TJCustomEvent: shop var2: {coins=50}"),
                logs("xNative"));
    }
}
