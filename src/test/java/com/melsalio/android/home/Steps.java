package com.melsalio.android.home;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.melsalio.android.R;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a device does between the test's taps: moving time and frames, the app's toast text. */
final class Steps {
    private Steps() {
    }

    /** The latest toast's text, from the app's CustomToast view (tv_desc). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : String.valueOf(((TextView) t.getView().findViewById(R.id.tv_desc)).getText());
    }

    /**
     * Runs the main looper a task at a time while the clock moves, as on a device: the refresh header
     * re-posts itself until the clock passes its end (AppTest.waitUntil would never idle there), and
     * layout passes run on the frames.
     */
    static void runFrames(Callable<Boolean> done) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 600 && !done.call(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            for (int n = 0; n < 100 && !looper.isIdle(); n++) {
                looper.runOneTask();
            }
            Thread.sleep(5);
        }
        assertTrue(done.call());
    }
}
