/*
 * Runs the app for 11 s, matching each 100 ms of real sleep with 100 ms of looper time, so the 10
 * s banner falls inside the run.
 */
package com.game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The app's start (README): launches it as the launcher icon does and runs it 11 s, printing its log. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws InterruptedException {
        // Echoes every log line to standard output as it is written.
        ShadowLog.stream = System.out;
        MainActivityTest.launch();
        for (int i = 0; i < 110; i++) {
            Thread.sleep(100);
            MainActivityTest.idle(100);
        }
    }
}
