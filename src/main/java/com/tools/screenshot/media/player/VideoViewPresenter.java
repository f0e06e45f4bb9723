/*
 * Drives a VideoView from lifecycle events. onCreate makes a main-looper Handler, onStart seeks to
 * the start and schedules ProgressTask one second later, onStop pauses and unschedules it, and
 * onDestroy clears every reference. setVideoView registers this presenter as the prepared,
 * completion and error listener, and onPrepared reports either the duration or an error to the
 * view. The handler must exist before onStart posts to it.
 */
package com.tools.screenshot.media.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.VideoView;

import androidx.lifecycle.LifecycleObserver;

import videoplayer.bindings.PauseVideoConsumer;
import videoplayer.bindings.PositionUpdateConsumer;
import videoplayer.bindings.SeekToConsumer;
import videoplayer.bindings.SeekToStartConsumer;
import videoplayer.bindings.StartVideoConsumer;

import java.util.Optional;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public class VideoViewPresenter extends VideoPlayerPresenter implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, LifecycleObserver, MediaPlayer.OnErrorListener {

    public static final int UNSET_POSITION = 0;
    public static final long UPDATE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);

    public VideoView videoView;
    public Handler handler;
    public ProgressTask progressTask = new ProgressTask();
    /**
     * When null, ProgressTask never pauses at a limit.
     */
    public Long maxPosition;

    @Override
    public void onCreate() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onStart() {
        // ofNullable skips the seek when setVideoView has not run yet.
        Optional.ofNullable(videoView).ifPresent(SeekToStartConsumer.INSTANCE);
        handler.postDelayed(progressTask, UPDATE_INTERVAL_MS);
    }

    @Override
    public void onStop() {
        showPausedState();
        // Without this removal, the task would keep reposting itself while the UI is stopped.
        handler.removeCallbacks(progressTask);
        showPausedState();
    }

    @Override
    public void showPausedState() {
        getVideoOptional().ifPresent(PauseVideoConsumer.INSTANCE);
        super.showPausedState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With handler null, a pending ProgressTask run returns early and stops reposting.
        progressTask = null;
        handler = null;
        if (videoView != null) {
            videoView.setMediaController(null);
            videoView = null;
        }
    }

    public final Optional<VideoView> getVideoOptional() {
        return Optional.ofNullable(videoView);
    }

    public void onPlay() {
        getVideoOptional().ifPresent(StartVideoConsumer.INSTANCE);
        // view is null after onDestroy, so calling this afterwards throws NullPointerException.
        view.onPlaybackStarted();
    }

    public void seekTo(long position) {
        getVideoOptional().ifPresent(new SeekToConsumer(position));
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
        this.videoView.setOnPreparedListener(this);
        this.videoView.setOnCompletionListener(this);
        this.videoView.setOnErrorListener(this);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Timber.d("onError what=%d extra=%d", what, extra);
        // Returning false leaves the error unhandled here, after logging the codes.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        int duration = mp.getDuration();
        // MediaPlayer returns -1 when no duration is available.
        if (duration == -1) {
            view.onError();
        } else {
            view.onSeekTo(duration);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The final position is pushed before onComplete switches the icon back to play.
        progressTask.updatePosition();
        view.onComplete();
    }

    // Reports the playback position once per interval and pauses once maxPosition is reached.
    public class ProgressTask implements Runnable {
        public final VideoViewPresenter presenter = VideoViewPresenter.this;

        @Override
        public void run() {
            // Returns without reposting once onDestroy has cleared the fields, which ends the
            // loop.
            if (videoView == null || handler == null) {
                return;
            }
            if (videoView.isPlaying()) {
                updatePosition();
                if (maxPosition != null) {
                    // For example, with maxPosition 5000 and a current position of 5100 ms,
                    // playback pauses, but the loop keeps running.
                    if (videoView.getCurrentPosition() >= maxPosition) {
                        showPausedState();
                        Objects.requireNonNull(view);
                    }
                }
            }
            // The task reposts even when the video is not playing, so it polls every second until
            // onStop removes it or onDestroy ends it.
            handler.postDelayed(progressTask, UPDATE_INTERVAL_MS);
        }

        public void updatePosition() {
            getVideoOptional().ifPresent(new PositionUpdateConsumer(this));
        }
    }
}
