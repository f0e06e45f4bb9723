/*
 * Singleton consumer that stops the MediaProjection it receives. MediaProjectionHolder.stop
 * applies it through Optional.ifPresent, so it is never given null.
 */
package app.projection;

import android.media.projection.MediaProjection;

import java.util.function.Consumer;

public final class ProjectionStopper implements Consumer {
    public static final ProjectionStopper INSTANCE = new ProjectionStopper();

    @Override
    public final void accept(Object obj) {
        ((MediaProjection) obj).stop();
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
