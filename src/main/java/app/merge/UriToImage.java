/*
 * Wraps a Uri in a new UriImageSource; createImages uses it between StringToUri and
 * ModelFromImage.
 */
package app.merge;

import android.net.Uri;

import app.merge.image.UriImageSource;

import java.util.function.Function;

public final class UriToImage implements Function {
    public static final UriToImage INSTANCE = new UriToImage();

    @Override
    public final Object apply(Object uri) {
        return new UriImageSource((Uri) uri);
    }
}
