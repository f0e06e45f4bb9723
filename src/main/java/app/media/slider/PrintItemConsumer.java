/*
 * Starts a print job for the current item and logs a "print_image" event.
 */
package app.media.slider;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

import app.util.CommonHelpers;

public final class PrintItemConsumer implements Consumer {
    public final MediaSliderFragment fragment;

    public PrintItemConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        MediaSliderFragment fragment = this.fragment;
        // AdPresenter returns null here and delivers the BitmapPreview through
        // PendingResultHandler, so the return value is ignored.
        fragment.sliderViewModel.createPrintJob((SliderAdModel) o);
        // Logged right after the request, whether the print data later arrives or not.
        CommonHelpers.logEvent(fragment.requireContext(), "print_image");
    }
}
