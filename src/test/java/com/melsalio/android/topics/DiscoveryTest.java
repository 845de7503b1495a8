/*
 * Signs in, switches the main screen to its discovery content, then waits for the topic list and
 * the category tiles to load from the replacement server. It taps the banner pages, a tile, the
 * more link, the last list card, the search bar and a recommended card, and checks through next
 * that each tap starts the expected screen with the expected extra. It then subscribes from the
 * recommended card and reads the topic back from the server. Last, it scrolls to the list's end
 * and checks that the empty second page appends no rows.
 */
package com.melsalio.android.topics;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.melsalio.android.R;
import com.melsalio.android.activity.ArticleDetailActivity;
import com.melsalio.android.activity.MainActivity;
import com.melsalio.android.activity.MoreTopicActivity;
import com.melsalio.android.activity.RankActivity;
import com.melsalio.android.activity.SearchActivity;
import com.melsalio.android.activity.TopicDetailActivity;

import org.junit.Test;

import java.util.List;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The discovery tab, reached as the main screen's second tab, against the replacement server. */
public class DiscoveryTest extends Screen {

    /**
     * Assigned in the test before next is first called, because next reads the started intents
     * from this activity's shadow.
     */
    private MainActivity main;

    /**
     * Clicks, then takes the next intent Robolectric recorded for main and checks its target
     * class; each intent is taken once, so taps are checked in order, and a tap that starts
     * nothing makes getComponent throw on null.
     */
    private Intent next(View tapped, Class<?> screen) {
        tapped.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void discoveryTabShowsBannerTilesTopicsAndOpensScreens() throws Exception {
        signIn("13800000001", "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the discovery content; the list and tiles are looked up only after this tap.
        main.findViewById(R.id.rl_search).performClick();
        final ListView list = (ListView) main.findViewById(R.id.listview);
        frames(main, () -> list.getAdapter() != null);
        final RecyclerView tiles = (RecyclerView) main.findViewById(R.id.rl_classify);
        // Index 1 of the tiles is tapped later, so more than one tile must be laid out first.
        frames(main, () -> tiles.getAdapter() != null && tiles.getChildCount() > 1);
        assertEquals(4, tiles.getAdapter().getItemCount());
        RecyclerView recommends = (RecyclerView) main.findViewById(R.id.rl_recommand);
        // The adapter is wrapped for header and footer views; the wrapped count holds only the 8
        // topic rows, compared again after paging.
        assertEquals(8, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());

        // the banner names topic 7, article 21 and topic 3; it turns every 5 s
        ViewPager banner = find(list, ViewPager.class);
        // getIntExtra falls back to 0, so a missing or wrong ID fails the assertion.
        assertEquals(7, next(banner.getChildAt(0), TopicDetailActivity.class).getIntExtra("ID", 0));
        assertEquals(21, next(banner.getChildAt(1), ArticleDetailActivity.class).getIntExtra("ID", 0));
        frames(main, () -> banner.getCurrentItem() == 1);

        // The tile at index 1 carries position 2.
        assertEquals(2, next(all(tiles, R.id.cv_classify).get(1), MoreTopicActivity.class).getIntExtra("position", 0));
        next(main.findViewById(R.id.tv_more), MoreTopicActivity.class);
        List<View> cards = all(list, R.id.cv_classify);
        // The last view with this card id in the list opens the rank screen.
        next(cards.get(cards.size() - 1), RankActivity.class);
        next(main.findViewById(R.id.rl_serach_root), SearchActivity.class);

        // subscribing to the first recommended topic (7, the week's most subscribed): 230 -> 231
        View card = recommends.getChildAt(0);
        // the card, inflated without a parent, keeps its 150dp with the cover across it and the count left of 订阅
        assertEquals(Math.round(150 * card.getResources().getDisplayMetrics().density), card.getWidth());
        // For example, at density 2 the card is 300 px wide, and the cover fills those 300 px
        // minus the left and right padding.
        assertEquals(card.getWidth() - card.getPaddingLeft() - card.getPaddingRight(), card.findViewById(R.id.sdv_img).getWidth());
        assertTrue(card.findViewById(R.id.tv_amount).getRight() <= card.findViewById(R.id.tv_order).getLeft());
        assertEquals(7, next(card, TopicDetailActivity.class).getIntExtra("ID", 0));
        card.findViewById(R.id.tv_order).performClick();
        frames(main, () -> "订阅成功!".equals(toast()));
        assertEquals("1", topic(7).getIs_subscribed());
        // Reads child 0 again, because the row may be rebound after the count changes from 230 to
        // 231.
        card = recommends.getChildAt(0);
        assertEquals("231人订阅", text(card, R.id.tv_amount));
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_has_order).getVisibility());
        assertEquals("231", topic(7).getSubscribed_count());

        // the list's end asks for page 2 of the topics (24): there is none, and nothing is appended twice
        for (int i = 0; i < 10; i++) {
            list.scrollListBy(400);
        }
        // The footer is checked for null first, because it may not be attached before the list
        // reaches its end; it must show and then hide.
        frames(main, () -> list.findViewById(R.id.tv_loading) != null && list.findViewById(R.id.tv_loading).isShown());
        frames(main, () -> !list.findViewById(R.id.tv_loading).isShown());
        assertEquals(8, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
    }
}
