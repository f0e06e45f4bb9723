package screenrecording;

import android.media.MediaRecorder;
import android.net.Uri;

import java.io.File;

import k.a.a.i_2;
import k.a.a.k_2;

/**
 * The path is handed to MediaRecorder, which opens the file itself, so there is nothing to close
 * here.
 */
public class FilePathRecordingLocation implements ScreenRecordingLocation {
    public final String path;

    public FilePathRecordingLocation(String path) {
        this.path = path;
    }

    @Override
    public k_2 toRecordingLocation() {
        return new i_2(path);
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
        // Builds a file Uri from the stored path on every call.
        return Uri.fromFile(new File(path));
    }

    @Override
    public void configureOutput(MediaRecorder recorder) {
        recorder.setOutputFile(path);
    }
}
