/*
 * A view-type entry for one fixed type number that creates a binding with the given creator and
 * wraps it in a BindingViewHolder.
 */
package app.ui.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.list.FixedViewType;

import java.util.function.Function;

public class ViewHolderFactory extends FixedViewType {

    public final Function<ViewGroup, ViewBinding> creator;

    public ViewHolderFactory(int type, Function<ViewGroup, ViewBinding> creator) {
        super(type);
        this.creator = creator;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <VH extends RecyclerView.ViewHolder> VH createViewHolder(ViewGroup parent) {
        // This cast is unchecked, so callers must expect a BindingViewHolder for this type;
        // otherwise a ClassCastException surfaces where they use the result.
        return (VH) new BindingViewHolder(creator.apply(parent));
    }
}
