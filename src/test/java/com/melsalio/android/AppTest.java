package com.melsalio.android;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.melsalio.android.api.ApiService;
import com.melsalio.android.api.HttpClient;
import com.melsalio.android.api.ResponseListener;
import com.melsalio.android.util.SessionStore;
import com.melsalio.stubs.server.ApiServer;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh replacement server per test, which the app reaches through the
 * setting ApiUrls reads, and a wait that runs the main looper while OkHttp answers on its own threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final ApiServer server = new ApiServer();

    @Before
    public void startServer() throws Exception {
        server.start();
        // Set before each test, so every request the app builds reaches this test's server.
        System.setProperty("melsalio.api.base", server.baseUrl());
        // ButterKnife's debounced clicks share one static switch that the main looper turns back on;
        // a test that ends before that task runs would leave it off for the next test, as no process does.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void stopServer() throws InterruptedException {
        // An answer still on its way would be posted to the next test's main looper: let each call end first.
        Dispatcher calls = HttpClient.getClient().dispatcher();
        // Waits at most 500 × 10 ms = 5 s. The server is stopped either way.
        for (int n = 0; n < 500 && calls.runningCallsCount() > 0; n++) {
            Thread.sleep(10);
        }
        server.stop();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    protected static void waitUntil(Callable<Boolean> condition) {
        // This is wall-clock time, not the looper's clock, because the answers come from real
        // network threads.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                // Runs whatever is posted, including answers OkHttp hands back to the main thread.
                ShadowLooper.idleMainLooper();
                if (condition.call()) {
                    return;
                }
                // Gives the network threads time to post.
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // An exception thrown by the condition fails the test instead of being retried.
            throw new AssertionError(e);
        }
        fail("condition not reached in 10 s");
    }

    /**
     * Runs the main looper a task at a time while the clock moves 16 ms a frame and the activity's
     * window (if any) is drawn, as on a device: a refresh header re-posts itself until the clock
     * passes its end, so waitUntil would never idle while one moves. Fails when the condition is not
     * reached within 700 frames.
     */
    protected static void frames(Activity activity, Callable<Boolean> done) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // This bitmap only exists so that draw runs. Its size does not matter to the checks.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 700 && !done.call(); frame++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            // At most 100 tasks a frame, so a task that keeps re-posting itself cannot hold up the
            // clock.
            for (int n = 0; n < 100 && !looper.isIdle(); n++) {
                looper.runOneTask();
            }
            if (activity != null) {
                activity.getWindow().getDecorView().draw(canvas);
            }
            // Lets network threads post their answers between frames.
            Thread.sleep(5);
        }
        assertTrue(done.call());
    }

    /** The latest toast's text, from the app's CustomToast view or a plain text toast. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // The custom toast shows its text in tv_desc. A plain toast has no such view and falls
        // back to its own text.
        TextView v = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.tv_desc);
        return v != null ? v.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Sends one of the app's requests with the stored session; returns its data, or null on a failure. */
    protected static String answer(Consumer<ApiService> request) throws Exception {
        // out[1] is set on both paths and serves as the done flag. out[0] stays null on a failure.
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

    /** Signs in a seeded user through the app's own request (6) and session store. */
    protected static void signIn(String mobile, String password) {
        final String[] answer = new String[1];
        new ApiService(app(), new ResponseListener() {
            @Override
            public void onSuccess(String result, String data, int requestId) {
                if ("success".equals(result)) {
                    // The session is stored only on "success". Any other result still ends the
                    // wait.
                    SessionStore.saveSession(app(), data, (MyApplication) app());
                }
                answer[0] = result;
            }

            @Override
            public void onFailure(int requestId) {
                answer[0] = "failure";
            }
        }).login(mobile, password);
        waitUntil(() -> answer[0] != null);
    }
}
