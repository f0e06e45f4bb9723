/*
 * View-state action that shows its stored message text on a MergeImagesView when accepted.
 */
package app.merge;

import app.lifecycle.StateConsumer;

public class ShowMessageAction implements StateConsumer<MergeImagesView> {

    public final String message;

    public ShowMessageAction(String message) {
        this.message = message;
    }

    @Override
    public void accept(MergeImagesView view) {
        view.showMessage(message);
    }
}
