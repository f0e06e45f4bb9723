/*
 * Extracts a ScreenRecording's uri so an Optional recording maps to the uri to delete; a null uri
 * makes Optional.map return empty.
 */
package e.m.a.p.recorder;

import android.net.Uri;

import java.util.function.Function;

public final class RecordingUriFunction implements Function<ScreenRecording, Uri> {

    public static final RecordingUriFunction INSTANCE = new RecordingUriFunction();

    @Override
    public Uri apply(ScreenRecording screenRecording) {
        return screenRecording.uri;
    }
}
