// Stand-in for recyclerview-selection's ItemKeyProvider (androidx.recyclerview:recyclerview-selection
// is not served here): maps adapter positions to selection keys and back.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {

    /** Every key can be looked up, also for items not on screen. */
    public static final int SCOPE_MAPPED = 0;
    /** Only the keys of items on screen (or cached) can be looked up. */
    public static final int SCOPE_CACHED = 1;

    protected ItemKeyProvider(int scope) {
        if (scope != SCOPE_MAPPED && scope != SCOPE_CACHED) {
            throw new IllegalArgumentException("Unknown scope " + scope);
        }
    }

    /** The key of the item at position, or null when there is none. */
    public abstract K getKey(int position);

    /** The position of the item with key, or RecyclerView.NO_POSITION (-1) when there is none. */
    public abstract int getPosition(K key);
}
