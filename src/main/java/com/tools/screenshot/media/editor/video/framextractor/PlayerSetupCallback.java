package com.tools.screenshot.media.editor.video.framextractor;

import com.tools.screenshot.media.player.VideoViewPresenter;

import media.insert.display.ReadyCallback;

/**
 * Once the video view is sized to the video, hands it to the presenter and opens the video in it.
 */
public final class PlayerSetupCallback implements ReadyCallback {

    public final VideoFrameExtractorFragment fragment;

    public PlayerSetupCallback(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReady() {
        VideoViewPresenter presenter = fragment.videoViewPresenter;
        // Playback events come back through the fragment's VideoPlayerCallbacks methods.
        presenter.view = fragment;
        presenter.setVideoView(fragment.binding.videoView);
        fragment.getViewLifecycleOwner().getLifecycle().addObserver(presenter);
        presenter.videoView.setVideoURI(fragment.getMediaUri());
    }
}
