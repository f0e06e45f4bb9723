package com.tools.screenshot.common.fullscreen;

import com.zaltaza.library.android.commons.app.BaseFragment;

import fullscreen.visibility.FullscreenCallback;

public abstract class FullscreenFragment extends BaseFragment implements FullscreenCallback {

    @Override
    public void onFullscreen() {
    }

    @Override
    public void onWindowed() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host must be a FullscreenActivity or the cast fails. Adding here and removing in onStop
        // keeps registration paired.
        getFullscreenActivity().fullscreenListeners.add(this);
    }

    @Override
    public void onStop() {
        getFullscreenActivity().fullscreenListeners.remove(this);
        super.onStop();
    }

    public FullscreenActivity getFullscreenActivity() {
        return (FullscreenActivity) requireActivity();
    }

}
