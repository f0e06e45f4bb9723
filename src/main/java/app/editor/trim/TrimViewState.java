package app.editor.trim;

import android.transition.TransitionManager;
import android.view.View;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import app.lifecycle.StateConsumer;

/**
 * Base for end states, undoing TrimProgressState. beginDelayedTransition must come before the
 * visibility changes so that it animates them.
 */
public abstract class TrimViewState implements StateConsumer {
    @Override
    public void accept(Object o) {
        TrimVideoFragment fragment = (TrimVideoFragment) o;
        TransitionManager.beginDelayedTransition(fragment.getBinding().rootView);
        fragment.getBinding().trimImage.setVisibility(View.VISIBLE);
        fragment.getBinding().loader.setVisibility(View.GONE);
    }
}
