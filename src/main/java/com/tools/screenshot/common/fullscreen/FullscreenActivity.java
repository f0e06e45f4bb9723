/*
 * Abstract activity that switches immersive fullscreen on and off through system UI visibility
 * flags on the window's decor view. A VisibilityMode adjusts the flag set it applies. A
 * FullscreenVisibilityListener attached in onCreate reports system UI changes, and the activity
 * adds itself to fullscreenListeners, which fragments can also join. onFullscreen and onWindowed
 * are empty hooks for subclasses.
 */
package com.tools.screenshot.common.fullscreen;

import android.os.Bundle;
import android.view.View;

import com.tools.screenshot.common.BaseActivity;

import fullscreen.visibility.FullscreenCallback;
import fullscreen.visibility.FullscreenVisibilityListener;
import fullscreen.visibility.VisibilityMode;

import java.util.ArrayList;
import java.util.List;

public abstract class FullscreenActivity extends BaseActivity implements FullscreenCallback {

    /**
     * Callbacks to be told about fullscreen changes; this activity is added in onCreate and
     * removed in onDestroy.
     */
    public final List<FullscreenCallback> fullscreenListeners = new ArrayList<>();
    public VisibilityMode visibilityMode = VisibilityMode.LEAN_BACK;

    @Override
    public void onFullscreen() {
    }

    @Override
    public void onWindowed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fullscreenListeners.add(this);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new FullscreenVisibilityListener(this));
    }

    @Override
    public void onDestroy() {
        fullscreenListeners.remove(this);
        super.onDestroy();
    }

    public boolean isFullscreen() {
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        // Only the status-bar FULLSCREEN bit is checked, not the navigation-hide bit.
        return (uiOptions & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
    }

    public void setVisibilityMode(VisibilityMode visibilityMode) {
        this.visibilityMode = visibilityMode;
        View decorView = getWindow().getDecorView();
        // The mode is reapplied to the current flags, so a change takes effect at once instead of
        // waiting for the next setFullscreen.
        decorView.setSystemUiVisibility(visibilityMode.apply(decorView.getSystemUiVisibility()));
    }

    public void setFullscreen(boolean fullscreen) {
        // The layout flags are kept in both states so content is laid out as if the bars were
        // hidden and does not shift when they appear or disappear.
        int flags = visibilityMode.apply(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (fullscreen) {
            // Hides both the navigation bar and the status bar on top of the stable layout.
            flags = flags | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
