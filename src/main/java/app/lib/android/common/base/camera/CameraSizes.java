package app.lib.android.common.base.camera;

/**
 * Names the step that gathers the MediaRecorder output sizes of every camera; the recorder logs
 * its result under this class name.
 */
public final class CameraSizes {
}
