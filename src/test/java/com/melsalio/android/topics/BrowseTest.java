/*
 * Tests the screens the discovery tab opens: topics by category, the week and all-time rank
 * boards, and search. Lists are read through row(), which binds a holder for any position so rows
 * off screen can be checked, and footer(), which reads the loading footer's text. Tests wait until
 * the footer reports everything loaded before counting items, and that count includes the footer
 * row.
 */
package com.melsalio.android.topics;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.melsalio.android.R;
import com.melsalio.android.activity.MoreTopicActivity;
import com.melsalio.android.activity.RankActivity;
import com.melsalio.android.activity.SearchActivity;


import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The screens the discovery tab opens: topics by category, the rank boards, search. */
public class BrowseTest extends Screen {

    static RecyclerView list(Fragment page) {
        return (RecyclerView) page.getView().findViewById(R.id.recyclerview);
    }

    /** Row i of the list as its adapter draws it, whether on screen or not. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int i) {
        // A new holder is created and bound for position i instead of using a laid-out child; the
        // returned view is not attached to the list, which is why taps use list.getChildAt
        // instead.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The text of the list's loading footer when its last row is one, else null. */
    static String footer(RecyclerView list) {
        // With no adapter yet or an empty one, last is -1 and the result is null; with 3 items
        // last is 2, and its text is read only if that row's view type is -1.
        int last = list.getAdapter() == null ? -1 : list.getAdapter().getItemCount() - 1;
        return last < 0 || list.getAdapter().getItemViewType(last) != -1 ? null : text(row(list, last), R.id.tv_loading);
    }

    @Test
    public void moreTopicsShowsCategoryTabsWithPagedSubscribableTopics() throws Exception {
        signIn("13800000001", "123456");
        // Position 2 makes the third tab the one selected at start.
        Intent intent = new Intent(app(), MoreTopicActivity.class).putExtra("position", 2);
        MoreTopicActivity more = startHolding(MoreTopicActivity.class, intent);
        ViewPager pager = (ViewPager) more.findViewById(R.id.viewpager);
        frames(more, () -> pager.getAdapter() != null);
        TabLayout tabs = (TabLayout) more.findViewById(R.id.tablayout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText());
        assertEquals("居家生活", tabs.getTabAt(2).getText());
        assertEquals(2, pager.getCurrentItem());

        RecyclerView list = list(((FragmentPagerAdapter) pager.getAdapter()).getItem(2));
        // The count includes the footer: 3 items are two topic rows plus the loading footer.
        frames(more, () -> "已全部加载完".equals(footer(list)));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("小户型收纳", text(row(list, 0), R.id.tv_title));
        // The subscribe tap goes to the laid-out child, since the view from row() is not attached.
        list.getChildAt(0).findViewById(R.id.tv_order).performClick();
        frames(more, () -> "订阅成功!".equals(toast()));
        // Rebinding row 0 shows the raised count, and topic(3) shows the same count stored for
        // that topic.
        assertEquals("211人订阅", text(row(list, 0), R.id.tv_followers));
        assertEquals("211", topic(3).getSubscribed_count());

        // a page left of the start tab lays out its rows when its tab is tapped
        tabs.getTabAt(0).select();
        // Page 0 lies left of the start page, and its rows are expected to lay out once its tab is
        // selected.
        RecyclerView all = list(((FragmentPagerAdapter) pager.getAdapter()).getItem(0));
        frames(more, () -> all.getChildCount() > 0);
    }

    @Test
    public void rankShowsWeekAndAllTimeBoardsWithBadgesOnTheFirstThree() throws Exception {
        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        ViewPager pager = (ViewPager) rank.findViewById(R.id.viewpager);
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) pager.getAdapter();
        RecyclerView week = list(pages.getItem(0)), total = list(pages.getItem(1));
        frames(rank, () -> week.getAdapter() != null && total.getAdapter() != null);
        // Both boards hold 8 items, loaded separately.
        assertEquals(8, week.getAdapter().getItemCount());
        assertEquals(8, total.getAdapter().getItemCount());
        assertEquals("降噪耳机怎么选", text(row(week, 1), R.id.tv_title));
        assertEquals("小户型收纳", text(row(total, 1), R.id.tv_title));
        int[] badges = {R.drawable.rank_first, R.drawable.rank_second, R.drawable.rank_third};
        // Only the first three rows get a badge, each its own drawable; the fourth is checked to
        // have none.
        for (int i = 0; i < 4; i++) {
            ImageView badge = (ImageView) row(week, i).findViewById(R.id.iv_top_bg);
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, badge.getVisibility());
            if (i < 3) {
                assertEquals(badges[i], shadowOf(badge.getBackground()).getCreatedFromResId());
            }
        }
        // Tapping the total label switches to page 1 and recolors the label green.
        rank.findViewById(R.id.tv_total).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(rank.getResources().getColor(R.color.home_list_order_green),
                ((android.widget.TextView) rank.findViewById(R.id.tv_total)).getCurrentTextColor());
    }

    @Test
    public void searchFindsArticlesAndTopicsInTheirOwnTabs() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) ((ViewPager) search.findViewById(R.id.viewpager)).getAdapter();
        RecyclerView articles = list(pages.getItem(0)), topics = list(pages.getItem(1));
        ((EditText) search.findViewById(R.id.et_search)).setText("收纳");
        search.findViewById(R.id.tv_search).performClick();
        // One search fills both tabs, so the test waits until both footers report everything
        // loaded.
        frames(search, () -> "已全部加载完".equals(footer(articles)) && "已全部加载完".equals(footer(topics)));
        // The footer is counted: 4 items are three articles plus footer, and 2 items below are one
        // topic plus footer.
        assertEquals(4, articles.getAdapter().getItemCount());
        assertEquals("阳台的收纳与绿植", text(row(articles, 0), R.id.tv_child_title));
        assertEquals(2, topics.getAdapter().getItemCount());
        assertEquals("小户型收纳", text(row(topics, 0), R.id.tv_title));
    }
}
