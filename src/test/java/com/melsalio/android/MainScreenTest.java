package com.melsalio.android;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;

import com.melsalio.android.activity.MainActivity;
import com.melsalio.android.fragment.DiscoveryFragment;
import com.melsalio.android.fragment.Homefragment;
import com.melsalio.android.fragment.MessageFragment;
import com.melsalio.android.fragment.UserFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its bottom tabs show one tab fragment at a time; back pressed twice exits. */
public class MainScreenTest extends AppTest {

    /**
     * Runs the main looper frame by frame for the given time of its clock, as on a device: a refresh
     * header scrolls by re-posting itself until the clock passes its end, so idling at one instant never ends.
     */
    private static void runFor(long millis) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + millis;
        while (SystemClock.uptimeMillis() < end) {
            // The last step is shortened so the clock moves by exactly millis. For example, 160 ms
            // is ten 16 ms frames.
            ShadowSystemClock.advanceBy(Duration.ofMillis(Math.min(16, end - SystemClock.uptimeMillis())));
            for (int n = 0; n < 100 && !looper.isIdle(); n++) {
                looper.runOneTask();
            }
        }
    }

    @Test
    public void tabsShowTheirFragmentAndHideTheOthers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.rl_home, R.id.rl_search, R.id.rl_msg, R.id.rl_person};
        Class<?>[] shown = {Homefragment.class, DiscoveryFragment.class, MessageFragment.class, UserFragment.class};
        // Ends on tab 0, so a tab whose fragment already exists is shown again.
        for (int tab : new int[] {1, 2, 3, 0}) {
            runFor(160); // a tap's debounce ends with the frame it was made in
            main.findViewById(tabs[tab]).performClick();
            for (int i = 0; i < 4; i++) {
                Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (i == tab) {
                    assertTrue(shown[i].isInstance(fragment) && fragment.isVisible());
                } else {
                    // A tab not yet visited may have no fragment at all.
                    assertTrue(fragment == null || fragment.isHidden() && !fragment.isVisible());
                }
                assertEquals(i == tab, main.findViewById(tabs[i]).isSelected());
            }
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出",
                toast());
        // Presses 2000 ms apart do not exit. The third press, 1900 ms after the second, does.
        runFor(2000);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        runFor(1900);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
