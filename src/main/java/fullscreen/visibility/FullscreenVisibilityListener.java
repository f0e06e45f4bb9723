/*
 * Relays system UI visibility changes to each callback registered on the activity. The visibility
 * argument is not read. Instead isFullscreen() is asked again for every callback, so each one gets
 * onFullscreen or onWindowed according to the activity's state at that moment.
 */
package fullscreen.visibility;

import android.view.View;

import com.tools.screenshot.common.fullscreen.FullscreenActivity;

public final class FullscreenVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final FullscreenActivity activity;

    public FullscreenVisibilityListener(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        FullscreenActivity fullscreenActivity = this.activity;
        for (FullscreenCallback callback : fullscreenActivity.fullscreenListeners) {
            if (fullscreenActivity.isFullscreen()) {
                callback.onFullscreen();
                continue;
            }
            callback.onWindowed();
        }
    }
}
