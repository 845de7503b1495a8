/*
 * When playback finishes, the activity's play image is made visible again. Nothing else changes,
 * and the player is not touched.
 */
package com.melsalio.android.activity;

import android.media.MediaPlayer;
import android.view.View;

class ShowVideoCompletionListener implements MediaPlayer.OnCompletionListener {
  final ShowVideoActivity activity;

  ShowVideoCompletionListener(ShowVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompletion(MediaPlayer player) {
    activity.ivShowPlay.setVisibility(View.VISIBLE);
  }
}
