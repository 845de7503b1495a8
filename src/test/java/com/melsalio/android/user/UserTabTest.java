package com.melsalio.android.user;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsalio.android.R;
import com.melsalio.android.activity.MainActivity;
import com.melsalio.android.activity.SettingActivity;
import com.melsalio.android.activity.login.LoginSelectionActivity;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "person" tab: the user's avatar and name, the subscribed topics (订阅) and the liked articles (收藏). */
public class UserTabTest extends Screens {
    private MainActivity main;
    private Fragment user;

    private void openUserTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_person).performClick();
        user = main.getSupportFragmentManager().findFragmentByTag("tab3");
        // Waits for page 1's view. Page 0 is the current page, so it exists by then too.
        frames(main, () -> child(1) != null && child(1).getView() != null);
    }

    /** The user tab's page 0 (订阅) or 1 (收藏). */
    private Fragment child(int page) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>".
        return user.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page);
    }

    private RecyclerView list(int page) {
        return (RecyclerView) child(page).getView().findViewById(R.id.recyclerview);
    }

    private TextView name() {
        return (TextView) user.getView().findViewById(R.id.tv_name);
    }

    /** The user's subscribed topics as the server has them, read through the app's request 9. */
    private static List<TopicBean> serverTopics() throws Exception {
        return JsonParser.parseTopics(answer(api -> api.loadSubscribedTopics(1)));
    }

    @Test
    public void signedInShowsNameSubscribedTopicsAndLikes() throws Exception {
        subscribe(1); // signed out: the device's topic, which the sign-in carries over to the account
        signIn("13800000001", "123456");
        subscribe(3);
        // This one like is the single row awaited in the 收藏 list (page 1).
        answer(api -> api.toggleArticleLike(2));
        openUserTab();
        frames(main, () -> "林小园".equals(name().getText().toString()));
        RecyclerView topics = list(0);
        // Topics 1 and 3 give two rows.
        frames(main, () -> rows(topics) == 2);
        frames(main, () -> topics.findViewHolderForAdapterPosition(1) != null);
        assertEquals("平价好用的面霜", ((TextView) topics.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title)).getText().toString());
        frames(main, () -> rows(list(1)) == 1);
        ((AppBarLayout) user.getView().findViewById(R.id.appbar)).setExpanded(false, false);
        frames(main, () -> name().getAlpha() < 0.1f);
        assertTrue(user.getView().findViewById(R.id.sdv_head).getAlpha() < 0.1f);
    }

    /** Both lists fail to load and show their no-data text; a tap on it loads the list, and the text goes. */
    @Test
    public void failedListsLoadAgainFromTheirNoDataText() throws Exception {
        signIn("13800000001", "123456");
        subscribe(1);
        answer(api -> api.toggleArticleLike(2));
        // Both list requests fail, so each page shows its no-data text.
        server.refuse("GET subscribe/subscribedTopic", "GET like/list");
        openUserTab();
        for (int page = 0; page < 2; page++) {
            View noData = child(page).getView().findViewById(R.id.tv_nodata);
            frames(main, () -> noData.getVisibility() == View.VISIBLE);
        }
        // With no paths given, every request goes through again.
        server.refuse();
        for (int page = 0; page < 2; page++) {
            View noData = child(page).getView().findViewById(R.id.tv_nodata);
            RecyclerView shown = list(page);
            noData.performClick();
            // Each list has one row: topic 1 on page 0 and article 2's like on page 1.
            frames(main, () -> rows(shown) == 1);
            assertEquals(View.GONE, noData.getVisibility());
        }
    }

    @Test
    public void pushSwitchOfATopicReachesTheServer() throws Exception {
        signIn("13800000001", "123456");
        subscribe(1);
        openUserTab();
        RecyclerView topics = list(0);
        frames(main, () -> topics.findViewHolderForAdapterPosition(0) != null);
        TextView close = (TextView) topics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_close);
        // Push starts allowed, so the button offers to turn it off.
        assertEquals("关闭推送", close.getText().toString());
        close.performClick();
        assertEquals("开启推送", close.getText().toString());
        // The label flips at once, so the server is polled until is_allow_push is "0".
        frames(main, () -> "0".equals(serverTopics().get(0).getIs_allow_push()));
        close.performClick();
        frames(main, () -> "1".equals(serverTopics().get(0).getIs_allow_push()));
        assertEquals("关闭推送", close.getText().toString());
    }

    /** Signed out: the default avatar and "立即登录..." stand in the header, and a tap on the avatar opens sign-in. */
    @Test
    public void signedOutTabPromptsSignIn() throws Exception {
        openUserTab();
        assertEquals("立即登录,同步你订阅的话题", name().getText().toString());
        user.getView().findViewById(R.id.sdv_head).performClick();
        assertEquals(LoginSelectionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // lets the debounced click listener enable clicks again before the looper is reset
        frames(main, () -> true);
    }

    /** Signed in the avatar opens nothing; signing out in Settings brings back the prompt and empties the lists. */
    @Test
    public void signOutInSettingsClearsTheTab() throws Exception {
        signIn("13800000001", "123456");
        subscribe(1);
        openUserTab();
        frames(main, () -> "林小园".equals(name().getText().toString()) && rows(list(0)) == 1);
        // the short list, laid out with its end footer under its one row once page 2 comes back empty
        frames(main, () -> list(0).getChildCount() == 2
                && "已全部加载完".equals(((TextView) list(0).getChildAt(1).findViewById(R.id.tv_loading)).getText().toString()));
        // While signed in, the avatar is disabled and opens nothing.
        assertFalse(user.getView().findViewById(R.id.sdv_head).isEnabled());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_exit).performClick();
        frames(main, () -> "立即登录,同步你订阅的话题".equals(name().getText().toString()));
        // The adapter is emptied on sign-out, not only hidden.
        assertEquals(0, list(0).getAdapter().getItemCount());
        // no row of the old account stays on screen, with no scroll or touch
        frames(main, () -> list(0).getChildCount() == 0 && list(1).getChildCount() == 0);
        // Signed out again, the avatar is enabled, so a tap opens sign-in.
        assertTrue(user.getView().findViewById(R.id.sdv_head).isEnabled());
    }

    /** Swiping a subscribed topic uncovers 取消订阅; tapping it removes the row, and the server no longer has it. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void swipeToUnsubscribeRemovesTheRow() throws Exception {
        signIn("13800000001", "123456");
        subscribe(1, 3);
        openUserTab();
        RecyclerView topics = list(0);
        frames(main, () -> topics.findViewHolderForAdapterPosition(1) != null);
        ViewGroup row = (ViewGroup) topics.findViewHolderForAdapterPosition(0).itemView;
        // At rest the row's surface covers its whole height.
        assertEquals(row.getHeight(), row.findViewById(R.id.rl_surfaceview).getHeight()); // no strip of buttons under it
        // A drag from x 300 to x 40 at y 20, in moves of 20 px (280 down to 40, 13 events). Each
        // move is stamped t + 300 − x, from t + 20 to t + 260, and the release comes at t + 300.
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 20, 0));
        for (int x = 280; x >= 40; x -= 20) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 - x, MotionEvent.ACTION_MOVE, x, 20, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 40, 20, 0));
        // The row's second child has moved left of the row's edge, uncovering the buttons.
        frames(main, () -> row.getChildAt(1).getLeft() < 0);
        row.findViewById(R.id.tv_unfollow).performClick();
        // The row goes from the list at once, before the server has answered.
        assertEquals(1, rows(topics));
        frames(main, () -> serverTopics().size() == 1);
    }
}
