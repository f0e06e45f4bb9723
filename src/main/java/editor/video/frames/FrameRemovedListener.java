/*
 * Deferred view update that, once applied to the view, passes its FrameItem to
 * FrameSelectionView.onRemove, mirroring FrameAddedListener.
 */
package editor.video.frames;

import app.lifecycle.FrameItemState;

public class FrameRemovedListener implements FrameItemState {

    public final FrameItem state;

    public FrameRemovedListener(FrameItem state) {
        this.state = state;
    }

    @Override
    public void onSetFrameItemState(Object view) {
        ((FrameSelectionView) view).onRemove(state);
    }
}
