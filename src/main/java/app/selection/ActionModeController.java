package app.selection;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.selection.SelectionTracker;

import com.tools.screenshot.R;

import app.media.grid.actions.MediaActionModeCallback;

import java.util.Objects;

/**
 * Starts and ends the toolbar action mode as the tracker changes, and forwards menu callbacks to
 * the media callback.
 */
public class ActionModeController<K> extends SelectionTracker.SelectionObserver<K> implements ActionMode.Callback {

    public final Toolbar toolbar;
    public final StatusBarActionModeCallback callback;
    public ActionMode actionMode;
    public SelectionAdapter<K, ?> selectionAdapter;

    public ActionModeController(Toolbar toolbar, StatusBarActionModeCallback callback) {
        this.toolbar = toolbar;
        this.callback = callback;
    }

    /**
     * Starts a mode when tracker.hasSelection() is true and none is running, and finishes it when
     * false. The title shows the selection count.
     */
    @Override
    public void onSelectionChanged() {
        if (actionMode == null && selectionAdapter.tracker.hasSelection()) {
            actionMode = toolbar.startActionMode(this);
        } else if (actionMode != null && !selectionAdapter.tracker.hasSelection()) {
            actionMode.finish();
            // This is cleared so the next change can start a fresh action mode instead of reusing
            // a finished one.
            actionMode = null;
        }

        if (actionMode != null) {
            actionMode.setTitle(String.valueOf(selectionAdapter.tracker.getSelection().size()));
        }

        MediaActionModeCallback mediaCallback1 = (MediaActionModeCallback) callback;
        SelectionTracker<K> tracker = this.selectionAdapter.tracker;
        ActionMode actionMode1 = actionMode;
        Objects.requireNonNull(mediaCallback1);

        // With no action mode there is no menu to update.
        if (actionMode1 == null) {
            return;
        }

        // Edit is visible only when the selection holds exactly one entry.
        actionMode1.getMenu().findItem(R.id.edit).setVisible(tracker.getSelection().size() == 1);
        mediaCallback1.updateMergeItemVisibility(actionMode1.getMenu());
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return ((MediaActionModeCallback) callback).onActionItemClicked(mode, item);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // The callback's result is ignored. Returning true is what lets the mode start.
        callback.onCreateActionMode(mode, menu);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // When onSelectionChanged() finished the mode, hasSelection() is already false and nothing
        // is cleared. A mode closed any other way also drops the selection.
        if (selectionAdapter.tracker.hasSelection()) {
            selectionAdapter.clearSelections();
        }
        callback.onDestroyActionMode(mode);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return ((MediaActionModeCallback) callback).onPrepareActionMode(mode, menu);
    }

}
