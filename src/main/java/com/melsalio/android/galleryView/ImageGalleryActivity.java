/*
 * Full-screen image pager: each URL from the intent becomes a SimpleDraweeView loaded through
 * FrescoImageLoader, the views go to MyPageAdapter as pages, and the ViewPager then opens at the
 * requested index.
 */
package com.melsalio.android.galleryView;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melsalio.android.R;
import com.melsalio.android.adapter.MyPageAdapter;
import com.melsalio.android.base.BaseActivity;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览: 左右翻看 "EXTRA_URLS" 里的图片, 从 "EXTRA_INDEX" 那一张开始。
 */
public class ImageGalleryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setStatusBarMode(false);
        setContentView(R.layout.activity_image_gallery);
        // A missing list gives null, which leaves the pager with no pages.
        ArrayList<String> urls = getIntent().getStringArrayListExtra("EXTRA_URLS");
        // Without the extra, the gallery starts at the first image.
        int index = getIntent().getIntExtra("EXTRA_INDEX", 0);
        FrescoImageLoader imageLoader = new FrescoImageLoader();
        List<View> pages = new ArrayList<>();
        if (urls != null) {
            for (String url : urls) {
                SimpleDraweeView image = new SimpleDraweeView(this);
                // FIT_CENTER shows the whole picture with its aspect ratio kept, and the
                // line_color resource stands in until the image loads.
                image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                image.getHierarchy().setPlaceholderImage(R.color.line_color);
                // The URL may be relative to the image host, so ImageUriBuilder.toUri resolves it
                // before loading.
                imageLoader.loadImage(ImageUriBuilder.toUri(url), image);
                pages.add(image);
            }
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new MyPageAdapter(pages));
        // An index past the end, such as 5 with 3 images, is ignored and the pager stays on page
        // 0; with no pages, the check fails for index 0 too.
        if (index < pages.size()) {
            viewPager.setCurrentItem(index);
        }
    }
}
