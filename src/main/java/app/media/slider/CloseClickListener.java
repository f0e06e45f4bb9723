/*
 * Closes the screen by finishing the activity that hosts the slider fragment.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.media.slider.MediaSliderFragment;

public final class CloseClickListener implements View.OnClickListener {
    public final MediaSliderFragment fragment;

    public CloseClickListener(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Finishes whatever requireActivity() returns. The clicked view is ignored.
     */
    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        fragment.requireActivity().finish();
    }
}
