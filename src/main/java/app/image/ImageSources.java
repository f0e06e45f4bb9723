/*
 * Static helpers for image sources; applyToView puts ImageSource.NONE in place of null, so a null
 * source clears the view instead of failing.
 */
package app.image;

import android.widget.ImageView;

import androidx.preference.Preference;

public final class ImageSources {

    public static void applyToView(ImageView imageView, ImageSource imageSource) {
        if (imageSource == null) {
            imageSource = ImageSource.NONE;
        }
        imageSource.bindView(imageView);
    }

    /**
     * The body is empty, so sources that call this leave the preference's icon as it was.
     */
    public static void bindPreference(ImageSource imageSource, Preference preference) {
    }
}
