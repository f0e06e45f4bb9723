/*
 * Tells listeners that the activity has entered fullscreen or returned to windowed mode.
 */
package fullscreen.visibility;

public interface FullscreenCallback {

    void onFullscreen();

    void onWindowed();
}
