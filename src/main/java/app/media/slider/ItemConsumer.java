package app.media.slider;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

/**
 * Passes the item to sliderViewModel.createPrintJob; RetryPrintClickListener uses it for the current
 * item.
 */
public final class ItemConsumer implements Consumer<SliderAdModel> {
    public final MediaSliderFragment fragment;

    public ItemConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(SliderAdModel item) {
        fragment.sliderViewModel.createPrintJob(item);
    }
}
