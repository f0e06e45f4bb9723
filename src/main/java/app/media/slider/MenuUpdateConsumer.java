/*
 * Updates the toolbar menu and fullscreen state for the slider item now shown. Media items set the
 * set-as and print entries from their own flags, while other items hide loading and force
 * fullscreen.
 */
package app.media.slider;

import com.tools.screenshot.R;
import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class MenuUpdateConsumer implements Consumer {
    public final MediaSliderFragment fragment;

    public MenuUpdateConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        MediaSliderFragment fragment = this.fragment;
        SliderAdModel item = (SliderAdModel) o;

        // SliderAdItemPresenter returns false here, so ad pages always take the else branch.
        if (item.isMediaItem()) {
            fragment.binding.toolbar.getMenu().findItem(R.id.set_as).setVisible(item.canSetAs());
            fragment.binding.toolbar.getMenu().findItem(R.id.print).setVisible(item.canPrint());
            // The loading indicator shows only outside fullscreen; for example, a media page shown
            // in fullscreen passes false.
            fragment.setLoadingVisible(!fragment.getFullscreenActivity().isFullscreen());
        } else {
            // Non-media pages hide the loading indicator and switch the activity to fullscreen
            // regardless of its current state.
            fragment.setLoadingVisible(false);
            fragment.getFullscreenActivity().setFullscreen(true);
        }
    }
}
