/*
 * Runs once deletion of the selected URIs has been requested. It clears the grid selection, closes
 * the action mode, and then navigates to the delete screen with those URIs.
 */
package app.media.grid.actions;

import android.net.Uri;
import android.view.ActionMode;

import com.tools.screenshot.R;
import com.tools.screenshot.media.delete.DeleteMediaFragment;
import com.tools.screenshot.media.grid.CapturedMediaFragment;

import java.util.function.Consumer;

import java.util.List;

public final class DeleteConfirmConsumer implements Consumer {
    public final MediaActionModeCallback owner;
    public final ActionMode actionMode;

    public DeleteConfirmConsumer(MediaActionModeCallback owner, ActionMode actionMode) {
        this.owner = owner;
        this.actionMode = actionMode;
    }

    @Override
    public void accept(Object value) {
        final MediaActionModeCallback callback = owner;
        final ActionMode mode = actionMode;
        // The value must be a List, and its elements are treated as URIs without any check.
        final List<Uri> uris = (List<Uri>) value;
        final CapturedMediaFragment fragment = callback.fragment;
        // Clearing happens only when the fragment currently has a selection adapter; finishing the
        // mode and navigating happen either way.
        fragment.getSelectionAdapter().ifPresent(SelectionClearConsumer.instance);

        mode.finish();
        DeleteMediaFragment.navigateToDeleteMedia(callback.fragment,
                R.id.action_capturedMediaFragment_to_deleteMediaFragment,
                uris);
    }
}
