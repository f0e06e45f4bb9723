package shake;

/**
 * Events the capture service states react to besides the floating actions: a shake, the screen
 * going off, and a permission granted for an action that was waiting for it.
 */
public interface ShakeListener {

    void onShake();

    void onScreenOff();

    /**
     * Only the states that start captures act on a granted permission.
     */
    default void onRecordingPermissionGranted() {
    }

    default void onScreenshotPermissionGranted() {
    }
}
