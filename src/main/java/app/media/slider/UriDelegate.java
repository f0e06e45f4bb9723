/*
 * Callback holding one uri. When given a MediaListView, it asks that view to hide the uri; any
 * other value throws ClassCastException.
 */
package app.media.slider;

import android.net.Uri;

import e.a.a.a.callback.ValueConsumer;
import media.delete.ui.MediaListView;

public final class UriDelegate implements ValueConsumer {
    public final Uri uri;

    public UriDelegate(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void accept(Object actions) {
        Uri target = uri;
        MediaListView mediaView = (MediaListView) actions;

        mediaView.hideUri(target);
    }
}
