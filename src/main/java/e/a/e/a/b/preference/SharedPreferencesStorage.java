/*
 * Implements PreferenceStorage on the default SharedPreferences for a context. Reads pass straight
 * through with the caller's default. Each write opens its own editor and commits it with apply, so
 * the value is visible in memory at once and reaches disk in the background. Points have no native
 * type, so putPoint stores them as a string of the form x#y, and getPoint parses that string back
 * into the caller's Point.
 */
package e.a.e.a.b.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;

import androidx.preference.PreferenceManager;

import app.AndroidUtils;
import timber.log.Timber;

public class SharedPreferencesStorage extends PreferenceStorage {

    public final SharedPreferences preferences;

    public SharedPreferencesStorage(Context context) {
        super(context);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener changeListener) {
        this.preferences.registerOnSharedPreferenceChangeListener(changeListener);
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public Point getPoint(String key, Point point) {
        // Points are stored as "x#y".
        String str = this.preferences.getString(key, "");
        // An absent key yields the empty default, and the passed point comes back untouched.
        if (!str.isEmpty()) {
            String[] parts = str.split("#");
            // Example: "120#45" splits into two parts and sets x=120, y=45; "120", "120#" and
            // "1#2#3" split into one, one and three parts and are only logged.
            if (parts.length == 2) {
                try {
                    // x is assigned before y is parsed, so with "5#a" the point gets x=5, keeps
                    // its old y, and the exception is logged.
                    point.x = Integer.parseInt(parts[0]);
                    point.y = Integer.parseInt(parts[1]);
                } catch (NumberFormatException ex) {
                    Timber.e(ex);
                }
            } else {
                AndroidUtils.logFormat("Invalid pos=%s for pref=%s", str, key);
            }
        }
        return point;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        // apply returns at once, and a read that follows sees the new value from memory.
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public void putPoint(String key, Point value) {
        // Writes the form getPoint parses; for example Point(-3, 7) becomes "-3#7", which reads
        // back as the same values.
        preferences.edit().putString(key, "" + value.x + "#" + value.y).apply();
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    @Override
    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener changeListener) {
        this.preferences.unregisterOnSharedPreferenceChangeListener(changeListener);
    }
}
