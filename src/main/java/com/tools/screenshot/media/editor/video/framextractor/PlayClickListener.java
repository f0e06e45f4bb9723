/*
 * Toggles the fragment's video between playing and paused through its shared VideoViewPresenter.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.view.View;

import com.tools.screenshot.media.player.VideoViewPresenter;

/**
 * Pauses a playing video, otherwise plays it.
 */
public final class PlayClickListener implements View.OnClickListener {

    public final VideoFrameExtractorFragment fragment;

    public PlayClickListener(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        VideoViewPresenter presenter = fragment.videoViewPresenter;
        // The video view's own playing state decides the branch, so no flag has to be kept in step
        // with it.
        if (presenter.videoView.isPlaying()) {
            presenter.showPausedState();
        } else {
            presenter.onPlay();
        }
    }
}
