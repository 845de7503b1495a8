/*
 * Exercises the subscriptions tab of the main screen. Two accounts are given subscriptions through
 * the app's own request, and the signed-in account's tab is then checked for its category tabs and
 * paged article lists. Further checks cover a recycled row, the rebuild of the tabs when the other
 * account signs in, the no-data state, and a like that fails. rows counts list entries without the
 * loading footer, so every count below is articles only.
 */
package com.melsalio.android.user;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.melsalio.android.R;
import com.melsalio.android.activity.MainActivity;
import com.melsalio.android.activity.login.LoginMobileLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The "msg" tab (我的订阅): category tabs of the subscribed topics, each a paged list of their articles. */
public class SubscriptionsTabTest extends Screens {

    @Test
    public void tabsOfSubscribedCategoriesWithPagedArticles() throws Exception {
        // Account 2 subscribes to topic 5 only; the later sign-in makes account 1, with eight
        // topics, the user when main starts.
        signIn("13800000002", "123456");
        subscribe(5);
        signIn("13800000001", "123456");
        subscribe(1, 2, 3, 4, 5, 6, 7, 8);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_msg).performClick();
        // The tab fragment is looked up by the tag it was added with, "tab2".
        Fragment msg = main.getSupportFragmentManager().findFragmentByTag("tab2");
        TabLayout tabs = (TabLayout) msg.getView().findViewById(R.id.tablayout);
        // The eight subscribed topics give five tabs, with 全部 first.
        frames(main, () -> tabs.getTabCount() == 5);
        assertEquals("全部", tabs.getTabAt(0).getText());
        ViewPager pager = (ViewPager) msg.getView().findViewById(R.id.viewpager);
        frames(main, () -> pager.getChildCount() > 0);
        RecyclerView list = (RecyclerView) pager.getChildAt(0).findViewById(R.id.recyclerview);
        // The first page holds 20 items; scrolling to index 19 loads the next page, and 22 rows
        // means it added 2.
        frames(main, () -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(19);
        frames(main, () -> rows(list) == 22);
        // A row that showed the original video (22), reused for an article with no pictures (20).
        RecyclerView.ViewHolder reused = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(reused, 0);
        list.getAdapter().bindViewHolder(reused, 2);
        reused.itemView.findViewById(R.id.sdv_child).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        // Signing in as the other account (topic 5 only) rebuilds the tabs and the pages behind them.
        frames(main, () -> shadowOf(Looper.getMainLooper()).isIdle());
        LoginMobileLoginActivity login = Robolectric.buildActivity(LoginMobileLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_name)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_psd)).setText("123456");
        // Signing in from the login screen must rebuild the tabs of the already-open main screen,
        // down to 2 tabs and 2 pages.
        login.findViewById(R.id.btn_next).performClick();
        frames(main, () -> tabs.getTabCount() == 2 && pager.getChildCount() == 2);
        assertEquals("数码科技", tabs.getTabAt(1).getText());
        RecyclerView digital = (RecyclerView) pager.getChildAt(1).findViewById(R.id.recyclerview);
        // The second page holds topic 5's 3 articles.
        frames(main, () -> rows(digital) == 3);
    }

    /** No subscriptions: only "全部", and its page shows the no-data state. */
    @Test
    public void withoutSubscriptionsThePageShowsNoData() throws Exception {
        signIn("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_msg).performClick();
        View msg = main.getSupportFragmentManager().findFragmentByTag("tab2").getView();
        TabLayout tabs = (TabLayout) msg.findViewById(R.id.tablayout);
        // With no subscriptions, only the 全部 tab is built, and its single page shows the no-data
        // view.
        frames(main, () -> tabs.getTabCount() == 1 && ((ViewPager) msg.findViewById(R.id.viewpager)).getChildCount() > 0);
        View page = ((ViewPager) msg.findViewById(R.id.viewpager)).getChildAt(0);
        frames(main, () -> page.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.recyclerview).getVisibility());
    }

    /** A like from this list that fails (id 14) leaves the loaded page as it is. */
    @Test
    public void failedLikeIsNotAFailedPage() throws Exception {
        signIn("13800000001", "123456");
        subscribe(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_msg).performClick();
        View msg = main.getSupportFragmentManager().findFragmentByTag("tab2").getView();
        ViewPager pager = (ViewPager) msg.findViewById(R.id.viewpager);
        frames(main, () -> pager.getChildCount() > 0);
        RecyclerView list = (RecyclerView) pager.getChildAt(0).findViewById(R.id.recyclerview);
        frames(main, () -> list.findViewHolderForAdapterPosition(0) != null);
        // Stopped only after the page has loaded, so the like request is the only one that fails.
        server.stop();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_like).performClick();
        // Waits for any toast, which marks that the failed like was handled.
        frames(main, () -> ShadowToast.shownToastCount() > 0);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.tv_nodata).getVisibility());
        // The list keeps its 4 rows and stays visible, with the no-data view still hidden.
        assertEquals(4, rows(list));
    }
}
