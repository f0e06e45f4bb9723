/*
 * RecordingState for a paused recording: ServiceEventForwarder enters it on onPaused, the pause
 * icon becomes a play arrow, and a tile click toggles pause.
 */
package app.control;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

public class PausedState extends RecordingState {
    public PausedState(CaptureService captureService) {
        super(captureService);
    }

    @Override
    public int getPauseIconRes() {
        return R.drawable.ic_play_arrow_black_24dp;
    }

    @Override
    public void onTileClick() {
        togglePause("tile");
    }
}
