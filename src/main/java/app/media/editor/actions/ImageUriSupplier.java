/*
 * Supplies the Uri of the image to edit by parsing the image_uri string from the activity's launch
 * args.
 */
package app.media.editor.actions;

import android.net.Uri;

import com.tools.screenshot.media.editor.image.EditImageActivity;

import java.util.function.Supplier;

public final class ImageUriSupplier implements Supplier {

    public final EditImageActivity activity;

    public ImageUriSupplier(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object get() {
        // The args are read on each get(), so the result follows the activity's current editArgs.
        return Uri.parse(activity.editArgs.getImageUri());
    }
}
