/*
 * Fallback end state for failed trims: the base class restores the trim button and hides the
 * loader, and then a generic error message is shown.
 */
package app.editor.trim;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import app.AndroidUtils;
import app.lifecycle.StateConsumer;

public class UnknownErrorState extends TrimViewState {
    public static final StateConsumer instance = new UnknownErrorState();

    @Override
    public void accept(Object o) {
        super.accept(o);
        AndroidUtils.showErrorMessage(((TrimVideoFragment) o).requireContext(), R.string.unknown_error_message);
    }
}
