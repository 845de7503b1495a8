/*
 * Starts the video screen for the first URL in videoUrls when tapped, using the owning
 * ArticleAdapter's context to build and start the Intent.
 */
package com.melsalio.android.adapter;

import android.content.Intent;
import android.view.View;

import com.melsalio.android.activity.ShowVideoActivity;

import java.util.ArrayList;

/**
 * 视频点击事件监听器
 */
class VideoClickListener implements View.OnClickListener {

    final ArticleAdapter adapter;
    final ArrayList videoUrls;

    VideoClickListener(ArticleAdapter adapter, ArrayList videoUrls) {
        this.adapter = adapter;
        this.videoUrls = videoUrls;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ShowVideoActivity.class);
        // Only element 0 is used. An empty list throws IndexOutOfBoundsException, and an element
        // that isn't a String fails the cast.
        intent.putExtra("videoUrl", (String) videoUrls.get(0));
        adapter.context.startActivity(intent);
    }

}
