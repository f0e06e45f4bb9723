/*
 * Plain holder pairing two values. It does not override equals or hashCode, so two entries compare
 * by identity.
 */
package app.data;

/**
 * An immutable key-value pair.
 */
public class Entry<K, V> {

    public final K key;
    public final V value;

    public Entry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "Entry{key=" + key + ", value=" + value + '}';
    }
}
