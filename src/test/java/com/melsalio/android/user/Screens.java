package com.melsalio.android.user;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.melsalio.android.AppTest;
import com.melsalio.android.api.ApiService;
import com.melsalio.android.api.ResponseListener;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a device does between these tests' taps (moving time, drawn frames), and the app's own requests they use. */
abstract class Screens extends AppTest {

    /**
     * Runs the main looper a task at a time while the clock moves 16 ms a frame and the window (if any) is
     * drawn, as on a device: the refresh header re-posts itself until the clock passes its end, so
     * AppTest.waitUntil would never idle on these screens. Runs at least one frame; fails after 15 s.
     */
    static void frames(Activity activity, Callable<Boolean> done) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        long end = System.currentTimeMillis() + 15000;
        do {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            for (int n = 0; n < 100 && !looper.isIdle(); n++) {
                looper.runOneTask();
            }
            if (activity != null) {
                activity.getWindow().getDecorView().draw(canvas);
            }
            Thread.sleep(5);
        } while (System.currentTimeMillis() < end && !done.call());
        assertTrue(done.call());
    }

    /** The list's rows, without the loading footer (a null entry of view type -1). */
    static int rows(RecyclerView list) {
        int rows = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows += list.getAdapter().getItemViewType(i) == -1 ? 0 : 1;
        }
        return rows;
    }

    /** Sends one of the app's requests with the stored session; returns its data, or null on a failure. */
    static String answer(Consumer<ApiService> request) throws Exception {
        final String[] out = new String[2];
        request.accept(new ApiService(app(), new ResponseListener() {
            @Override
            public void onSuccess(String result, String data, int requestId) {
                out[0] = data;
                out[1] = result;
            }

            @Override
            public void onFailure(int requestId) {
                out[1] = "failure";
            }
        }));
        frames(null, () -> out[1] != null);
        return out[0];
    }

    /** Subscribes the signed-in user to topics through the app's own request (19). */
    static void subscribe(int... topicIds) throws Exception {
        for (int id : topicIds) {
            answer(api -> api.likeTopic(id));
        }
    }
}
