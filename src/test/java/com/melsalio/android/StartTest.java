/*
 * Checks where the welcome screen leads: to the guide on a first run, and to the main screen on
 * the next launch. Both launches happen in one test through welcomeNext, so the second result
 * depends on state the first run left behind, and swapping the two assertions would break it.
 */
package com.melsalio.android;

import android.content.Intent;

import com.melsalio.android.activity.GuideActivity;
import com.melsalio.android.activity.MainActivity;
import com.melsalio.android.activity.WelcomeActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The start: the welcome screen opens the guide on a first run and the main screen after that. */
public class StartTest extends AppTest {

    private Intent welcomeNext() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Runs two seconds of the main looper's delayed work so that the welcome screen's timed
        // start fires before the started intent is read.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        return shadowOf(welcome.get()).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsGuideThenMainScreen() {
        assertEquals(GuideActivity.class.getName(), welcomeNext().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), welcomeNext().getComponent().getClassName());
    }
}
