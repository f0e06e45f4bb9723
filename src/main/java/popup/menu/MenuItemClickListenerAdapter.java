/*
 * Adapts a plain MenuItem click listener to the MenuBuilder callback that PopupMenuPresenter uses,
 * returning the listener's result as whether the selection was handled.
 */
package popup.menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuItemClickListenerAdapter extends PopupMenuPresenter.MenuCallback {

    public final MenuItem.OnMenuItemClickListener listener;

    public MenuItemClickListenerAdapter(PopupMenuPresenter presenter, MenuItem.OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return listener.onMenuItemClick(item);
    }
}
