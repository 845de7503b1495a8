/*
 * Full-screen player for a video passed in intent extras, either a remote URL or a local File.
 * onCreate reads the extras and setupVideo loads the source into the VideoView and links it with a
 * MediaController. Playback does not start on its own; tapping the play button starts it and hides
 * the button. onDestroy stops playback.
 */
package com.melsalio.android.activity;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsalio.android.R;

import java.io.File;

public class ShowVideoActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.vv_video_show)
    VideoView vvVideoShow;
    @BindView(R.id.iv_show_play)
    ImageButton ivShowPlay;
    private MediaController mediaController;
    private File videoFile;
    private String videoUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_video);
        // Window flags are set right after the layout is inflated, before binding; FLAG_FULLSCREEN
        // hides the status bar.
        setFullScreen();
        ButterKnife.bind(this);
        mediaController = new MediaController(this);
        // Both extras are read unguarded, so a missing extras bundle fails here; with neither a URL
        // nor a videoFile nothing is played.
        videoFile = (File)getIntent().getExtras().get("videoFile");
        videoUrl = (String)getIntent().getExtras().get("videoUrl");
        setupVideo();
    }


    @TargetApi(19)
    private void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped when the activity is destroyed so the player does not keep running.
        vvVideoShow.stopPlayback();
    }

    private void setupVideo() {
        // A remote URL takes precedence over the local file
        if(videoUrl!= null && !"".equals(videoUrl)){
            vvVideoShow.setVideoURI(Uri.parse(videoUrl));
        }else if (videoFile != null) {
            vvVideoShow.setVideoPath(videoFile.getAbsolutePath());
        }
        vvVideoShow.setMediaController(mediaController);
        // The video is moved to the 1 ms position before playback is started.
        vvVideoShow.seekTo(1);
        // The controller is linked both ways: the view gets the controller and the controller gets
        // the view as its player.
        mediaController.setMediaPlayer(vvVideoShow);
        mediaController.requestFocus();
        mediaController.show();
        // The completion listener receives this activity.
        vvVideoShow.setOnCompletionListener(new ShowVideoCompletionListener(this));
    }

    @Override
    @OnClick({ R.id.iv_show_play})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_show_play:
                vvVideoShow.start();
                // The play button is hidden once playback starts, leaving the controller for
                // further control.
                ivShowPlay.setVisibility(View.GONE);
                mediaController.show();
                break;
        }
    }

}
