/*
 * Wraps an already loaded Drawable as an image source. Views get the drawable set directly, and
 * preference binding goes to ImageSources.bindPreference, which leaves the preference unchanged.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.preference.Preference;

public class DrawableImageSource implements ImageSource {

    /**
     * Not final because ResourceImageSource.toTintedSource replaces it after construction with the
     * wrapped, tinted drawable.
     */
    public Drawable drawable;

    public DrawableImageSource(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void bindPreference(Preference preference) {
        ImageSources.bindPreference(this, preference);
    }

    @Override
    public void bindView(ImageView imageView) {
        imageView.setImageDrawable(drawable);
    }
}
