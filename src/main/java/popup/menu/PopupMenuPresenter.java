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

import c.b.h.i.g_2;
import c.b.h.i.l_2;

import com.tools.screenshot.R;

/**
 * Turns off lint's restricted-API check for this whole class.
 */
@SuppressLint("RestrictedApi")
public class PopupMenuPresenter {

    public abstract static class MenuCallback implements g_2.a {

        @Override
        public void b(g_2 menu) {
        }
    }

    public final int menuResId;
    /**
     * Read at each showPopup, so set it before showing. Changes affect only later popups.
     */
    public g_2.a callback;

    public PopupMenuPresenter(int menuResId) {
        this.menuResId = menuResId;
    }

    public void showPopup(View anchor, @Nullable @ColorInt Integer iconTint) {
        // The menu is inflated again on every call, so each call tints freshly inflated items.
        g_2 menu = new g_2(anchor.getContext());
        menu.e = callback;
        MenuInflater inflater = new MenuInflater(anchor.getContext());
        inflater.inflate(menuResId, menu);

        // With a null iconTint, icons stay as inflated.
        if (iconTint != null) {
            Context context = anchor.getContext();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                Drawable icon = menuItem.getIcon();
                DrawableImageSource imageSource = new DrawableImageSource(icon);
                // Unboxed inside the loop. iconTint is non-null here because of the check above.
                int tint = iconTint;
                // Wrap the icon so it can be tinted, then store the tinted one back
                Drawable tinted = c.i.a.W(imageSource.drawable);
                tinted.setTint(tint);
                imageSource.drawable = tinted;
                menuItem.setIcon(tinted);
            }
        }

        l_2 menuPopup = new l_2(anchor.getContext(),
                menu, anchor,
                false, R.attr.popupMenuStyle, 0);
        menuPopup.d(true);
        // A false result from g() is turned into an IllegalStateException, never a silent no-show.
        if (!menuPopup.g())
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
    }
}
