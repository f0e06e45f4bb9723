/*
 * State action carrying one float, which it passes to a CompressView's updateProgress when
 * applied.
 */
package editor.video.compress;

import app.lifecycle.StateConsumer;

public class FloatArgAction implements StateConsumer {
    public final float value;

    public FloatArgAction(float value) {
        this.value = value;
    }

    @Override
    public void accept(Object obj) {
        ((CompressView) obj).updateProgress(this.value);
    }
}
