package app.media.slider;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class ItemFlagConsumer implements Consumer<SliderAdModel> {
    public final MediaSliderFragment fragment;

    public ItemFlagConsumer(MediaSliderFragment mediaSliderFragment) {
        this.fragment = mediaSliderFragment;
    }

    @Override
    public void accept(SliderAdModel item) {

        MediaSliderFragment m = fragment;

        SliderAdModel mediaItem = item;

        // The loading view's visibility follows the item's isMediaItem() flag, which is always true
        // for a UriMediaItem.
        m.setLoadingVisible(mediaItem.isMediaItem());
    }
}
