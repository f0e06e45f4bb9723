/*
 * Shares the item currently shown in the slider when the share button is clicked.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.media.slider.MediaSliderFragment;

public final class ShareClickListener implements View.OnClickListener {
    public final MediaSliderFragment fragment;

    public ShareClickListener(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MediaSliderFragment fragment = this.fragment;
        // Nothing happens when the Optional is empty; otherwise ShareConsumer also receives the
        // clicked view, whose context it uses for logging.
        fragment.getCurrentItem().ifPresent(new ShareConsumer(fragment, view));
    }
}
