/*
 * Sends the system back press to the controller's toggleSaveDialog, so back either closes an open
 * filter panel or opens the exit dialog.
 */
package app.media.editor.actions;

import androidx.activity.OnBackPressedCallback;

public class BackPressCallback extends OnBackPressedCallback {

    public final EditImageController controller;

    public BackPressCallback(EditImageController controller, boolean enabled) {
        super(enabled);
        this.controller = controller;
    }

    @Override
    public void handleOnBackPressed() {
        controller.toggleSaveDialog();
    }
}
