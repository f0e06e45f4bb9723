// Stand-in for the output target of the vendored yrom ScreenRecorder fork (net.yrom.screenrecorder;
// its source is not in this tree, and the fork's own name for this type is not known): where a
// recording would be written.
package net.yrom.screenrecorder;

public abstract class RecordingOutput {

    RecordingOutput() {
    }
}
