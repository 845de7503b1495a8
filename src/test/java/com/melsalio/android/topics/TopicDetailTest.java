package com.melsalio.android.topics;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.melsalio.android.R;
import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.view.dialog.ShareDialog;
import com.melsalio.android.view.dialog.UnfollowDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Topic detail (extra "ID"): header, articles in two orders, subscribe, push, unfollow, share, refresh. */
public class TopicDetailTest extends Screen {

    /**
     * Both lists hold the same four titles in two sort orders. MOST differs from NEWEST only in
     * that the last two are swapped.
     */
    static final List<String> NEWEST = Arrays.asList("我的梳妆台与咖啡角", "春季护肤顺序", "面霜和乳液怎么选", "三款百元内面霜实测");
    static final List<String> MOST = Arrays.asList("我的梳妆台与咖啡角", "春季护肤顺序", "三款百元内面霜实测", "面霜和乳液怎么选");

    static TopicDetailActivity open(int id) throws Exception {
        Intent intent = new Intent(app(), TopicDetailActivity.class).putExtra("ID", id);
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        // Returns once at least one article title is listed, that is once the article answer has
        // been applied.
        frames(activity, () -> titles(activity).size() > 0);
        return activity;
    }

    /** The article titles the list holds, in order. */
    static List<String> titles(TopicDetailActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.scrollView);
        // The wrapped adapter leaves out the header views, so index 0 is the first article.
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Calling getView with no view to reuse builds a fresh row for each index.
            out.add(text(adapter.getView(i, null, list), R.id.tv_child_title));
        }
        return out;
    }

    /** The follower count last set; Robolectric's ViewAnimator keeps its own index, so the text set lands in the second child. */
    static String count(TopicDetailActivity activity) {
        TextSwitcher switcher = (TextSwitcher) activity.findViewById(R.id.tv_switch);
        return ((TextView) switcher.getChildAt(1)).getText().toString();
    }

    /**
     * The first point is the down, the last is the up and the rest are moves, each 16 ms apart at
     * x=100. A single point sends only a down.
     */
    private static void drag(View view, float... ys) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, action, 100, ys[i], 0));
        }
    }

    @Test
    public void topicDetailShowsTopicAndFollowsSubscribePushUnfollowShareAndRefresh() throws Exception {
        signIn("13800000001", "123456");
        // The push registration id is set before the screen opens and subscribes.
        pushRegistered();
        TopicDetailActivity detail = open(1);
        View header = detail.findViewById(R.id.scrollView);
        assertEquals("平价好用的面霜", ((TextView) all(header, R.id.tv_title).get(0)).getText().toString());
        assertEquals("不贵也能好用，一起来挖宝", text(header, R.id.tv_desc));
        assertEquals("园丁：林小园", text(header, R.id.tv_name));
        assertEquals("4篇心得", text(header, R.id.tv_amount));
        // 128 is the topic's starting follower count, and the refresh below expects 129.
        assertEquals("128", count(detail));
        assertEquals(NEWEST, titles(detail));
        // the three-picture row reused for an article with no pictures: its first picture opens nothing of the other's
        ListAdapter rows = ((HeaderViewListAdapter) ((ListView) header).getAdapter()).getWrappedAdapter();
        rows.getView(3, rows.getView(0, null, (ListView) header), (ListView) header).findViewById(R.id.sdv_child).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        // not subscribed, iv_more is gone: share keeps the right edge instead of covering back
        assertEquals(detail.findViewById(R.id.topView).getWidth(), detail.findViewById(R.id.iv_share).getRight());

        ListView list = (ListView) header;
        detail.findViewById(R.id.tv_order).performClick();
        // The push bar shows at the tap, before the server's answer brings the toast.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_push_bottom).getVisibility());
        frames(detail, () -> "订阅成功!".equals(toast()));
        assertEquals("1", topic(1).getIs_subscribed());

        // push is on for a new subscription; the switch turns it off (10)
        detail.findViewById(R.id.switButton).performClick();
        // Waits until the server itself reports push off.
        frames(detail, () -> "0".equals(topic(1).getIs_allow_push()));

        detail.findViewById(R.id.iv_more).performClick();
        PopupWindow menu = shadowOf(app()).getLatestPopupWindow();
        assertTrue(menu instanceof UnfollowDialog && menu.isShowing());
        menu.getContentView().findViewById(R.id.tv_unfollow).performClick();
        // tv_order comes back at the tap, before the server confirms the unfollow.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_order).getVisibility());
        frames(detail, () -> "取消订阅!".equals(toast()));
        assertEquals("0", topic(1).getIs_subscribed());

        detail.findViewById(R.id.iv_share).performClick();
        assertTrue(shadowOf(app()).getLatestPopupWindow() instanceof ShareDialog);

        // pulling the header down past a quarter of its height reloads the topic from the server
        answer(api -> api.likeTopic(1));
        // From 20 to 400 the finger travels 380 px down and ends with the up at 400.
        drag(list, 20, 40, 200, 400, 400);
        frames(detail, () -> "129".equals(count(detail)));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_order).getVisibility());

        list.scrollListBy(400);
        list.scrollListBy(400);
        // Two 400 px scrolls leave the list off its top, so the return checked below is a real
        // move.
        assertTrue(list.getFirstVisiblePosition() > 1 || list.getChildAt(0).getTop() < 0);
        List<View> titles = all(detail.getWindow().getDecorView(), R.id.tv_title);
        // The last tv_title in layout order under the window is the one tapped.
        titles.get(titles.size() - 1).performClick();
        // back at the top; the host's window is not in touch mode, so the list selects its first article row
        frames(detail, () -> list.getFirstVisiblePosition() <= 1 && list.getChildAt(0).getTop() == 0);
    }
}
