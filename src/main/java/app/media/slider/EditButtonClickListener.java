/*
 * Click handler for the edit button. It reads the fragment's current item and, only when one
 * exists, hands it to an EditConsumer built with the fragment and the clicked view.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.Optional;
import java.util.function.Consumer;

public final class EditButtonClickListener implements View.OnClickListener {
    public final MediaSliderFragment fragment;

    public EditButtonClickListener(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        MediaSliderFragment o = fragment;

        Optional<SliderAdModel> m = o.getCurrentItem();

        View view = v;

        Consumer<SliderAdModel> c = new EditConsumer(o, view);

        m.ifPresent(c);
    }
}
