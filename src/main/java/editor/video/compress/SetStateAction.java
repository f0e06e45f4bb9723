/*
 * Event action carrying a loaded VideoCompressState, which it passes to a CompressView's
 * showResult when applied.
 */
package editor.video.compress;

import app.lifecycle.EventConsumer;

public class SetStateAction implements EventConsumer {
    public final VideoCompressState state;

    public SetStateAction(VideoCompressState videoCompressState) {
        this.state = videoCompressState;
    }

    @Override
    public void accept(Object obj) {
        ((CompressView) obj).showResult(this.state);
    }
}
