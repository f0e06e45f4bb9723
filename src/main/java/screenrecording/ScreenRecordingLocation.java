package screenrecording;

import android.media.MediaRecorder;
import android.net.Uri;

import k.a.a.k_2;

/**
 * Output target. configureOutput points the recorder at it, and close releases anything it opened.
 */
public interface ScreenRecordingLocation {

    k_2 toRecordingLocation();

    void close();

    Uri getUri();

    void configureOutput(MediaRecorder recorder);
}
