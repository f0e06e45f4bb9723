/*
 * Fullscreen activity that hosts the video player navigation graph and turns the intent extras
 * into player arguments when it is created. On success it keeps them in mediaSource and cancels
 * notification 103; when parsing yields nothing it finishes at once.
 */
package com.tools.screenshot.media.player;

import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.common.navigation.NavHostFragmentFullscreenActivity;

import app.time.TimeFormat;
import videoplayer.bindings.VideoPlayerActivityArgs;
import videoplayer.bindings.VideoPlayerArgsParser;

import java.util.Optional;

public class VideoPlayerActivity extends NavHostFragmentFullscreenActivity {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * VideoPlayerFragment.getVideoUri reads this field. It stays null when the activity finished
     * because the arguments were missing.
     */
    public VideoPlayerActivityArgs mediaSource;

    @Override
    public int getGraphId() {
        return R.navigation.nav_graph_video_player;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Optional<VideoPlayerActivityArgs> args =
                TimeFormat.parseArgs(getIntent().getExtras(), VideoPlayerArgsParser.INSTANCE);
        if (args.isPresent()) {
            mediaSource = args.get();
            NotificationManagerCompat.from(this).cancel(103);
        } else {
            finish();
        }
    }
}
