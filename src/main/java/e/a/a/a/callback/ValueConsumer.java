/*
 * A generic single-method callback that receives one value of type T.
 */
package e.a.a.a.callback;

public interface ValueConsumer<T> {
    void accept(T value);
}
