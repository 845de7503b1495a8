package com.melsalio.android;

import android.content.Intent;

import com.melsalio.android.activity.GuideActivity;
import com.melsalio.android.activity.MainActivity;
import com.melsalio.android.activity.WelcomeActivity;
import com.melsalio.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The start: the welcome screen opens the guide on a first run and the main screen after that. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final ApiServer server = new ApiServer();

    @Before
    public void startServer() throws Exception {
        server.start();
        System.setProperty("melsalio.api.base", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Intent welcomeNext() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        return shadowOf(welcome.get()).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsGuideThenMainScreen() {
        assertEquals(GuideActivity.class.getName(), welcomeNext().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), welcomeNext().getComponent().getClassName());
    }
}
