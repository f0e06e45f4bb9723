/*
 * Base lifecycle observer for the player. On stop it shows the paused state through the view
 * callbacks, and on destroy it drops the view reference; subclasses extend showPausedState.
 */
package com.tools.screenshot.media.player;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import videoplayer.bindings.VideoPlayerCallbacks;

public abstract class VideoPlayerPresenter implements ExtendedLifecycleObserver {

    public VideoPlayerCallbacks view;

    @Override
    public void onStop() {
        showPausedState();
    }

    public void showPausedState() {
        view.onPlay();
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
