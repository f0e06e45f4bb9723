/*
 * Observer registry backed by whatever Collection it is given, so duplicate handling and iteration
 * order follow that collection. add and remove delegate to it. forEach visits each observer and
 * logs any Throwable through Timber, so one failing observer does not stop the rest.
 */
package app.observer;

import e.a.a.a.callback.ValueConsumer;

import java.util.Collection;
import timber.log.Timber;

public class ObserverList<O> implements ObserverRegistry<O>
{
    public final Collection<O> observers;

    public ObserverList(Collection<O> observers)
    {
        this.observers = observers;
    }

    @Override
    public void add(O observer)
    {
        observers.add(observer);
    }

    @Override
    public void remove(O observer)
    {
        observers.remove(observer);
    }

    @Override
    public void forEach(ValueConsumer<O> observerConsumer)
    {
        for (O observer : observers)
        {
            try
            {
                observerConsumer.accept(observer);
            }
            catch (Throwable t)
            {
                Timber.e(t);
            }
        }
    }
}
