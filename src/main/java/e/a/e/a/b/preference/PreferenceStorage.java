/*
 * Abstract key-value store for app settings with one process-wide instance. Callers reach it
 * through fromContext or getInstance, which create a SharedPreferencesStorage on the first call
 * and return that same object afterwards, so only the first caller's context is kept.
 */
package e.a.e.a.b.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;

public abstract class PreferenceStorage {

    public abstract void registerListener(SharedPreferences.OnSharedPreferenceChangeListener changeListener);

    public abstract boolean contains(String key);

    public abstract boolean getBoolean(String key, boolean defaultValue);

    public abstract int getInt(String key, int defaultValue);

    public abstract long getLong(String key, long defaultValue);

    /**
     * The implementation fills in and returns the passed Point, which doubles as the default.
     */
    public abstract Point getPoint(String key, Point point);

    public abstract String getString(String key, String defaultValue);

    public abstract void putBoolean(String key, boolean value);

    public abstract void putInt(String key, int value);

    public abstract void putLong(String key, long value);

    public abstract void putPoint(String key, Point value);

    public abstract void putString(String key, String value);

    public abstract void remove(String key);

    public abstract void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener changeListener);

    /**
     * Holds the first caller's Context for the life of the process, hence the lint suppression.
     */
    @SuppressLint("StaticFieldLeak")
    public static PreferenceStorage instance;
    public final Context context;

    public PreferenceStorage(Context context) {
        this.context = context;
    }

    public static PreferenceStorage fromContext(Context context) {
        // Passing the application context keeps an activity out of the static instance.
        return getInstance(context.getApplicationContext());
    }

    /**
     * Unlike fromContext, stores the given context as is, and ignores its argument once the
     * instance exists.
     */
    public static PreferenceStorage getInstance(Context context) {
        synchronized (PreferenceStorage.class) {
            final Context appContext = context;
            // Checking inside the lock stops two threads from each creating an instance.
            if (instance == null) {
                instance = new SharedPreferencesStorage(appContext);
            }
        }

        return instance;
    }
}
