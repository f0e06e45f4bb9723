/*
 * View-state action that hands its stored Uri to the view's showPickedImage when accepted.
 */
package app.merge;

import android.net.Uri;

import app.lifecycle.StateConsumer;

public class ShowUriAction implements StateConsumer<MergeImagesView> {

    public final Uri uri;

    public ShowUriAction(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void accept(MergeImagesView listener) {
        listener.showPickedImage(uri);
    }
}
