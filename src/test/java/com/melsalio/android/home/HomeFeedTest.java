/*
 * Drives the home tab of the main screen against the test server's article list, which is newest
 * first and at the start holds ids 22 down to 1. main and list must be set, by openHome or
 * directly, before feed, row, topicIn or scrollToEnd can run. The tests cover the header topics,
 * paging, retry after a failed page, pull to refresh together with the read history, likes,
 * subscribing and the reuse of rows.
 */
package com.melsalio.android.home;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ViewSwitcher;

import com.melsalio.android.AppTest;
import com.melsalio.android.R;
import com.melsalio.android.activity.MainActivity;
import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.activity.login.LoginSelectionActivity;
import com.melsalio.android.adapter.ArticleAdapter;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.util.JsonParser;
import com.melsalio.android.util.ReadHistoryDatabase;
import com.melsalio.stubs.server.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: first page, header topics, paging, pull to refresh, row like and subscribe. */
public class HomeFeedTest extends AppTest {
    private MainActivity main;
    private ListView list;

    private ArticleAdapter feed() {
        // The list wraps its adapter in a HeaderViewListAdapter because of its header views, and
        // the feed's own adapter, which counts no headers, sits underneath.
        return (ArticleAdapter) ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** Opens the main screen; its home tab loads the first page. */
    private void openHome() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = (ListView) main.findViewById(R.id.listView);
        // 20 is one full first page.
        waitUntil(() -> feed().getCount() == 20);
        settle();
    }

    /** Lets 1.5 s of frames pass, so the refresh header is back and idle as a user would see it. */
    private static void settle() throws Exception {
        // The deadline is taken from SystemClock, so the wait is measured on the looper's clock,
        // not in wall time.
        long shown = SystemClock.uptimeMillis() + 1500;
        frames(null, () -> SystemClock.uptimeMillis() > shown);
    }

    private String topicIn(int switcherId) {
        // Reads the topic text of whichever of the switcher's two views is showing.
        View shown = ((ViewSwitcher) main.findViewById(switcherId)).getCurrentView();
        return ((TextView) shown.findViewById(R.id.tv_pre)).getText().toString();
    }

    private View row(int position, int viewId) {
        // convertView is null, so each call inflates a fresh row that shows the article's current
        // state.
        return feed().getView(position, null, list).findViewById(viewId);
    }

    /** Scrolls to the list's end, as a user does, so the list asks for the next page. */
    private void scrollToEnd() throws Exception {
        // The target comes from getCount, which includes the header views, so it moves further
        // down as pages are added.
        int end = list.getCount() - 2;
        list.setSelection(end);
        frames(null, () -> list.getLastVisiblePosition() >= end);
    }

    @Test
    public void homeTabLoadsFeedTopicsAndNextPages() throws Exception {
        openHome();
        String[] first = {topicIn(R.id.is_top_left), topicIn(R.id.is_top_center), topicIn(R.id.is_top_right)};
        // All three topics must be filled, and each must differ from its neighbour.
        assertTrue(first[0].length() > 0 && !first[0].equals(first[1]) && !first[1].equals(first[2]));
        ViewSwitcher left = (ViewSwitcher) main.findViewById(R.id.is_top_left);
        ViewSwitcher right = (ViewSwitcher) main.findViewById(R.id.is_top_right);
        // The tags are compared by identity after the change, so each switcher must end up holding
        // a new tag object.
        Object[] shownTopics = {left.getTag(), right.getTag()};
        // Robolectric's ViewAnimator switches without animating: the right switcher's in-animation
        // is run to its end here, as a device's frames would, which frees the change button.
        Animation in = right.getInAnimation();
        in.getTransformation(SystemClock.uptimeMillis(), new Transformation());
        in.getTransformation(SystemClock.uptimeMillis() + in.getDuration(), new Transformation());
        // Changes the topics, then runs one second of frames so the switch can happen.
        main.findViewById(R.id.iv_change_img).performClick();
        long switched = SystemClock.uptimeMillis() + 1000;
        frames(null, () -> SystemClock.uptimeMillis() > switched);
        assertNotSame(shownTopics[0], left.getTag());
        assertNotSame(shownTopics[1], right.getTag());
        main.findViewById(R.id.is_top_left).performClick();
        Intent topic = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertTrue(topic.getIntExtra("ID", 0) > 0);

        scrollToEnd();
        // Page 2 adds the last two articles, so 20 plus 2 makes 22.
        waitUntil(() -> feed().getCount() == 22);
        scrollToEnd();
        // A second scroll to the end after the short page brings nothing more: the count is still
        // 22 half a second later.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(22, feed().getCount());
    }

