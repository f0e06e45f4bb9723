/*
 * Pairs the editor fragment with the RecyclerView adapter for its edit-option list, so the
 * controller and option clicks can reach both.
 */
package app.media.editor.actions;

import e.a.e.a.b.recycler.BindingAdapter;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

public class EditOptionsHolder {

    public final EditImageFragment fragment;
    /**
     * Created once per holder, so closing the filter panel puts back this same adapter instance.
     */
    public final BindingAdapter adapter = BindingAdapter.create(R.layout.item_edit_image_option, 1);

    public EditOptionsHolder(EditImageFragment fragment) {
        this.fragment = fragment;
    }
}
