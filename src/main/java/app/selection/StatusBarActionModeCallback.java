/*
 * Base action mode callback that recolors the window's status bar while a mode runs, keeping the
 * previous color in savedStatusBarColor on create; subclasses define onDestroyActionMode.
 */
package app.selection;

import android.view.ActionMode;
import android.view.Menu;
import android.view.Window;

public abstract class StatusBarActionModeCallback implements ActionMode.Callback {

    public final Window window;
    public final int statusBarColor;
    public int savedStatusBarColor;

    public StatusBarActionModeCallback(Window window, int statusBarColor) {
        this.window = window;
        this.statusBarColor = statusBarColor;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        savedStatusBarColor = window.getStatusBarColor();
        window.setStatusBarColor(statusBarColor);
        // The mode is not cancelled by this false because ActionModeController ignores the value
        // and returns true itself.
        return false;
    }

    @Override
    public abstract void onDestroyActionMode(ActionMode actionMode);
}
