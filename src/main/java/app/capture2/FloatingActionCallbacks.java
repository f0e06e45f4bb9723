/*
 * Actions a floating control can ask of the capture service, plus shake events inherited from
 * ShakeListener; stopping a recording has an empty default.
 */
package app.capture2;

import shake.ShakeListener;

public interface FloatingActionCallbacks extends ShakeListener {

    void takeScreenshot(long delay, String method);

    void startRecording(String method);

    default void stopRecording() {
    }

    void togglePause(String method);
}
