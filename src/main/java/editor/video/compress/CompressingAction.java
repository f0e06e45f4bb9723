/*
 * State action that tells a CompressView to show its compressing state.
 */
package editor.video.compress;

import app.lifecycle.StateConsumer;

public class CompressingAction implements StateConsumer {
    @Override
    public void accept(Object obj) {
        ((CompressView) obj).showCompressing();
    }
}
