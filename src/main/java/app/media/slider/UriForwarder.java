/*
 * Callback holding one uri. When given a MediaListView, it asks that view to show the uri, the
 * counterpart of UriDelegate's hideUri.
 */
package app.media.slider;

import android.net.Uri;

import e.a.a.a.callback.ValueConsumer;
import media.delete.ui.MediaListView;

public final class UriForwarder implements ValueConsumer {
    public final Uri uri;

    public UriForwarder(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void accept(Object value) {
        Uri target = uri;
        MediaListView listView = (MediaListView) value;
        listView.showUri(target);
    }
}
