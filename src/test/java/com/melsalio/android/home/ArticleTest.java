/*
 * Opens the article screens directly with Robolectric and drives them as a user would, checking
 * the intents they start, what their web views load, the popups they show and the clipboard. start
 * gives any screen its extras, openDetail waits until the detail pager has both of its pages, and
 * back sends only a back key-down. Some checks need a signed-in user, and all of them rely on the
 * server's fixed article ids and texts.
 */
package com.melsalio.android.home;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import com.melsalio.android.AppTest;
import com.melsalio.android.R;
import com.melsalio.android.activity.ArticleDetailActivity;
import com.melsalio.android.activity.ArticleOriginActivity;
import com.melsalio.android.activity.MainActivity;
import com.melsalio.android.activity.MoreArticleActivity;
import com.melsalio.android.activity.RecommandTopicActivity;
import com.melsalio.android.activity.ShowVideoActivity;
import com.melsalio.android.activity.WebActivity;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.galleryView.ImageGalleryActivity;
import com.melsalio.android.util.ReadHistoryDatabase;
import com.melsalio.android.view.dialog.BottomSheetPopup;
import com.melsalio.android.view.dialog.ShareDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading an article: detail, original, video, share, and the web and more-articles screens. */
public class ArticleTest extends AppTest {
    /**
     * The source page of article 1: the detail pager's first page and the web screen both load it,
     * and the detail test follows a link beneath it.
     */
    private static final String SOURCE = "https://example.com/a/1";

    /**
     * setClass fills in the target, so callers pass an intent that holds only extras; setup takes
     * the activity through create, start and resume before it is returned.
     */
    private static <T extends Activity> T start(Class<T> type, Intent extras) {
        return Robolectric.buildActivity(type, extras.setClass(app(), type)).setup().get();
    }

    private ArticleDetailActivity openDetail() {
        ArticleDetailActivity detail = start(ArticleDetailActivity.class,
                new Intent().putExtra("ID", 1).putExtra("url", SOURCE).putExtra("isRead", "1"));
        ViewPager pager = (ViewPager) detail.findViewById(R.id.viewpager);
        // Two pages means the source page at index 0 and the reading page at index 1, which the
        // tests later read by child index.
        waitUntil(() -> pager.getAdapter().getCount() == 2);
        return detail;
    }

    private static void back(Activity activity) {
        // Only the key-down is sent, so onKeyDown alone decides: the detail screen steps its web
        // view back while it has history, and the web screen finishes.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void feedRowOpensDetailAndMarksItRead() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) main.findViewById(R.id.listView);
        // getCount includes the header views, so a count above 20 means the first page of articles
        // is in.
        waitUntil(() -> list.getCount() > 20);
        // Skips the headers to reach the third article; since the feed is newest first, that is id
        // 20, as the intent's ID extra confirms.
        int row = list.getHeaderViewsCount() + 2;
        list.getAdapter().getView(row, null, list).findViewById(R.id.ll_root).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(20, opened.getIntExtra("ID", 0));
        ArticleBean read = new ArticleBean();
        read.setId(20);
        // Opens the read history again to check that the click recorded article 20 as read.
        ReadHistoryDatabase history = new ReadHistoryDatabase(app(), null, null, 1);
        assertTrue(history.isArticleRead(read, history.getReadableDatabase()));
    }

    @Test
    public void detailShowsPageReadingProductsToolbarAndWalksBack() {
        // A signed-in user is needed for the toolbar like further down to be answered with
        // success.
        signIn("13800000001", "123456");
        ArticleDetailActivity detail = openDetail();
        ViewPager pager = (ViewPager) detail.findViewById(R.id.viewpager);
        WebView page = (WebView) pager.getChildAt(0);
        assertEquals(SOURCE, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_read).getVisibility());
        detail.findViewById(R.id.iv_read).performClick();
        // Lets the click's posted work run, so the reading page has its data before the test reads
        // it.
        ShadowLooper.idleMainLooper();
        WebView reading = (WebView) pager.getChildAt(1);
        assertTrue(shadowOf(reading).getLastLoadDataWithBaseURL().data.contains("三款百元内面霜实测"));
        detail.findViewById(R.id.iv_read).performClick();

        assertEquals("1件相关商品", ((TextView) detail.findViewById(R.id.tv_amount)).getText().toString());
        // Tapping the bottom bar shows a product sheet whose list holds the one related product
        // counted above.
        detail.findViewById(R.id.rl_bottom).performClick();
        PopupWindow sheet = shadowOf(app()).getLatestPopupWindow();
        assertTrue(sheet instanceof BottomSheetPopup && sheet.isShowing());
        ListView skus = (ListView) sheet.getContentView();
        assertEquals(1, skus.getAdapter().getCount());
        View sku = skus.getAdapter().getView(0, null, skus);
        assertTrue(String.valueOf(((TextView) sku.findViewById(R.id.tv_name)).getText()).contains("面霜"));
        sheet.dismiss();

        View toolbar = detail.findViewById(R.id.toolbar);
        toolbar.findViewById(R.id.tv_title).performClick();
        assertEquals(RecommandTopicActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        toolbar.findViewById(R.id.iv_like).performClick();
        // The like's answer comes back over the network, so the test waits for its toast instead
        // of checking at once.
        waitUntil(() -> "成功!".equals(toast()));

        // Robolectric's WebView keeps no history by itself, so the entries are pushed by hand:
        // with the source and /more both in history, back must call goBack once and leave the
        // screen open.
        shadowOf(page).pushEntryToHistory(SOURCE);
        // The detail screen's WebViewClient loads a followed link in the same page, as the last
        // loaded URL shows.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, SOURCE + "/more");
        assertEquals(SOURCE + "/more", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).pushEntryToHistory(SOURCE + "/more");
        back(detail);
        assertFalse(detail.isFinishing());
        assertEquals(1, shadowOf(page).getGoBackInvocations());
    }

