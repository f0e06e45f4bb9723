/*
 * Starts an activity from the slider fragment for each intent it receives.
 */
package app.media.slider;

import android.content.Intent;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class StartActivityConsumer implements Consumer {
    public final MediaSliderFragment fragment;

    public StartActivityConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        // startActivity throws ActivityNotFoundException when no activity can handle the intent,
        // and the cast fails on anything that is not an Intent.
        fragment.startActivity((Intent) o);
    }
}
