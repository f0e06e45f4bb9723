/*
 * Moves the slider pager to a requested page index.
 */
package app.media.slider;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class PageSelectConsumer implements Consumer {
    public final MediaSliderFragment fragment;

    public PageSelectConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        MediaSliderFragment fragment = this.fragment;
        // Unboxing the Integer throws NullPointerException on null input.
        fragment.binding.pager.setCurrentItem((Integer) o);
    }
}
