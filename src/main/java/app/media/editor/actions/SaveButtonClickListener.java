/*
 * A view click handler that, like back, calls toggleSaveDialog, so it opens the exit dialog or
 * closes the filter panel.
 */
package app.media.editor.actions;

import android.view.View;

public final class SaveButtonClickListener implements View.OnClickListener {

    public final EditImageController controller;

    public SaveButtonClickListener(EditImageController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.toggleSaveDialog();
    }
}
