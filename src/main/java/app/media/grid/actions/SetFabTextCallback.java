/*
 * Sets the FAB label of the captured media fragment to the text given at construction; the state
 * passed in must be that fragment.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.lifecycle.StateConsumer;

public class SetFabTextCallback implements StateConsumer {
    public final String text;

    public SetFabTextCallback(String text) {
        this.text = text;
    }

    @Override
    public void accept(Object state) {
        ((CapturedMediaFragment) state).binding.fab.setText(text);
    }
}
