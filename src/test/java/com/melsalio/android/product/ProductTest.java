/*
 * Tests the product detail screen and buying through the Alibaba trade SDK. openProduct builds the
 * screen by ID and waits for the title as the mark that its data has loaded; section then reads
 * rows by container and child index. Trade results are checked only through the log, matching
 * whole lines in the logger's box format, and the related-products sheet is reached from an
 * article's bottom bar, with rows tapped by real touch events. Likes and subscriptions are checked
 * again on a reopened screen to show the server kept them.
 */
package com.melsalio.android.product;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.nb.android.trade.AliTradeSDK;
import com.melsalio.android.AppTest;
import com.melsalio.android.R;
import com.melsalio.android.activity.ArticleDetailActivity;
import com.melsalio.android.activity.ArticleOriginActivity;
import com.melsalio.android.activity.ProductDetailActivity;
import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.activity.login.LoginSelectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product detail and buying, reached from an article's related-products sheet. */
public class ProductTest extends AppTest {

    /**
     * Every later read assumes the detail has loaded, so this waits until the title label has any
     * text.
     */
    private static ProductDetailActivity openProduct(int id) {
        Intent intent = new Intent(app(), ProductDetailActivity.class).putExtra("ID", id);
        ProductDetailActivity product = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        TextView name = (TextView) product.findViewById(R.id.tv_product_title);
        waitUntil(() -> name.getText().length() > 0);
        return product;
    }

    /**
     * Returns row index of a container: ll_xinde holds the recommended articles, ll_sku_classify
     * the buy channels, ll_horizontal the recommended topics.
     */
    private static ViewGroup section(ProductDetailActivity product, int id, int index) {
        return (ViewGroup) ((ViewGroup) product.findViewById(id)).getChildAt(index);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** What the trade callback and the trade init wrote to the log, as a line of the logger's box. */
    private static boolean logged(String message) {
        // Only whole lines match, so a message that is the start of a longer logged line does not
        // count.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (("║ " + message).equals(item.msg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The dot's color is only seen in its drawing, so it is drawn onto a Robolectric canvas and
     * the paint of the first circle drawn is read.
     */
    private static int dotColor(View dot) {
        Canvas canvas = new Canvas();
        dot.draw(canvas);
        return shadowOf(canvas).getDrawnCircle(0).paint.getColor();
    }

    /**
     * Reads which drawable resource the like icon's background was created from, telling the gray
     * and pink states apart.
     */
    private static int likeIcon(ProductDetailActivity product, int row) {
        return shadowOf(section(product, R.id.ll_xinde, row).findViewById(R.id.iv_like).getBackground()).getCreatedFromResId();
    }

    /** The article's related-products sheet, opened from its bottom bar. */
    private static ListView openSkuSheet(int articleId) {
        Intent intent = new Intent(app(), ArticleDetailActivity.class).putExtra("ID", articleId).putExtra("url", "");
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        View bottom = article.findViewById(R.id.rl_bottom);
        TextView amount = (TextView) article.findViewById(R.id.tv_amount);
        // The amount label ending in the related-products suffix marks that the article's products
        // have loaded, before the bar is tapped.
        waitUntil(() -> amount.getText().toString().endsWith("件相关商品"));
        bottom.performClick();
        // Runs main-looper tasks up to 500 ms ahead so anything the tap posted with a delay
        // happens before the popup is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        PopupWindow sheet = shadowOf(app()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        // The sheet's content view is the list itself.
        return (ListView) sheet.getContentView();
    }

    /** A finger pressed and lifted on a row, dispatched through the list as the window does. */
    private static void tap(ListView list, int position) {
        // getChildAt counts laid-out children, so a position matches the adapter position only
        // while the list is scrolled to the top.
        View row = list.getChildAt(position);
        // The touch lands on the row's center, e.g. a row from top 0 to height 120 gets y = 60.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The lift comes 50 ms after the press, well under the long-press timeout, so the list
        // treats it as a tap and calls its item click listener.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click the list posted on lifting.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void productDetailShowsProductAndOpensArticlesAndTopics() {
        // Signed in so likes and subscriptions are sent to the server instead of opening sign-in.
        signIn("13800000001", "123456");
        ProductDetailActivity product = openProduct(1);
        assertEquals("保湿修护面霜 50ml", text(product.getWindow().getDecorView(), R.id.tv_product_title));
        assertEquals("品牌： 某护肤品牌     面霜", text(product.getWindow().getDecorView(), R.id.tv_desc));
        ViewPager pager = (ViewPager) product.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        ViewGroup dots = (ViewGroup) product.findViewById(R.id.ll_indicate);
        assertEquals(2, dots.getChildCount());
        // After paging to the second image, only the second dot takes the upper indicator color.
        pager.setCurrentItem(1);
        int upper = product.getResources().getColor(R.color.indicate_upper_color);
        assertEquals(upper, dotColor(dots.getChildAt(1)));
        assertFalse(upper == dotColor(dots.getChildAt(0)));
        View channel = section(product, R.id.ll_sku_classify, 1);
        assertEquals("淘宝", text(channel, R.id.tv_name));
        assertEquals("￥79.00", text(channel, R.id.tv_price));
        assertEquals("包邮", text(channel, R.id.tv_tips));

        // recommended articles: newest first, the original one (21) opens the in-app page
        section(product, R.id.ll_xinde, 0).performClick();
        // The first, newest article opens ArticleOriginActivity with its ID; the second opens
        // ArticleDetailActivity with a non-empty url.
        Intent origin = shadowOf(product).getNextStartedActivity();
        assertEquals(ArticleOriginActivity.class.getName(), origin.getComponent().getClassName());
        assertEquals(21, origin.getIntExtra("ID", 0));
        section(product, R.id.ll_xinde, 1).performClick();
        Intent web = shadowOf(product).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(1, web.getIntExtra("ID", 0));
        assertTrue(web.getStringExtra("url").length() > 0);

        // recommended topics: subscribe (19), then open the topic
        View topic = section(product, R.id.ll_horizontal, 0);
        // The count label is parsed and raised by one: "210人订阅" becomes 210 + 1, so the label must
        // then read "211人订阅".
        String count = text(topic, R.id.tv_amount);
        topic.findViewById(R.id.tv_order).performClick();
        assertEquals(Integer.parseInt(count.replace("人订阅", "")) + 1 + "人订阅", text(topic, R.id.tv_amount));
        assertEquals(View.VISIBLE, topic.findViewById(R.id.iv_has_order).getVisibility());
        topic.performClick();
        Intent topicIntent = shadowOf(product).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), topicIntent.getComponent().getClassName());
        assertTrue(topicIntent.getIntExtra("ID", 0) > 0);

        // like (14) on the second article
        assertEquals(R.drawable.like_gray, likeIcon(product, 1));
        // The icon turns pink at once on tap.
        section(product, R.id.ll_xinde, 1).findViewById(R.id.iv_like).performClick();
        assertEquals(R.drawable.like_pink, likeIcon(product, 1));

        // Lets delayed main-looper tasks up to a second ahead run before reopening, so the
        // reopened screen reflects the like and subscription from server data.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        ProductDetailActivity again = openProduct(1);
        assertEquals(R.drawable.like_pink, likeIcon(again, 1));
        View topicAgain = section(again, R.id.ll_horizontal, 0);
        assertEquals(View.VISIBLE, topicAgain.findViewById(R.id.iv_has_order).getVisibility());
        // A subscribed topic shows its mark and hides its subscribe button.
        assertEquals(View.GONE, topicAgain.findViewById(R.id.tv_order).getVisibility());
        // each further tap flips the icon again
        section(again, R.id.ll_xinde, 1).findViewById(R.id.iv_like).performClick();
        // Each tap toggles the like, starting from the liked state loaded from the server.
        assertEquals(R.drawable.like_gray, likeIcon(again, 1));
        section(again, R.id.ll_xinde, 1).findViewById(R.id.iv_like).performClick();
        assertEquals(R.drawable.like_pink, likeIcon(again, 1));
    }

