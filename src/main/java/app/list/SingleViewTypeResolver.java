/*
 * Resolver that ignores the view type and always returns its one factory.
 */
package app.list;

public final class SingleViewTypeResolver implements ViewTypeResolver {

    public final ViewTypeFactory viewType;

    public SingleViewTypeResolver(ViewTypeFactory viewType) {
        this.viewType = viewType;
    }

    @Override
    public ViewTypeFactory resolve(int viewType) {
        return this.viewType;
    }
}
