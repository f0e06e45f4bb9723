/*
 * Recording target given as a plain filesystem path. MediaRecorder and the RecordingOutput receive
 * the path string directly. No resource is held, so close has nothing to free.
 */
package screenrecording;

import android.media.MediaRecorder;
import android.net.Uri;

import java.io.File;

import net.yrom.screenrecorder.FilePathOutput;
import net.yrom.screenrecorder.RecordingOutput;

public class FilePathRecordingLocation implements ScreenRecordingLocation {
    public final String path;

    public FilePathRecordingLocation(String path) {
        this.path = path;
    }

    @Override
    public RecordingOutput toRecordingLocation() {
        return new FilePathOutput(path);
    }

    @Override
    public void close() {
        // nothing to release for a plain file path
    }

    @Override
    public String toString() {
        return "FilePathScreenRecordingLocation{" + "absoluteFilePath='" + path + '\'' + '}';
    }

    @Override
    public Uri getUri() {
        // Builds a new file Uri from the path on each call.
        return Uri.fromFile(new File(path));
    }

    @Override
    public void configureOutput(MediaRecorder recorder) {
        recorder.setOutputFile(path);
    }
}
