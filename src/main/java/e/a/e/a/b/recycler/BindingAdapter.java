/*
 * Data-binding adapter that inflates each row's layout with DataBindingUtil and sets the row's
 * list element on the binding variable named by a LayoutItem. The single-layout constructor and
 * create wrap one LayoutItem in a SingleItemTypeResolver.
 */
package e.a.e.a.b.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingAdapter extends BaseBindingAdapter {

    public BindingAdapter(LayoutItem viewTypeFactory) {
        super(new SingleItemTypeResolver(viewTypeFactory));
    }

    public BindingAdapter(ItemTypeResolver viewTypeFactory) {
        super(viewTypeFactory);
    }

    /**
     * The LayoutItem gets key 0, so every row has view type 0.
     */
    public static BindingAdapter create(int layoutId, int variableId) {
        return new BindingAdapter(new LayoutItem(layoutId, variableId));
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, LayoutType layoutType) {
        final LayoutInflater from = LayoutInflater.from(parent.getContext());
        final int layoutId = layoutType.layoutId;
        // attachToParent is false because RecyclerView attaches the row view itself.
        final ViewDataBinding binding = DataBindingUtil.inflate(from, layoutId, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder vh, int position, LayoutType layoutType) {
        BindingViewHolder holder = (BindingViewHolder) vh;
        // layoutType must be a LayoutItem, which holds the binding variable id.
        final int itemVar = ((LayoutItem) layoutType).variableId;
        // The raw list element is passed, and setVariable ignores an id that the layout does not
        // declare.
        holder.binding.setVariable(itemVar, ((ItemSourceList) items).items.get(position));
    }
}
