package app.media.transcode.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.AndroidUtils;

import java.util.Optional;

import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public class RetrieverFrameExtractor implements FrameExtractor {

    public final MediaMetadataRetriever retriever;
    public final Context context;

    public RetrieverFrameExtractor(MediaMetadataRetriever retriever, Context context) {
        this.retriever = retriever;
        this.context = context;
    }

    @Override
    public void release() {
        try {
            // close() runs only where AndroidUtils allows it; release() runs either way.
            if (AndroidUtils.canCloseRetriever()) {
                retriever.close();
            }
            retriever.release();
        } catch (Throwable t) {
            // Failures are handed to Timber.e rather than rethrown.
            Timber.e(t);
        }
    }

    @Override
    public void setSource(Uri videoUri) {
        retriever.setDataSource(context, videoUri);
    }

    @Override
    public Optional<Bitmap> getFrameAt(long time, TimeUnit unit) {
        // Converted to microseconds, the unit getFrameAtTime takes: 2 seconds becomes 2000000;
        // null becomes empty.
        return Optional.ofNullable(
                retriever.getFrameAtTime(TimeUnit.MICROSECONDS.convert(time, unit)));
    }
}
