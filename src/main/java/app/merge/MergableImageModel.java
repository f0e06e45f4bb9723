/*
 * Wraps one image source as a RecyclerView item: binding loads the image into the row and labels
 * it with its one-based position.
 */
package app.merge;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMergableImageBinding;
import app.merge.image.ImageSource2;

import app.list.AdapterItem;
import app.list.ViewTypeFactory;
import app.ui.recycler.BindingViewHolder;
import app.ui.recycler.ViewHolderFactory;

public class MergableImageModel implements AdapterItem {

    /**
     * View type 0 built with MergableImageBinder; every instance returns this one shared factory.
     */
    public static final ViewHolderFactory VIEW_TYPE = new ViewHolderFactory(0, MergableImageBinder.INSTANCE);
    public final ImageSource2 image;

    public MergableImageModel(ImageSource2 image) {
        this.image = image;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH viewHolder, int recyclerPosition) {
        // The holder must be a BindingViewHolder whose binding is an ItemMergableImageBinding, as
        // MergableImageBinder creates.
        ItemMergableImageBinding binding = (ItemMergableImageBinding) ((BindingViewHolder) viewHolder).binding;
        image.loadInto(binding.mergableImage);

        // RecyclerView.NO_POSITION is -1, so this is recyclerPosition + 1: position 0 shows "1",
        // position 4 shows "5".
        int humanFriendlyPos = recyclerPosition + RecyclerView.NO_POSITION + 2;
        binding.mergableImagePos.setText(String.valueOf(humanFriendlyPos));
    }

    @Override
    public ViewTypeFactory getViewType() {
        return VIEW_TYPE;
    }

    @Override
    public String toString() {
        return "MergableImageModel{" +
                "mergableImage=" + image +
                '}';
    }
}
