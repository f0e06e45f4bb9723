/*
 * Image source backed by a drawable resource id. Views and preference icons load the resource
 * directly. toTintedSource turns it into a DrawableImageSource that holds a tinted wrapper of the
 * loaded drawable.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.preference.Preference;

public class ResourceImageSource implements ImageSource {

    public final int resId;

    public ResourceImageSource(int resId) {
        this.resId = resId;
    }

    @Override
    public void bindPreference(Preference preference) {
        preference.setIcon(resId);
    }

    @Override
    public void bindView(ImageView imageView) {
        imageView.setImageResource(resId);
    }

    /**
     * Loads the drawable through AppCompatResources, wraps it with DrawableCompat and tints the
     * wrapper. The returned source is separate from this one, which keeps only resId.
     */
    public ImageSource toTintedSource(Context context, int tintColor) {
        DrawableImageSource converted = new DrawableImageSource(AppCompatResources.getDrawable(context, resId));
        Drawable drawable = converted.drawable;
        // The result of DrawableCompat.wrap is what gets tinted and kept, not the drawable first loaded from
        // resId.
        Drawable wrapped = DrawableCompat.wrap(drawable);
        wrapped.setTint(tintColor);
        // Replaces the field after construction, because the constructor received the drawable
        // before it was wrapped.
        converted.drawable = wrapped;
        return converted;
    }
}
