/*
 * State posted after a successful export; consuming it hands the uri to the consumer, which must
 * be an ImageUriCallback.
 */
package app.media.editor.actions;

import android.net.Uri;

import app.lifecycle.StateConsumer;

public class ImageUriAction implements StateConsumer {
    public final Uri uri;

    public ImageUriAction(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void accept(Object callback) {
         ((ImageUriCallback)callback).onImageUri(uri);
    }
}
