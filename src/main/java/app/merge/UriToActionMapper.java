/*
 * Stateless function, shared through one static instance, that wraps each Uri in a new
 * ShowUriAction for the merge view.
 */
package app.merge;

import android.net.Uri;

import app.lifecycle.StateConsumer;

import java.util.function.Function;

public final class UriToActionMapper implements Function<Uri, StateConsumer<MergeImagesView>> {
    public static final UriToActionMapper INSTANCE = new UriToActionMapper();

    @Override
    public StateConsumer<MergeImagesView> apply(Uri uri) {
        return new ShowUriAction(uri);
    }
}
