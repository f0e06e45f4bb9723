package app.media.slider;

import android.net.Uri;

import java.util.concurrent.Callable;

/**
 * Asks the handler's delegate whether uri is deletable; the boolean comes back boxed as the call
 * result.
 */
public final class UriLoadCallable implements Callable<Object> {

    public final MediaActionsImpl handler;
    public final Uri uri;

    public UriLoadCallable(MediaActionsImpl handler, Uri uri) {
        this.handler = handler;
        this.uri = uri;
    }

    @Override
    public Object call() {
        AdDelegate actions = handler;
        Uri target = uri;
        return actions.delegate.isDeletable(target);
    }
}
