/*
 * Recording destination, passed to MediaRecorder or wrapped as a RecordingOutput; close frees held
 * resources.
 */
package screenrecording;

import android.media.MediaRecorder;
import android.net.Uri;

import net.yrom.screenrecorder.RecordingOutput;

public interface ScreenRecordingLocation {

    RecordingOutput toRecordingLocation();

    void close();

    Uri getUri();

    void configureOutput(MediaRecorder recorder);
}
