package app.util;

import androidx.navigation.NavBackStackEntry;

import java.util.function.Consumer;

/**
 * Leaves a result under the key in a back stack entry's saved state, where ResultObserver reads
 * it.
 */
public final class ResultSetter implements Consumer<NavBackStackEntry> {
    public final String key;
    public final Object value;

    public ResultSetter(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void accept(NavBackStackEntry entry) {
        entry.getSavedStateHandle().set(key, value);
    }
}