    @Test
    public void failedPageStepsBackAndIsAskedAgain() throws Exception {
        openHome();
        server.stop();
        scrollToEnd();
        // With the server stopped, the page-2 request fails; this wait uses
        // System.currentTimeMillis, so it counts real time.
        long failing = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > failing);
        server.start();
        // The base URL is set again for the restarted server, so the app's next request reaches
        // it.
        System.setProperty("melsalio.api.base", server.baseUrl());
        // Scrolling back to the top first lets the next scroll reach the end anew.
        list.setSelection(0);
        frames(null, () -> list.getFirstVisiblePosition() == 0);
        scrollToEnd();
        waitUntil(() -> feed().getCount() == 22);
        // Index 20 is the first row of page 2; id 2 there shows that the failed page was asked for
        // again rather than skipped.
        assertEquals(2, feed().getArticles().get(20).getId());
    }

    @Test
    public void pullRefreshAddsUnreadArticlesOnTopWithTips() throws Exception {
        openHome();
        // The published article gets id 23; tapping the home tab again refreshes the feed, which
        // puts the article on top and shows a tip popup.
        server.publish("新品一", "2017-04-01 09:00:00");
        main.findViewById(R.id.rl_home).performClick();
        frames(null, () -> feed().getCount() == 21);
        assertEquals(23, feed().getArticles().get(0).getId());
        assertNotNull(shadowOf(app()).getLatestPopupWindow());
        assertTrue(shadowOf(app()).getLatestPopupWindow().isShowing());
        settle();

        server.publish("新品二", "2017-04-02 09:00:00");
        server.publish("已读", "2017-04-03 09:00:00");
        // Articles 24 and 25 are published, and 25 is marked read before the refresh, so only 24
        // is added: 21 + 1 = 22.
        ReadHistoryDatabase history = new ReadHistoryDatabase(app(), null, null, 1);
        ArticleBean read = new ArticleBean();
        read.setId(25);
        history.markArticleRead(read, history.getWritableDatabase(), null, 0);
        main.findViewById(R.id.rl_home).performClick();
        frames(null, () -> feed().getCount() == 22);
        settle();
        scrollToEnd();
        // With 25 articles on the server, page 2 holds ids 5 to 1, so 22 + 5 = 27 rows.
        frames(null, () -> feed().getCount() == 27);
        // Newest first; page 2 of the list repeats the three rows that the three publications shifted.
        List<Integer> expected = new ArrayList<>(Arrays.asList(24, 23));
        // After 24 and 23 come ids 22 down to 3; 25 never appears because it was read.
        for (int id = 22; id >= 3; id--) expected.add(id);
        expected.addAll(Arrays.asList(5, 4, 3, 2, 1));
        List<Integer> shown = new ArrayList<>();
        for (ArticleBean a : feed().getArticles()) shown.add(a.getId());
        assertEquals(expected, shown);
    }

    /** A server with no articles yet: the first page is empty, and a pull loads it again with the article published since. */
    @Test
    public void pullOnAnEmptyFeedLoadsTheFirstPage() throws Exception {
        // Copies the stubs' seed with an empty articles array into a temporary file and serves
        // that file from a separate ApiServer.
        com.google.gson.JsonObject seed = new com.google.gson.JsonParser().parse(new String(
                Files.readAllBytes(Paths.get("stubs/data/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        seed.add("articles", new com.google.gson.JsonArray());
        Path noArticles = Files.createTempFile("seed", ".json");
        Files.write(noArticles, seed.toString().getBytes(StandardCharsets.UTF_8));
        ApiServer empty = new ApiServer(noArticles);
        empty.start();
        // The app's base URL is switched to that server for this test.
        System.setProperty("melsalio.api.base", empty.baseUrl());
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            list = (ListView) main.findViewById(R.id.listView);
            // Waits for the header topics instead of the feed, because the feed's count stays 0
            // here.
            frames(null, () -> main.findViewById(R.id.is_top_left).getTag() != null);
            settle();
            assertEquals(0, feed().getCount());
            empty.publish("新品一", "2017-04-01 09:00:00");
            main.findViewById(R.id.rl_home).performClick();
            frames(null, () -> feed().getCount() == 1);
        } finally {
            // Stops the extra server and deletes its seed file even when an assertion fails.
            empty.stop();
            Files.delete(noArticles);
        }
    }

    @Test
    public void readHistoryExcludesTheTwentyNewestReadIds() throws Exception {
        ReadHistoryDatabase history = new ReadHistoryDatabase(app(), null, null, 1);
        // An empty history gives the empty string, with no separators.
        assertEquals("", history.getReadIds(history.getWritableDatabase()));
        for (int id = 1; id <= 25; id++) {
            ArticleBean bean = new ArticleBean();
            bean.setId(id);
            history.markArticleRead(bean, history.getWritableDatabase(), null, 0);
        }
        // Ids 1 to 25 are marked in order, and only the twenty most recent, 25 to 6, come back,
        // newest first and separated by commas.
        assertEquals("25,24,23,22,21,20,19,18,17,16,15,14,13,12,11,10,9,8,7,6",
                history.getReadIds(history.getWritableDatabase()));
    }

    @Test
    public void rowLikeTogglesCountAndSubscribeSubscribes() throws Exception {
        signIn("13800000001", "123456");
        openHome();
        ArticleBean top = feed().getArticles().get(0);
        // The bean holds the count as a string, so it is parsed to be compared against the row's
        // label after each toggle.
        int likes = Integer.parseInt(top.getBc_article_likes_count());
        row(0, R.id.ll_like).performClick();
        waitUntil(() -> "成功!".equals(toast()));
        assertEquals(String.valueOf(likes + 1), ((TextView) row(0, R.id.tv_liek_amount)).getText().toString());
        assertEquals(1, likedOnServer().size());
        // Clears the recorded toast; otherwise the old 成功! would satisfy the next wait before the
        // second toggle had been answered.
        ShadowToast.reset();
        row(0, R.id.ll_like).performClick();
        waitUntil(() -> "成功!".equals(toast()));
        assertEquals(String.valueOf(likes), ((TextView) row(0, R.id.tv_liek_amount)).getText().toString());
        assertEquals(0, likedOnServer().size());

        // Subscribing swaps the row's subscribe button for the subscribed mark.
        row(0, R.id.tv_order).performClick();
        waitUntil(() -> "订阅成功!".equals(toast()));
        assertEquals(View.VISIBLE, row(0, R.id.iv_has_order).getVisibility());
        assertEquals(View.GONE, row(0, R.id.tv_order).getVisibility());
    }

    @Test
    public void signedOutLikeOpensSignInAndKeepsCount() throws Exception {
        openHome();
        String likes = feed().getArticles().get(0).getBc_article_likes_count();
        row(0, R.id.ll_like).performClick();
        // Without a session, the like opens the sign-in choice and leaves the count unchanged.
        assertEquals(LoginSelectionActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(likes, feed().getArticles().get(0).getBc_article_likes_count());
    }

    @Test
    public void reusedRowShowsOnlyItsNewArticle() throws Exception {
        openHome();
        // Newest first: 22 is an original video, 21 has three pictures, 20 has none.
        View row = feed().getView(0, null, list);
        // The row built for 22 is rebound to 20, which has no pictures, so tapping its picture
        // view starts nothing.
        feed().getView(2, row, list).findViewById(R.id.sdv_child).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        feed().getView(1, row, list);
        // Binding 21's three pictures and then 20 again must not leave 21's picture tap behind.
        feed().getView(2, row, list).findViewById(R.id.sdv_child).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        // An article without topics or a picture list, in the row that showed 21's topic and pictures.
        feed().getArticles().get(2).setBc_topics(new ArrayList<>());
        feed().getArticles().get(2).setContent_mode_sources(null);
        feed().getView(1, row, list);
        feed().getView(2, row, list);
        // Each part the row filled for 21 is hidden for an article that has none.
        assertEquals(View.GONE, row.findViewById(R.id.rl_root).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.fl_root_2).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.fl_root_3).getVisibility());
    }

    /** The signed-in user's liked articles, read back through the app's request 12. */
    private List<ArticleBean> likedOnServer() throws Exception {
        return JsonParser.parseArticles(answer(api -> api.loadLikedArticles(1)));
    }
}
