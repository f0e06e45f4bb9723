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
    public void O1() {
        super.O1();
        // The host must be a FullscreenActivity or the cast fails. Adding here and removing in P1
        // keeps registration paired.
        getFullscreenActivity().fullscreenListeners.add(this);
    }

    @Override
    public void P1() {
        getFullscreenActivity().fullscreenListeners.remove(this);
        super.P1();
    }

    public FullscreenActivity getFullscreenActivity() {
        return (FullscreenActivity) X1();
    }

}
