/*
 * Combines the ad presenter lifecycle observer and FrameItemCallback into one type.
 */
package editor.video.frames;

import app.ui.ads.AdPresenterLifecycleObserver;

public interface FrameSelectionObserver extends AdPresenterLifecycleObserver, FrameItemCallback {
}
