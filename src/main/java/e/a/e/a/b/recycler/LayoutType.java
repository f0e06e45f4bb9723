/*
 * Pairs a view-type key with the layout resource inflated for it.
 */
package e.a.e.a.b.recycler;

public class LayoutType {
    public final int key;
    public final int layoutId;

    public LayoutType(int key, int layoutId) {
        this.key = key;
        this.layoutId = layoutId;
    }
}
