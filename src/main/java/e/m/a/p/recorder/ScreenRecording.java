/*
 * Mutable holder for a recording's uri and file name; either field may be null, and toString
 * prints both for log messages.
 */
package e.m.a.p.recorder;

import android.net.Uri;

public class ScreenRecording {

    public Uri uri;

    public String fileName;

    @Override
    public String toString() {
        return "ScreenRecording{" +
                "uri=" + uri +
                ", fileName='" + fileName + '\'' +
                '}';
    }
}
