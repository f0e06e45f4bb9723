/*
 * Click handler that retries printing. If the fragment has a current item, an ItemConsumer passes
 * it to the view model's createPrintJob; with no current item the click does nothing.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.Optional;
import java.util.function.Consumer;

public final class RetryPrintClickListener implements View.OnClickListener {
    public final MediaSliderFragment fragment;

    public RetryPrintClickListener(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MediaSliderFragment o = fragment;
        Optional<SliderAdModel> m = o.getCurrentItem();

        Consumer<SliderAdModel> c = new ItemConsumer(o);
        m.ifPresent(c);
    }
}
