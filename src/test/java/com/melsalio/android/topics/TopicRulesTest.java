/*
 * Checks the topic detail and search rules against the server. The follower count moves at once on
 * subscribe and unsubscribe, and a reopened screen reads the same count. Switching the sort order
 * after paging has ended reloads the articles in the new order and swaps the green and gray icons.
 * A search with an empty keyword shows a toast and loads no results. The icon helper reads which
 * drawable resource an icon's background was created from.
 */
package com.melsalio.android.topics;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ListView;

import com.melsalio.android.R;
import com.melsalio.android.activity.SearchActivity;
import com.melsalio.android.activity.TopicDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rules the topic jobs rest on: counts, sort order, paging's end, the empty keyword. */
public class TopicRulesTest extends Screen {

    /**
     * Compares by resource id, so an assertion fails if the background came from any other
     * drawable.
     */
    private static int icon(TopicDetailActivity detail, int id) {
        return shadowOf(((ImageView) detail.findViewById(id)).getBackground()).getCreatedFromResId();
    }

    @Test
    public void subscriberCountRisesOnSubscribeAndFallsOnUnfollowOnly() throws Exception {
        signIn("13800000002", "123456");
        TopicDetailActivity detail = TopicDetailTest.open(2);
        assertEquals("96", TopicDetailTest.count(detail));
        detail.findViewById(R.id.tv_order).performClick();
        // Moves from 96 to 97 at the click, before the toast confirms the server's answer.
        assertEquals("97", TopicDetailTest.count(detail));
        frames(detail, () -> "订阅成功!".equals(toast()));

        // A second screen for topic 2 loads its count from the server, so 97 here shows the server
        // took the subscription.
        TopicDetailActivity again = TopicDetailTest.open(2);
        assertEquals("97", TopicDetailTest.count(again));
        // Called directly on the first screen rather than through the menu; the count falls back
        // to 96 there and then on the server.
        detail.unsubscribeTopic();
        assertEquals("96", TopicDetailTest.count(detail));
        frames(detail, () -> "取消订阅!".equals(toast()));
        assertEquals("96", topic(2).getSubscribed_count());
    }

    @Test
    public void sortSwitchReloadsPageOneAfterTheLastPage() throws Exception {
        TopicDetailActivity detail = TopicDetailTest.open(1);
        ListView list = (ListView) detail.findViewById(R.id.scrollView);
        // Four scrolls of 400 px reach the list's end, where the request for the next page returns
        // no articles.
        for (int i = 0; i < 4; i++) {
            list.scrollListBy(400);
        }
        frames(detail, () -> "没有更多了!".equals(toast()));
        assertEquals(TopicDetailTest.NEWEST, TopicDetailTest.titles(detail));

        // Tapping the sort control must reload page one in the MOST order, even though paging had
        // already ended.
        detail.findViewById(R.id.ll_most).performClick();
        frames(detail, () -> TopicDetailTest.MOST.equals(TopicDetailTest.titles(detail)));
        assertEquals(R.drawable.most_green, icon(detail, R.id.iv_most));
        assertEquals(R.drawable.new_gray, icon(detail, R.id.iv_new));

        detail.findViewById(R.id.ll_new).performClick();
        frames(detail, () -> TopicDetailTest.NEWEST.equals(TopicDetailTest.titles(detail)));
        assertEquals(R.drawable.new_green, icon(detail, R.id.iv_new));
        assertEquals(R.drawable.most_gray, icon(detail, R.id.iv_most));
    }

    @Test
    public void emptyKeywordIsRefusedWithoutSearching() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("输入不能为空", toast());
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) ((ViewPager) search.findViewById(R.id.viewpager)).getAdapter();
        RecyclerView articles = BrowseTest.list(pages.getItem(0));
        // Lets pending work run once, so a search started by the tap would have filled the list
        // before the count is read.
        frames(search, () -> true);
        assertEquals(0, articles.getAdapter().getItemCount());
        // Also checks that no loading footer was added.
        assertNull(BrowseTest.footer(articles));
    }
}
