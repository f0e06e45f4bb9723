/*
 * Contract for something that can show an image in an ImageView or as a preference icon.
 */
package app.image;

import android.widget.ImageView;

import androidx.preference.Preference;

public interface ImageSource {

    void bindPreference(Preference preference);

    void bindView(ImageView imageView);

    /**
     * Shared empty source that ImageSources.applyToView falls back to for null.
     */
    ImageSource NONE = new EmptyImageSource();

}
