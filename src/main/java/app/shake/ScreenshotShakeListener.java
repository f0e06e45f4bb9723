/*
 * Turns a change to the screenshot-on-shake preference into a request item and executes it.
 */
package app.shake;

import android.content.Context;

import androidx.preference.Preference;

import app.menu.item.Item;

import app.util.CommonHelpers;

public final class ScreenshotShakeListener implements Preference.OnPreferenceChangeListener {
    public static final ScreenshotShakeListener INSTANCE = new ScreenshotShakeListener();

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        Context context = preference.getContext();
        Item item = Item.preference();
        // The new value is appended as-is, so a Boolean true gives "screenshot_on_shake_true".
        item.id = "screenshot_on_shake_" + obj;
        CommonHelpers.executeRequest(context, item);
        // Returning true lets the preference store the new value.
        return true;
    }
}
