/*
 * Starts deletion of the item currently shown in the slider when the delete button is clicked.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.media.slider.MediaSliderFragment;

public final class DeleteButtonClickListener implements View.OnClickListener {
    public final MediaSliderFragment fragment;

    public DeleteButtonClickListener(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MediaSliderFragment fragment = this.fragment;
        // With no current item the Optional is empty and nothing happens; otherwise DeleteConsumer
        // also receives the clicked view.
        fragment.getCurrentItem().ifPresent(new DeleteConsumer(fragment, view));
    }
}
