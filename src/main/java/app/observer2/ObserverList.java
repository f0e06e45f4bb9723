/*
 * Holds a caller-supplied collection of observers and hands each one, in the collection's
 * iteration order, to the consumer given to dispatch.
 */
package app.observer2;

import java.util.function.Consumer;

import java.util.Collection;
import timber.log.Timber;

public abstract class ObserverList<T> {
    public final Collection<T> observers;

    public ObserverList(Collection<T> observers) {this.observers = observers;}

    public void dispatch(Consumer<T> consumer) {
        for (T observer : observers) {
            try {
                consumer.accept(observer);
            } catch (Exception e) {
                // Exceptions are logged and swallowed, so one failing observer does not stop
                // delivery to the rest.
                Object[] args = {consumer.getClass().getSimpleName(), observer.getClass().getSimpleName()};
                Timber.e(e, "consumer=%s.consume failed for observer=%s", args);
            }
        }
    }
}
