/*
 * Failure state for media loading; consuming it shows the loading-failed toast for the
 * EditImageFragment passed in.
 */
package app.media.editor.actions;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import app.lifecycle.StateConsumer;
import app.AndroidUtils;

public class LoadFailedAction implements StateConsumer {

    public LoadFailedAction(int message) {}

    @Override
    public void accept(Object o) {
        EditImageFragment fragment = (EditImageFragment)o;
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // state is consumed.
        AndroidUtils.showToast(fragment.requireContext().getApplicationContext(), R.string.loading_media_failed_message);
    }
}
