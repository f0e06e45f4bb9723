/*
 * Starts the set-as flow for one slider item. An ItemActionCallable builds the set-as intent on a
 * Bolts background thread, and the task is continued by a NonNullStateSetter built on the
 * presenter.
 */
package app.media.slider;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

import app.lifecycle.NonNullStateSetter;
import app.util.CommonHelpers;
import bolts.Task;

public final class WallpaperConsumer implements Consumer<SliderAdModel> {
    public final MediaSliderFragment fragment;

    public WallpaperConsumer(MediaSliderFragment mediaSliderFragment) {
        fragment = mediaSliderFragment;
    }

    @Override
    public void accept(SliderAdModel item) {
        SliderAdModel mediaItem = item;

        MediaSliderFragment m = fragment;

        AdPresenter sliderViewModel = m.sliderViewModel;

        ItemActionCallable setWallpaperCallable = new ItemActionCallable(sliderViewModel, mediaItem);

        // The returned task is not kept, so nothing here waits for the intent to be built.
        Task.callInBackground(setWallpaperCallable)
                .continueWith(new NonNullStateSetter(sliderViewModel));

        // "set_wallpaper" is logged right after the task is handed to callInBackground, whatever its
        // outcome.
        CommonHelpers.logEvent(m.requireContext(), "set_wallpaper");
    }
}
