/*
 * Wraps a UriImageSource in a new MergableImageModel; createImages uses it after UriToImage, so
 * inputs must be UriImageSource.
 */
package app.merge;

import app.merge.image.UriImageSource;

import java.util.function.Function;

public final class ModelFromImage implements Function {
    public static final ModelFromImage INSTANCE = new ModelFromImage();

    @Override
    public final Object apply(Object image) {
        return new MergableImageModel((UriImageSource) image);
    }
}
