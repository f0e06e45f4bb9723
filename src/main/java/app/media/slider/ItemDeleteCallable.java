package app.media.slider;

import android.net.Uri;

import java.util.concurrent.Callable;

/**
 * Has the handler's delegate delete uri; whether anything was deleted comes back boxed as the call
 * result.
 */
public final class ItemDeleteCallable implements Callable<Object> {

    public final MediaActionsImpl handler;
    public final Uri uri;

    public ItemDeleteCallable(MediaActionsImpl handler, Uri uri) {
        this.handler = handler;
        this.uri = uri;
    }

    @Override
    public Object call() {
        AdDelegate actions = handler;
        Uri target = uri;
        return actions.delegate.tryDelete(target);
    }
}
