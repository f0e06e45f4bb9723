package app.selection;

import c.w.b.x;

/**
 * b() looks up the key on each call, so it gives null once the position is past the list end.
 */
public class SelectionItemDetails<K> extends x.a<K> {

    public final SelectionItemSource<K> keyProvider;
    public final int position;

    public SelectionItemDetails(SelectionItemSource<K> keyProvider, int position) {
        this.keyProvider = keyProvider;
        this.position = position;
    }

    @Override
    public int a() {
        return position;
    }

    @Override
    public K b() {
        return (K) keyProvider.getKey(position);
    }

}
