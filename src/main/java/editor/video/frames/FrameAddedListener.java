/*
 * Deferred view update that, once applied to the view, passes its FrameItem to
 * FrameSelectionView.onSelect; EditedUriHandler posts it after a frame save finishes.
 */
package editor.video.frames;

import app.lifecycle.FrameItemState;

public class FrameAddedListener implements FrameItemState {
    public final FrameItem state;

    public FrameAddedListener(FrameItem state) {
        this.state = state;
    }

    @Override
    public void onSetFrameItemState(Object view) {
        ((FrameSelectionView) view).onSelect(state);
    }
}
