/*
 * Performs a whole trim: it inserts a video entry in the media store, trims the source into it,
 * then clears the entry's pending state and returns its URI. On any failure the inserted entry is
 * deleted in the background and the exception is rethrown; range errors are rethrown unchanged and
 * all others are wrapped. TrimOutputSupplier reads editorFactory and TrimCleanupCallable reads
 * mediaProvider from this object.
 */
package app.editor.trim;

import android.content.Context;
import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import media.insert.MediaInsertParams;
import media.insert.RetryInsertTask;
import app.media.query.MediaFileOptionsFactory;
import app.media.transcode.TrimListener;
import app.media.transcode.TrimRangeException;
import app.media.transcode.TrimRequest;
import app.media.transcode.VideoEditRequest;
import app.media.transcode.VideoSource;
import app.mediastore.InsertMediaRequest;
import app.mediastore.MediaRepository;
import app.time.TimeFormat;
import bolts.Task;

public class VideoTrimmer {

    public final TrimListener trimListener;
    public final Context context;
    public final MediaRepository mediaProvider;
    public final MediaFileOptionsFactory editorFactory;
    public final MediaInsertParams insertParams;

    public VideoTrimmer(TrimListener trimListener, Context context, MediaRepository mediaProvider, MediaFileOptionsFactory editorFactory, MediaInsertParams insertParams) {
        this.trimListener = trimListener;
        this.context = context;
        this.mediaProvider = mediaProvider;
        this.editorFactory = editorFactory;
        this.insertParams = insertParams;
    }

    public Uri trimVideo(Uri uri, long startMs, long endMs, boolean mute) {

        String fileName = TimeFormat.createFileName();
        MediaFileOptionsFactory editorFactory = this.editorFactory;
        MediaType type = MediaType.VIDEO;
        // The built request is shared by the insert task and by TrimOutputSupplier.
        InsertMediaRequest request = editorFactory.createOptions(type, fileName, true).build();
        TrimOutputSupplier outputSupplier = new TrimOutputSupplier(this, request);
        MediaInsertParams insertParams = this.insertParams;

        // The insert runs before the try block, so a failed insert throws directly and schedules
        // no cleanup because no entry URI exists yet.
        Uri destUri = new RetryInsertTask(request, insertParams.store, outputSupplier).execute();
        try {
            runTrimMuxer(uri, startMs, endMs, mute, destUri);

            MediaRepository mediaProvider = this.mediaProvider;
            Uri output = destUri;
            // If clearing the pending state fails, the general catch below still deletes the
            // entry.
            return mediaProvider.clearPendingOrThrow(type, output);

        } catch (TrimRangeException e) {
            // Remove the unfinished output entry in the background.
            Task.callInBackground(new TrimCleanupCallable(this, destUri));
            // Rethrown unchanged so that TrimVideoCallable can map it to MinDurationErrorState.
            throw e;
        } catch (Exception e) {
            Task.callInBackground(new TrimCleanupCallable(this, destUri));
            // Every other error, including failures from clearPendingOrThrow, reaches the caller
            // as a RuntimeException with the original exception as its cause.
            throw new RuntimeException("mediaMuxerVideoEditor.trimVideo failed!", e);
        }
    }

    /**
     * Builds the request from source, destination, range and mute flag, then hands it to
     * trimListener.trim.
     */
    public final void runTrimMuxer(Uri uri, long startMs, long endMs, boolean mute, Uri destUri) {
        // The builder is typed as the base builder, so the results of setDestination and build are
        // cast back to the trim types.
        VideoEditRequest.VideoEditBuilder editBuilder = new TrimRequest.TrimRequestBuilder();
        editBuilder.source = new VideoSource(uri);
        TrimRequest.TrimRequestBuilder request = (TrimRequest.TrimRequestBuilder) editBuilder.setDestination(context, destUri);
        request.startMs = startMs;
        request.endMs = endMs;
        request.muteAudio = mute;
        TrimRequest request3 = (TrimRequest) request.build();
        trimListener.trim(request3);
    }
}
