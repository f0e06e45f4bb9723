/*
 * List entry that names its view type factory and binds itself into a holder.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

public interface AdapterItem {

    ViewTypeFactory getViewType();

    <VH extends RecyclerView.ViewHolder> void bind(VH viewHolder, int position);
}
