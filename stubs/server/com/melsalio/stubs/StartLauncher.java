// Stands in for the device: under Robolectric (the Android host, with native graphics) it does what
// Android does at a start. The app's MyApplication comes from the manifest, the launcher activity
// WelcomeActivity is launched with the replacement server (ApiServer) running and melsalio.api.base
// pointed at it, and the app's own first screens are followed: welcome and guide on a first run, then
// on a later run the main screen with each of its four tabs tapped. Each screen's visible texts are
// printed and a PNG of it is saved under target/start/.
// Run it with: mvn -B test -Dtest=StartLauncher (a plain `mvn test` leaves it out).
package com.melsalio.stubs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melsalio.android.R;
import com.melsalio.android.activity.WelcomeActivity;
import com.melsalio.stubs.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartLauncher {
    private final File out = new File("target", "start");

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer();
        server.start();
        System.setProperty("melsalio.api.base", server.baseUrl());
        out.mkdirs();
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        try {
            // First run: welcome, then what it opens after its 2 s delay (the guide).
            Activity guide = launch(welcome("1-welcome"));
            ViewPager pages = (ViewPager) guide.findViewById(R.id.viewpager);
            settle(guide);
            for (int i = 0; i < pages.getAdapter().getCount(); i++) {
                pages.setCurrentItem(i, false);
                show(guide, "2-guide-page" + (i + 1));
            }

            // The guide's last page leaves for the main screen.
            guide.findViewById(R.id.btn_open).performClick();
            System.out.println("  guide finished: " + guide.isFinishing() + ", opens "
                    + shadowOf(guide).getNextStartedActivity().getComponent().getShortClassName());

            // A later run: welcome, then the main screen (home tab first); each bottom tab is tapped in turn.
            Activity main = launch(welcome("3-welcome-again"));
            show(main, "4-main");
            int[] tabs = {R.id.rl_search, R.id.rl_msg, R.id.rl_person, R.id.rl_home};
            String[] names = {"discovery", "subscriptions", "user", "home"};
            for (int i = 0; i < tabs.length; i++) {
                main.findViewById(tabs[i]).performClick();
                show(main, "5-tab-" + (i + 1) + "-" + names[i]);
            }
        } finally {
            server.stop();
        }
    }

    /** Launches WelcomeActivity as the launcher does, shows it, and returns what it starts 2 s later. */
    private Intent welcome(String name) throws Exception {
        // A home-screen launcher also sets FLAG_ACTIVITY_NEW_TASK; this intent carries only the
        // MAIN action and the LAUNCHER category.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), WelcomeActivity.class.getName());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        show(welcome, name);
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        System.out.println("  welcome finished: " + welcome.isFinishing() + ", opens " + next.getComponent().getShortClassName());
        return next;
    }

    @SuppressWarnings("unchecked")
    private Activity launch(Intent intent) throws Exception {
        // Robolectric only records startActivity and starts nothing. A device would start the next
        // activity itself; here it is built from the recorded intent and brought up with setup().
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the main looper frame by frame while the clock moves, as on a device, until the screen's
     * texts have stood for 0.6 s of real time (OkHttp answers on its own threads) while nothing ran
     * for ten frames, or for 3 s of the screen's clock (a view that keeps animating). A scroller
     * re-posts itself until the clock passes its end, so the looper is never idled at one instant.
     */
    private void settle(Activity activity) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        String last = null;
        long stable = 0;
        long stableClock = 0;
        int quietFrames = 0;
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            // Robolectric's clock stands still unless moved. A device's clock runs on its own, but
            // here it moves 16 ms a frame, so delayed posts fall due only as this loop turns.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            int tasks = 0;
            for (; tasks < 10 && !looper.isIdle(); tasks++) {
                looper.runOneTask();
            }
            quietFrames = tasks == 0 ? quietFrames + 1 : 0;
            String now = String.join("|", texts(activity.getWindow().getDecorView(), new ArrayList<String>()));
            if (!now.equals(last)) {
                last = now;
                stable = System.currentTimeMillis();
                stableClock = SystemClock.uptimeMillis();
            } else if (System.currentTimeMillis() - stable > 600
                    && (quietFrames >= 10 || SystemClock.uptimeMillis() - stableClock > 3000)) {
                return;
            }
            Thread.sleep(10);
        }
    }

    /** Prints the screen's visible texts in order and saves a PNG of it. */
    private void show(Activity activity, String name) throws Exception {
        settle(activity);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        for (String text : texts(root, new ArrayList<String>())) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(out, name + ".png");
        try (OutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  -> " + png.getPath());
    }

    private List<String> texts(View view, List<String> into) {
        // Hidden views and views outside the window (a pager's other pages) show nothing.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return into;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                text = "[" + ((EditText) view).getHint() + "]";
            }
            if (text.length() > 0) {
                into.add(text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), into);
            }
        }
        return into;
    }
}
