/*
 * Robolectric tests that call AdsManager's static methods after a real launch. They judge the
 * results only by the shadow log and by getLockType, using the launch, logs and idle helpers from
 * MainActivityTest.
 */
package com.evvario.main;

import static com.game.MainActivityTest.idle;
import static com.game.MainActivityTest.launch;
import static com.game.MainActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    @Test
    public void interstitialReachesNgAds() {
        launch();
        AdsManager.showInterstitial(5);
        // showInterstitial(5) must leave exactly one xNative line and must also reach
        // NgAds.showInterstitial, which logs without the argument.
        assertEquals(List.of("-----showInterstitial 5"), logs("xNative"));
        assertTrue(logs("NgAds").contains("showInterstitial"));
    }

    @Test
    public void lockTypeIsKeptAcrossLaunches() {
        launch();
        // A fresh launch reads lock type 2, and saveLockType turns it into 1; a second launch
        // still reads 1, so the value outlives the activity.
        assertEquals(2, AdsManager.getLockType());
        AdsManager.saveLockType();
        assertEquals(1, AdsManager.getLockType());
        launch();
        assertEquals(1, AdsManager.getLockType());
    }

    @Test
    public void autoShowActivatesTheBoosterEveryNinetySeconds() {
        launch();
        AdsManager.autoShwo();
        // The first booster fires exactly 90,000 ms after autoShwo: 89,999 ms gives none, one more
        // ms gives one, and another 90,000 ms gives the second.
        idle(89_999);
        assertEquals(0, boosters());
        idle(1);
        assertEquals(1, boosters());
        idle(90_000);
        assertEquals(2, boosters());
    }

    /**
     * Counts only Unity messages with exactly this text, so other messages to the game don't
     * change the count.
     */
    private static int boosters() {
        return Collections.frequency(logs("Unity"), "Player.ActivateBoosterTxt: autoShwo");
    }
}
