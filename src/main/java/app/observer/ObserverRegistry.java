/*
 * Minimal observer set: add, remove, and visit each observer with a consumer.
 */
package app.observer;

import e.a.a.a.callback.ValueConsumer;

public interface ObserverRegistry<O>
{
    void add(O observer);

    void remove(O observer);

    void forEach(ValueConsumer<O> observerConsumer);
}
