/*
 * State action that tells a CompressView to show its loading state.
 */
package editor.video.compress;

import app.lifecycle.StateConsumer;

public class ShowProgressAction implements StateConsumer {
    @Override
    public void accept(Object obj) {
        ((CompressView) obj).showLoading();
    }
}
