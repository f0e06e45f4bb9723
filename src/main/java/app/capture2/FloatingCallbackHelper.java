/*
 * Each helper takes the callbacks object as its first argument and ignores all of its arguments,
 * so a call changes nothing.
 */
package app.capture2;

/**
 * No-op default implementations for {@link FloatingActionCallbacks}.
 */
public final class FloatingCallbackHelper {

    public static void onScreenOff(FloatingActionCallbacks callbacks) {
    }

    public static void togglePause(FloatingActionCallbacks callbacks, String method) {
    }

    public static void startRecording(FloatingActionCallbacks callbacks, String method) {
    }
}
