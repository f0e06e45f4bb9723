/*
 * Busy state set when a trim starts: it hides the trim button and shows the loader, with an
 * animation. The TrimViewState end states reverse both changes.
 */
package app.editor.trim;

import android.transition.TransitionManager;
import android.view.View;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import app.lifecycle.StateConsumer;

public class TrimProgressState implements StateConsumer {
    public static final StateConsumer instance = new TrimProgressState();

    @Override
    public void accept(Object o) {
        TrimVideoFragment fragment = (TrimVideoFragment) o;
        TransitionManager.beginDelayedTransition(fragment.getBinding().rootView);
        // INVISIBLE keeps the trim button's space in the layout, so swapping in the loader does
        // not move neighbouring views.
        fragment.getBinding().trimImage.setVisibility(View.INVISIBLE);
        fragment.getBinding().loader.setVisibility(View.VISIBLE);
    }
}
