package app.merge;

import java.util.function.Function;

/**
 * Extracts the image source from a MergableImageModel so mergeImages passes plain sources to the
 * merge.
 */
public final class ModelToImage implements Function {
    public static final ModelToImage INSTANCE = new ModelToImage();

    @Override
    public final Object apply(Object model) {
        return ((MergableImageModel) model).image;
    }
}
