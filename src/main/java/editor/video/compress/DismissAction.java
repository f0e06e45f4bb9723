/*
 * State action that tells a CompressView to dismiss itself.
 */
package editor.video.compress;

import app.lifecycle.StateConsumer;

public class DismissAction implements StateConsumer {
    @Override
    public void accept(Object obj) {
        ((CompressView) obj).dismiss();
    }
}
