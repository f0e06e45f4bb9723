/*
 * Builds registries on a CopyOnWriteArraySet: no duplicates, and forEach iterates over a snapshot.
 */
package app.observer;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ObserverLists
{
    public static <O> ObserverRegistry<O> create()
    {
        return new ObserverList<>(new CopyOnWriteArraySet<>());
    }
}
