// Stand-in for the file-path output of the vendored yrom ScreenRecorder fork
// (net.yrom.screenrecorder; its source is not in this tree, the fork's own name is not known).
package net.yrom.screenrecorder;

public class FilePathOutput extends RecordingOutput {

    final String path;

    public FilePathOutput(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "FilePathOutput{" + path + "}";
    }
}
