package com.melsalio.android.topics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsalio.android.AppTest;
import com.melsalio.android.MyApplication;
import com.melsalio.android.bean.TopicDetailBean;
import com.google.gson.Gson;

import com.melsalio.stubs.server.ApiServer;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** What a device does between the taps of these tests: moving time, drawn frames; and what they read back. */
abstract class Screen extends AppTest {

    /**
     * Starts a screen whose first answer starts a pull-to-refresh header, holding the replacement
     * server's state (its methods lock it) until the start is done: the controller idles the main
     * looper, where the header's animation re-posts itself while the clock stands still.
     */
    <T extends Activity> T startHolding(Class<T> screen, Intent intent) throws Exception {
        // "store" is read by reflection. ApiServer's methods lock on the object it holds, so
        // holding that lock holds every answer.
        Field field = ApiServer.class.getDeclaredField("store");
        field.setAccessible(true);
        // While setup idles the main looper, the server's answers wait here, so no answer can
        // start the header inside setup. Answers resume once setup returns.
        synchronized (field.get(server)) {
            return Robolectric.buildActivity(screen, intent).setup().get();
        }
    }

    /** Every view under root with this id, in layout order. */
    static List<View> all(View root, int id) {
        // Collects in pre-order: root itself first, then each child's subtree in child order. The
        // list is empty if nothing matches.
        List<View> out = new ArrayList<>();
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** The first view under root of this class, depth first. */
    static <T> T find(View root, Class<T> type) {
        // Root itself counts if it matches. Returns null when nothing under root matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Sets the push SDK's registration id where the app reads it (MyApplication stores it at start). */
    static void pushRegistered() {
        ((MyApplication) app()).getPrefs().edit().putString("JPushRegisterID", "reg-1").commit();
    }

    /** The topic as the server now has it for the signed-in user, read through the app's request 16. */
    static TopicDetailBean topic(int id) throws Exception {
        // Parses the server's raw answer with a fresh Gson. The bean's fields are strings such as
        // "1" and "231".
        return new Gson().fromJson(answer(api -> api.loadTopicDetail(id)), TopicDetailBean.class);
    }
}
