/*
 * One row in the folder list, holding a name, a left indent in pixels, whether the remove icon
 * shows, and a selected flag. bind copies these onto an ImageTextBinding and sends clicks on the
 * image to the item's clickListener through FolderItemClickListener.
 */
package scopedstorage.folder.picker.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.AndroidUtils;
import app.list.AdapterItem;
import app.list.ItemClickHandler;
import app.list.ViewTypeFactory;
import app.ui.recycler.BindingViewHolder;
import app.ui.recycler.ViewHolderFactory;

import app.binding.ImageTextBinding;

public class FolderItem implements AdapterItem {
    public static final ViewHolderFactory VIEW_TYPE = new ViewHolderFactory(0, FolderItemViewFactory.INSTANCE);
    public final boolean showRemove;
    public final String name;
    public final int indent;
    /**
     * Mutable; FolderModel, the callables and SelectFolderAction set it, and each bind reads it.
     */
    public boolean selected;
    /**
     * Null until FolderListPresenter.bindItemListeners assigns it; while it is null, clicks do
     * nothing.
     */
    public ItemClickHandler clickListener;

    public FolderItem(String str, int i, boolean z) {
        this.name = str;
        this.indent = i;
        this.showRemove = z;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        ImageTextBinding binding = (ImageTextBinding) bindingHolder.binding;
        binding.text.setText(name);
        binding.rootView.setSelected(selected);
        // The root view's layout params must be MarginLayoutParams, or this cast fails.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.rootView.getLayoutParams();
        layoutParams.leftMargin = indent;
        binding.rootView.setLayoutParams(layoutParams);
        AndroidUtils.setVisible(binding.image, showRemove);
        // The position is captured at bind time, so after the list changes the row must be bound
        // again for clicks to reach the right row.
        binding.image.setOnClickListener(new FolderItemClickListener(this, position));
    }

    @Override
    public ViewTypeFactory getViewType() {
        return VIEW_TYPE;
    }
}
