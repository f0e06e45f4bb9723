/*
 * Background body of a trim. It asks the trimmer to cut the source between the two positions, maps
 * the outcome to a view state, and removes the source from the pending set.
 */
package app.editor.trim;

import android.net.Uri;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.lifecycle.StateConsumer;
import app.media.transcode.TrimRangeException;

public final class TrimVideoCallable implements Callable {

    public final PendingTrimRegistry registry;
    public final Uri uri;
    public final long startMs;
    public final long endMs;
    public final boolean muted;

    public TrimVideoCallable(PendingTrimRegistry registry, Uri uri, long startMs, long endMs, boolean muted) {
        this.registry = registry;
        this.uri = uri;
        this.startMs = startMs;
        this.endMs = endMs;
        this.muted = muted;
    }

    @Override
    public final Object call() {

        PendingTrimRegistry registry1 = registry;
        Uri uri1 = uri;
        long longValue = startMs;
        long longValue1 = endMs;
        boolean booleanValue = muted;
        // With a null registry, this throws before the try block, so the finally block below does
        // not run.
        Objects.requireNonNull(registry1);

        StateConsumer state;
        try {
            Uri trimmedVideoUri = registry1.trimmer.trimVideo(uri1, longValue, longValue1, booleanValue);
            state = new ShareMediaState(trimmedVideoUri);
        } catch (TrimRangeException e) {
            state = MinDurationErrorState.instance;
        } finally {
            // Runs on success and on every exception from trimVideo, so the URI does not stay
            // pending once the trim has started.
            registry1.pendingUris.remove(uri1);
        }
        return state;
    }
}
