/*
 * State action that tells a CompressView to finish the compression.
 */
package editor.video.compress;

import app.lifecycle.StateConsumer;

public class EmptyAction implements StateConsumer {
    @Override
    public void accept(Object obj) {
        ((CompressView) obj).finishCompress();
    }
}