    @Test
    public void shareFromDetailToolbar() {
        ArticleDetailActivity detail = openDetail();
        detail.findViewById(R.id.toolbar).findViewById(R.id.iv_share).performClick();
        PopupWindow dialog = shadowOf(app()).getLatestPopupWindow();
        assertTrue(dialog instanceof ShareDialog && dialog.isShowing());
        View sheet = dialog.getContentView();
        sheet.findViewById(R.id.tv_link).performClick();
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the share address of article 1, the ID the detail screen was opened
        // with.
        assertEquals("http://app.example/b/share/articles/1", clip.getPrimaryClip().getItemAt(0).getText().toString());

        sheet.findViewById(R.id.tv_wechat).performClick();
        // Before the share picture has loaded, WeChat only asks the user to wait; after
        // onBitmapLoaded, both WeChat entries start WXEntryActivity, and the loop reads the two
        // intents in the order they were started.
        assertEquals("请稍后!", toast());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        detail.onBitmapLoaded(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        sheet.findViewById(R.id.tv_wechat).performClick();
        sheet.findViewById(R.id.tv_wechat_zone).performClick();
        for (int i = 0; i < 2; i++) {
            Intent wechat = shadowOf(detail).getNextStartedActivity();
            assertTrue(wechat.getComponent().getClassName().endsWith(".wxapi.WXEntryActivity"));
        }
        sheet.findViewById(R.id.tv_qq).performClick();
        sheet.findViewById(R.id.tv_q_zone).performClick();
        sheet.findViewById(R.id.ll_weibo).performClick();
        // After the three remaining share taps and a run of the looper, the dialog must no longer
        // be showing.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void originalArticleShowsParagraphsImagesAndVideos() {
        // Article 21 has four paragraphs: text, image, product link and video, at positions 0 to
        // 3.
        ArticleOriginActivity origin = start(ArticleOriginActivity.class, new Intent().putExtra("ID", 21));
        ListView list = (ListView) origin.findViewById(R.id.listView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        // Waits for the list to lay out its rows as well, not only for the adapter's count.
        waitUntil(() -> list.getChildCount() > 0);
        View text = list.getAdapter().getView(0, null, list);
        assertEquals("梳妆台上一直留着这几样。", ((TextView) text.findViewById(R.id.tv_desc)).getText().toString());
        // Tapping the image opens the gallery, and tapping the video's play button opens the
        // player with the article's media URL.
        list.getAdapter().getView(1, null, list).findViewById(R.id.sdv_img).performClick();
        Intent gallery = shadowOf(origin).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        list.getAdapter().getView(3, null, list).findViewById(R.id.iv_video).performClick();
        Intent video = shadowOf(origin).getNextStartedActivity();
        assertEquals(ShowVideoActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("videoUrl").endsWith("/media/a21.mp4"));
        // the video and the product link paragraphs' rows reused for the text paragraph drop the play button and the link
        View reused = list.getAdapter().getView(0, list.getAdapter().getView(3, null, list), list);
        assertEquals(View.GONE, reused.findViewById(R.id.iv_video).getVisibility());
        reused = list.getAdapter().getView(0, list.getAdapter().getView(2, null, list), list);
        assertFalse(reused.findViewById(R.id.tv_desc).isEnabled());
    }

    @Test
    public void videoPlaysAndOffersReplayWhenDone() {
        ShowVideoActivity player = start(ShowVideoActivity.class, new Intent().putExtra("videoUrl", "http://127.0.0.1/v.mp4"));
        View play = player.findViewById(R.id.iv_show_play);
        play.performClick();
        assertEquals(View.GONE, play.getVisibility());
        VideoView video = (VideoView) player.findViewById(R.id.vv_video_show);
        // Completion is delivered by calling the player's listener directly, and the play button
        // must come back so the video can be replayed.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, play.getVisibility());
    }

    @Test
    public void webPageAndMoreArticlesWorkWithTheirExtras() throws Exception {
        WebActivity web = start(WebActivity.class, new Intent().putExtra("url", SOURCE));
        WebView page = (WebView) web.findViewById(R.id.webview);
        assertEquals(SOURCE, shadowOf(page).getLastLoadedUrl());
        // With no history in its web view, back finishes the web screen.
        back(web);
        assertTrue(web.isFinishing());

        signIn("13800000001", "123456");
        // A like of article 5 is made through the API before the screen opens; the list is then
        // awaited until it holds at least one row.
        answer(api -> api.toggleArticleLike(5));
        MoreArticleActivity more = start(MoreArticleActivity.class, new Intent());
        // Window focus is given by hand, as a device would give it once the window appears.
        more.onWindowFocusChanged(true);
        RecyclerView list = (RecyclerView) more.findViewById(R.id.recyclerview);
        frames(null, () -> list.getAdapter().getItemCount() >= 1);
        RecyclerView.Adapter rows = list.getAdapter();
        // Creates and binds a holder directly, so the first row's title is read without waiting on
        // layout passes.
        RecyclerView.ViewHolder first = rows.onCreateViewHolder(list, rows.getItemViewType(0));
        rows.onBindViewHolder(first, 0);
        assertEquals("通勤降噪耳机横评", ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());
    }
}
