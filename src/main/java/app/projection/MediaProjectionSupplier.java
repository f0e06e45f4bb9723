/*
 * Supplier that creates a MediaProjection from the holder's stored result code and intent, stores
 * it in holder.projection, registers the holder's stop callback and returns it.
 */
package app.projection;

import android.content.Context;
import android.media.projection.MediaProjectionManager;

import java.util.function.Supplier;

import java.util.Objects;

public final class MediaProjectionSupplier implements Supplier {
    public final MediaProjectionHolder holder;
    public final Context context;

    public MediaProjectionSupplier(MediaProjectionHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final Object get() {
        MediaProjectionHolder holder = this.holder;
        Context context = this.context;
        Objects.requireNonNull(holder);
        // holder.value must be set first, or this throws NullPointerException.
        holder.projection = ((MediaProjectionManager) context.getSystemService("media_projection"))
                .getMediaProjection(holder.value.getResultCode(), holder.value.getIntent());
        // A null handler delivers the callback on the calling thread's looper.
        holder.projection.registerCallback(holder.callback, null);
        return holder.projection;
    }
}
