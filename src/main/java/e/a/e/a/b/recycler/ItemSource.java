package e.a.e.a.b.recycler;

/**
 * Source of the items shown by a {@link BaseBindingAdapter}.
 */
public interface ItemSource {
}
