/*
 * Applied to the view, it calls FrameSelectionView.showFrames; FrameUriSubmitCallable returns it
 * when setSource fails.
 */
package editor.video.frames;

import app.lifecycle.FrameItemState;

public class NoOpFrameListener implements FrameItemState {

    @Override
    public void onSetFrameItemState(Object view) {
        ((FrameSelectionView) view).showFrames();
    }
}
