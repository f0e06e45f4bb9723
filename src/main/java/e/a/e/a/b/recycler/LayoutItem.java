package e.a.e.a.b.recycler;

public class LayoutItem extends LayoutType {

    /**
     * The binding variable id that BindingAdapter fills with the row item.
     */
    public final int viewType;

    public LayoutItem(int layoutId, int viewType) {
        // Key 0, the single view type used with SingleItemTypeResolver.
        super(0, layoutId);
        this.viewType = viewType;
    }

    public LayoutItem(int key, int layoutId, int viewType) {
        super(key, layoutId);
        this.viewType = viewType;
    }
}
