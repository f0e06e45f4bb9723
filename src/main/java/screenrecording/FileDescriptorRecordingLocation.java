/*
 * Recording target named by a Uri and written through a ParcelFileDescriptor opened from the
 * Context. The descriptor opens on first use by toRecordingLocation or configureOutput and is
 * cached, so both share it. close() closes it quietly.
 */
package screenrecording;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.AndroidUtils;

import java.util.Optional;

import java.io.FileDescriptor;

import net.yrom.screenrecorder.FileDescriptorOutput;
import net.yrom.screenrecorder.RecordingOutput;

public class FileDescriptorRecordingLocation implements ScreenRecordingLocation {

    public final Uri uri;
    public final Context context;
    /**
     * Null until openDescriptor first runs.
     */
    public ParcelFileDescriptor parcelDescriptor;

    public FileDescriptorRecordingLocation(Uri uri, Context context) {
        this.uri = uri;
        this.context = context;
    }

    @Override
    public RecordingOutput toRecordingLocation() {
        return new FileDescriptorOutput(openDescriptor());
    }

    /**
     * Opens once and then reuses the cached descriptor, so MediaRecorder and the RecordingOutput
     * write to the same descriptor.
     */
    public final FileDescriptor openDescriptor() {
        if (parcelDescriptor == null) {
            parcelDescriptor = AndroidUtils.openFileDescriptor(context, uri);
        }
        return parcelDescriptor.getFileDescriptor();
    }

    @Override
    public void close() {
        // Does nothing if no descriptor was ever opened.
        Optional.ofNullable(parcelDescriptor).ifPresent(CloseQuietlyConsumer.INSTANCE);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void configureOutput(MediaRecorder recorder) {
        recorder.setOutputFile(openDescriptor());
    }
}
