/*
 * Inflates recyclerview_item_folder and wraps it in an ImageTextBinding. The folder icon, the name
 * and the remove icon are looked up in that order. The first one missing aborts with a
 * NullPointerException naming its resource, and the root view must be a ConstraintLayout. INSTANCE
 * is the factory passed to FolderItem.VIEW_TYPE.
 */
package scopedstorage.folder.picker.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.recycler.ViewHolderFactory;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.binding.ImageTextBinding;

import java.util.function.Function;

public final class FolderItemViewFactory implements Function {
    public static final FolderItemViewFactory INSTANCE = new FolderItemViewFactory();

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        ViewHolderFactory viewHolderFactory = FolderItem.VIEW_TYPE;
        // Because attachToRoot is false, the view is not added to the parent here, but it still
        // gets layout params from the parent; FolderItem.bind later casts these to
        // MarginLayoutParams.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_folder, parent, false);
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.folder_icon;
        AppCompatImageView folderIcon = (AppCompatImageView) view.findViewById(R.id.folder_icon);
        if (folderIcon != null) {
            // The id is advanced before each lookup, so the message names the view that is
            // actually missing; for example, a layout without folder_name reports folder_name, not
            // folder_icon.
            missingId = R.id.folder_name;
            MaterialTextView folderName = (MaterialTextView) view.findViewById(R.id.folder_name);
            if (folderName != null) {
                missingId = R.id.remove_folder_icon;
                AppCompatImageView removeFolderIcon = (AppCompatImageView) view.findViewById(R.id.remove_folder_icon);
                if (removeFolderIcon != null) {
                    return new ImageTextBinding((ConstraintLayout) view, folderIcon, folderName, removeFolderIcon);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
