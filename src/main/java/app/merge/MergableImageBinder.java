/*
 * Inflates the item_mergable_image layout for a parent ViewGroup and wraps it in an
 * ItemMergableImageBinding, throwing when a required child view is absent. MergableImageModel's
 * view holder factory uses it to create rows.
 */
package app.merge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemMergableImageBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import java.util.function.Function;

public final class MergableImageBinder implements Function {
    public static final MergableImageBinder INSTANCE = new MergableImageBinder();

    @Override
    public final Object apply(Object viewGroup) {
        ViewGroup group = (ViewGroup) viewGroup;
        // attachToRoot is false so the RecyclerView attaches the item view itself; the parent is
        // still passed so layout params are resolved against it.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_mergable_image, group, false);
        // missingId tracks which lookup is in progress, so the exception below names the first
        // absent view: mergable_image if the image is missing, otherwise mergable_image_pos.
        int missingId = R.id.mergable_image;
        AppCompatImageView mergableImage = (AppCompatImageView) view.findViewById(R.id.mergable_image);
        if (mergableImage != null) {
            missingId = R.id.mergable_image_pos;
            MaterialTextView mergableImagePos = (MaterialTextView) view.findViewById(R.id.mergable_image_pos);
            if (mergableImagePos != null) {
                return new ItemMergableImageBinding((ConstraintLayout) view, mergableImage, mergableImagePos);
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
