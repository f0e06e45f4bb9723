package app.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.navigation.NavBackStackEntry;

import java.util.function.Consumer;

/**
 * Observes the result a later destination leaves under the key in a back stack entry's saved
 * state, for as long as the owner lives.
 */
public final class ResultObserver implements Consumer<NavBackStackEntry> {
    public final String key;
    public final LifecycleOwner owner;
    public final Observer<Object> observer;

    public ResultObserver(String key, LifecycleOwner owner, Observer<Object> observer) {
        this.key = key;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void accept(NavBackStackEntry entry) {
        entry.getSavedStateHandle().getLiveData(key).observe(owner, observer);
    }
}
