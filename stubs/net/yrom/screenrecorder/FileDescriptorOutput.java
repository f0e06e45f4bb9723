// Stand-in for the file-descriptor output of the vendored yrom ScreenRecorder fork
// (net.yrom.screenrecorder; its source is not in this tree, the fork's own name is not known).
package net.yrom.screenrecorder;

import java.io.FileDescriptor;

public class FileDescriptorOutput extends RecordingOutput {

    final FileDescriptor fileDescriptor;

    public FileDescriptorOutput(FileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public String toString() {
        return "FileDescriptorOutput{" + fileDescriptor + "}";
    }
}
