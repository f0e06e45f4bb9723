/*
 * No-op that accepts a recorder callback and a throwable and ignores both.
 */
package e.m.a.p.recorder;

public final class RecorderCallbackNoOp {
    public static void ignore(ScreenRecorderStarter.RecorderCallback recorderCallback, Throwable th) {
    }
}
