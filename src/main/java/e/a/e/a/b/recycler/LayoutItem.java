/*
 * LayoutType that also carries a data-binding variable id; the two-argument constructor uses key
 * 0.
 */
package e.a.e.a.b.recycler;

public class LayoutItem extends LayoutType {

    public final int variableId;

    public LayoutItem(int layoutId, int variableId) {
        super(0, layoutId);
        this.variableId = variableId;
    }

    public LayoutItem(int key, int layoutId, int variableId) {
        super(key, layoutId);
        this.variableId = variableId;
    }
}
