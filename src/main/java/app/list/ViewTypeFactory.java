/*
 * Creates holders for one view type and reports that type's int value.
 */
package app.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewTypeFactory {

    int getValue();

    <VH extends RecyclerView.ViewHolder> VH createViewHolder(ViewGroup parent);
}
