package com.melsalio.android.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.melsalio.android.AppTest;
import com.melsalio.android.MyApplication;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the login tests do as a user: open the screen an intent names, type, tap, read toasts. */
abstract class LoginScreens extends AppTest {

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The unchecked cast holds only if the caller's T matches the class the intent names.
            // A mismatch fails at the caller's assignment.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // An intent naming a class that cannot be loaded fails the test instead of forcing
            // throws clauses on every caller.
            throw new AssertionError(e);
        }
    }

    /** Waits for the next screen the app starts and checks which it is. */
    static Intent next(Activity from, Class<?> expected) {
        // peek leaves the intent in place, so the get below takes that same one.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a view; the looper then runs, which re-enables ButterKnife's debounced clicks. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String pref(String key) {
        // Returns null when the key was never stored or has been cleared.
        return ((MyApplication) app()).getPrefs().getString(key, null);
    }
}
