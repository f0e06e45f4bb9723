package app.media.slider;

import java.util.function.Function;

@SuppressWarnings("rawtypes")
public final class IsMediaItemFunction implements Function {
    public static final IsMediaItemFunction INSTANCE = new IsMediaItemFunction();

    @Override
    public final Object apply(Object o) {
        // Boxes isMediaItem into a Boolean. The input must be a SliderAdModel.
        return ((SliderAdModel) o).isMediaItem();
    }
}
