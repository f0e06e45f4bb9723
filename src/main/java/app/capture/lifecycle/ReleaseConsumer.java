/*
 * Releases each recording tool it receives; ToolReleaseComponent applies it to all its tools when
 * the service stops.
 */
package app.capture.lifecycle;

import app.recording.tool.RecordingTool;

import java.util.function.Consumer;

public final class ReleaseConsumer implements Consumer<RecordingTool> {
    
    public static final ReleaseConsumer INSTANCE = new ReleaseConsumer();
    
    @Override public final void accept(final RecordingTool tool) {
        tool.release();
    }
}
