/*
 * End state published when the trimmer rejects the chosen range. It first restores the trim view
 * through the base class, then shows the minimum-duration message.
 */
package app.editor.trim;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import app.AndroidUtils;
import app.lifecycle.StateConsumer;

public class MinDurationErrorState extends TrimViewState {
    public static final StateConsumer instance = new MinDurationErrorState();

    @Override
    public void accept(Object o) {
        super.accept(o);
        AndroidUtils.showMessage(((TrimVideoFragment) o).requireContext(), R.string.select_min_trim_duration_msg);
    }
}
