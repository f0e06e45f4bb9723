/*
 * ViewTypeFactory with a constant view type value; subclasses create the holders.
 */
package app.list;

public abstract class FixedViewType implements ViewTypeFactory {

    public final int value;

    public FixedViewType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
