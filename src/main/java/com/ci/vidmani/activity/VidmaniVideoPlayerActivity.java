package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityVidmaniVideoPlayerBinding;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.qs.vidmani.R;

public class VidmaniVideoPlayerActivity extends AppCompatActivity {

    AppCompatActivity activity;
    private String videoPath = "";
    ActivityVidmaniVideoPlayerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_vidmani_video_player);

        setupPlayer();

    }

    private void setupPlayer() {

        // Requires a "path" extra. The same value is handed to clearSavedProgress in onDestroy.
        videoPath = getIntent().getExtras().getString("path");

        binding.videoView.setUp(videoPath, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");

        // These statics are shared by every player in the process. onPause leaves them at sensor and portrait
        // until the next setup.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        binding.videoView.startButton.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.videoView.release();

        JZVideoPlayer.releaseAllVideos();
        JZVideoPlayerStandard.releaseAllVideos();

        JZVideoPlayer.clearSavedProgress(this, videoPath);
    }

    @Override
    public void onBackPressed() {
        // When backPress() returns true the back press is consumed and the screen stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    }
}