    @Test
    public void buyChannelAndSkuRowGoThroughTradeSdk() {
        // Idling first lets the trade SDK's init callback log its success.
        ShadowLooper.idleMainLooper();
        assertTrue(logged("alibaba 初始化成功"));
        ProductDetailActivity product = openProduct(3);
        // On product 3 the first channel's check button goes to the trade SDK, which logs a failed
        // detail page and an unpaid result.
        section(product, R.id.ll_sku_classify, 0).findViewById(R.id.tv_check).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(logged("alibaba 显示商品详情页失败"));
        assertTrue(logged("msg 未支付"));

        // Clears the log so the next check sees only what the sheet tap logs.
        ShadowLog.clear();
        // A sheet row from article 16 goes through the same trade callback.
        ListView sheet = openSkuSheet(16);
        tap(sheet, 0);
        assertTrue(logged("msg 未支付"));
    }

    @Test
    public void skuRowWithoutBuyUrlOpensProductDetailOnTap() {
        // Article 1's first sheet row has no buy URL, so tapping it opens product detail with the
        // product's ID.
        ListView sheet = openSkuSheet(1);
        tap(sheet, 0);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("ID", 0));
    }
    @Test
    public void signedOutLikeOpensSignInAndSendsNothing() {
        ProductDetailActivity product = openProduct(1);
        // Signed out, the like tap starts the sign-in choice screen instead, and the icon stays
        // gray.
        section(product, R.id.ll_xinde, 1).findViewById(R.id.iv_like).performClick();
        Intent intent = shadowOf(product).getNextStartedActivity();
        assertEquals(LoginSelectionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.like_gray, likeIcon(product, 1));
    }

    /** The trade stand-in answers unpaid through the app's callback; only this test's own call makes it paid. */
    @Test
    public void channelWithoutBuyUrlBuysByItemAndTradeAnswersUnpaidUnlessPaid() {
        ProductDetailActivity product = openProduct(1);
        View check = section(product, R.id.ll_sku_classify, 0).findViewById(R.id.tv_check);
        // The first check stays unpaid: the callback logs code 1 and the unpaid message, and no
        // successful detail page.
        check.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(logged("code 1"));
        assertTrue(logged("msg 未支付"));
        assertFalse(logged("alibaba 显示商品详情页成功"));
        // The paid flag is static SDK state, so the finally block resets it even when an assertion
        // fails, keeping other tests unpaid.
        AliTradeSDK.setPaidForTesting(true);
        try {
            check.performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(logged("alibaba 显示商品详情页成功"));
            assertTrue(logged("alibaba TYPEPAY"));
        } finally {
            AliTradeSDK.setPaidForTesting(false);
        }
    }
}
