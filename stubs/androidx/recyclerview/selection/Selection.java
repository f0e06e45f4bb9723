// Stand-in for recyclerview-selection's Selection (androidx.recyclerview:recyclerview-selection is not
// served here): the selected keys, in the order they were selected. Only the tracker changes it.
package androidx.recyclerview.selection;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> implements Iterable<K> {

    final Set<K> keys = new LinkedHashSet<>();

    Selection() {
    }

    public boolean contains(K key) {
        return keys.contains(key);
    }

    public int size() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public Iterator<K> iterator() {
        return Collections.unmodifiableSet(keys).iterator();
    }

    @Override
    public String toString() {
        return "Selection{" + keys + "}";
    }
}
