/*
 * Shows a popup menu inflated from a menu resource next to an anchor view and sends item
 * selections to the callback set on the presenter. Each showPopup call builds a fresh MenuBuilder,
 * optionally tints every icon, and forces icons to show.
 */
package popup.menu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.image.DrawableImageSource;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.core.graphics.drawable.DrawableCompat;

import com.tools.screenshot.R;

@SuppressLint("RestrictedApi")
public class PopupMenuPresenter {

    /**
     * Gives onMenuModeChange an empty body so subclasses only need to implement
     * onMenuItemSelected.
     */
    public abstract static class MenuCallback implements MenuBuilder.Callback {

        @Override
        public void onMenuModeChange(MenuBuilder menu) {
        }
    }

    public final int menuResId;
    /**
     * Read on each showPopup call, so it must be set before calling; the menu receives whatever
     * value the field holds at that moment.
     */
    public MenuBuilder.Callback callback;

    public PopupMenuPresenter(int menuResId) {
        this.menuResId = menuResId;
    }

    public void showPopup(View anchor, @Nullable @ColorInt Integer iconTint) {
        MenuBuilder menu = new MenuBuilder(anchor.getContext());
        menu.setCallback(callback);
        MenuInflater inflater = new MenuInflater(anchor.getContext());
        inflater.inflate(menuResId, menu);

        // A null tint leaves icons as inflated, and items without an icon are skipped.
        if (iconTint != null) {
            Context context = anchor.getContext();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                Drawable icon = menuItem.getIcon();
                if (icon == null)
                    continue;
                DrawableImageSource imageSource = new DrawableImageSource(icon);
                // Unboxes the tint, an ARGB color int, once for each item.
                int tint = iconTint;
                // Wrap the icon so it can be tinted, then store the tinted one back
                Drawable tinted = DrawableCompat.wrap(imageSource.drawable);
                tinted.setTint(tint);
                imageSource.drawable = tinted;
                menuItem.setIcon(tinted);
            }
        }

        // Uses the theme's popupMenuStyle attribute with no default style resource; false marks
        // the menu as not overflow-only.
        MenuPopupHelper menuPopup = new MenuPopupHelper(anchor.getContext(),
                menu, anchor,
                false, R.attr.popupMenuStyle, 0);
        // Without this, MenuPopupHelper leaves icons out of the popup list.
        menuPopup.setForceShowIcon(true);
        // A false result from tryShow() is turned into an IllegalStateException, never a silent no-show.
        if (!menuPopup.tryShow())
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
    }
}
