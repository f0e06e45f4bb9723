/*
 * Turns a click on an option row into a selection by finding the item bound to that view and
 * passing it to OptionsConsumer.
 */
package app.media.editor.actions;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {

    public final EditOptionsHolder optionsHolder;

    public OptionClickListener(EditOptionsHolder optionsHolder) {
        this.optionsHolder = optionsHolder;
    }

    @Override
    public final void onClick(View view) {
        // When no item matches the clicked view, ifPresent skips the consumer.
        optionsHolder.adapter.getItemForView(view, optionsHolder.fragment.getBinding().recyclerView).ifPresent(new OptionsConsumer(optionsHolder));
    }
}
