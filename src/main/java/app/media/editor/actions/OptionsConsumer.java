/*
 * Receives the tapped option item, which must be an EditorComponents, and calls its EditOption's
 * onSelected with the editor fragment.
 */
package app.media.editor.actions;

import java.util.function.Consumer;

public final class OptionsConsumer implements Consumer {

    public final EditOptionsHolder optionsHolder;

    public OptionsConsumer(EditOptionsHolder optionsHolder) {
        this.optionsHolder = optionsHolder;
    }

    @Override
    public final void accept(Object option) {
        ((EditorComponents) option).toolOptions.onSelected(optionsHolder.fragment);
    }
}
