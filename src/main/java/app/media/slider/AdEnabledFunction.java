package app.media.slider;

import java.util.function.Function;

@SuppressWarnings("rawtypes")
public final class AdEnabledFunction implements Function {
    public static final AdEnabledFunction INSTANCE = new AdEnabledFunction();

    @Override
    public final Object apply(Object o) {
        // Boxes isLoaded into a Boolean. The input must be a SliderAdModel.
        return ((SliderAdModel) o).isLoaded();
    }
}
