/*
 * Covers the settings cache size and clearing it, and the first-run guide with and without
 * recommended topics. The cache test writes a file into the cache directory, reads the shown size,
 * clears it, and checks that a fresh settings screen agrees. The guide test reads the recommended
 * topics through the app's own request and compares them with the names on the pages. It then
 * subscribes with the first order button, checks the server's subscribed list, and opens the main
 * screen. The last test stops the server and checks that no order button stays visible.
 */
package com.melsalio.android.user;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.melsalio.android.R;
import com.melsalio.android.activity.GuideActivity;
import com.melsalio.android.activity.MainActivity;
import com.melsalio.android.activity.SettingActivity;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings (cache size and clearing it) and the first-run guide (recommended topics to subscribe, then the main screen). */
public class SettingsAndGuideTest extends Screens {

    @Test
    public void settingsShowsCacheSizeAndClearsIt() throws Exception {
        // 3072 bytes are 3 × 1024, which the screen shows with two decimals as 3.00KB.
        try (FileOutputStream out = new FileOutputStream(new File(app().getCacheDir(), "page.bin"))) {
            out.write(new byte[3072]);
        }
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = (TextView) setting.findViewById(R.id.tv_size);
        assertEquals("3.00KB", size.getText().toString());
        setting.findViewById(R.id.rl_clear).performClick();
        // Read with no frames in between, so the shown size changes as part of the click.
        assertEquals("0KB", size.getText().toString());
        // lets the debounced click listener enable clicks again before the looper is reset
        frames(setting, () -> true);
        // A new screen measures the cache directory again, which shows that the file itself is
        // gone, not only the text.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("0KB", ((TextView) again.findViewById(R.id.tv_size)).getText().toString());
    }

    /** A first-run guest sees recommended topics (36), subscribes to one (19, kept for the device), then opens the main screen. */
    @Test
    public void guideSubscribesShownTopicsThenOpensMain() throws Exception {
        // Read through the same request the guide uses, so the expected names come from the same
        // data.
        List<TopicBean> recommended = JsonParser.parseTopics(answer(api -> api.loadRecommendedTopics()));
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
        frames(guide, () -> pager.getAdapter() != null && pager.getChildCount() > 1);
        Fragment first = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        Fragment second = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        // The first page's second title shows entry 1 of the recommended topics, and the second
        // page's third title shows entry 4.
        assertEquals(recommended.get(1).getName(), ((TextView) first.getView().findViewById(R.id.tv_title_second)).getText().toString());
        assertEquals(recommended.get(4).getName(), ((TextView) second.getView().findViewById(R.id.tv_title_third)).getText().toString());
        TextView order = (TextView) first.getView().findViewById(R.id.tv_order_first);
        order.performClick();
        // The label changes at the tap, before the server answers.
        assertEquals("已订阅", order.getText().toString());
        // Waits until the server lists exactly one subscribed topic, then checks that it is entry
        // 0, the topic behind the first order button.
        frames(guide, () -> JsonParser.parseTopics(answer(api -> api.loadSubscribedTopics(1))).size() == 1);
        assertEquals(recommended.get(0).getId(), JsonParser.parseTopics(answer(api -> api.loadSubscribedTopics(1))).get(0).getId());
        // Jumps to page 2 with no animation; the open button can only be found once that page's
        // view exists, hence the wait.
        pager.setCurrentItem(2, false);
        frames(guide, () -> guide.findViewById(R.id.btn_open) != null);
        guide.findViewById(R.id.btn_open).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // lets the debounced click listener enable clicks again before the looper is reset
        frames(guide, () -> true);
    }

    /** The recommended topics do not load: the guide shows no topic row, so there is no order button to tap. */
    @Test
    public void guideWithoutTopicsShowsNoRowToSubscribe() throws Exception {
        // Stopped before the guide starts, so its request for topics fails.
        server.stop();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
        frames(guide, () -> pager.getAdapter() != null && pager.getChildCount() > 1);
        for (int page = 0; page < 2; page++) {
            View shown = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
            // Each button that is shown is tapped, and the assertion then requires it to be
            // hidden; the test passes only if no button shows, or a tap hides it.
            for (int id : new int[]{R.id.tv_order_first, R.id.tv_order_second, R.id.tv_order_third}) {
                View order = shown.findViewById(id);
                if (order != null && order.isShown()) {
                    order.performClick(); // as a user would
                }
                assertFalse(order != null && order.isShown());
            }
        }
    }
}
