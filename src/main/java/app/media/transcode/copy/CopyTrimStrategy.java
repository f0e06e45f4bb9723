package app.media.transcode.copy;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import app.AndroidUtils;

import com.google.common.base.Preconditions;

import java.io.IOException;

public class CopyTrimStrategy implements TrimStrategy {

    public final Context context;

    public CopyTrimStrategy(Context context) {
        this.context = context;
    }

    @Override
    public void trim(CopyVideoRequest request) throws IOException {
        var retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, request.source.uri);

            var durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            Preconditions.checkArgument(durationStr != null,
                    "Failed to fetch duration for video=%s", request.source);
            // Long.parseLong rejects null or non-numeric text with NumberFormatException.
            var duration = Long.parseLong(durationStr);

            // Whole video without audio, as ContextTrimListener copies a muting request.
            AndroidUtils.trimVideo(context, request.source, request.destination,
                    0, duration,  false, true);
        } finally {
            // Released even when setDataSource or parsing throws.
            retriever.release();
        }
    }
}
