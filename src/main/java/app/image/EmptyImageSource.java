/*
 * Image source for no image: binding a view clears its drawable, and preference binding goes to
 * ImageSources.bindPreference, which leaves the preference untouched.
 */
package app.image;

import android.widget.ImageView;

import androidx.preference.Preference;

public class EmptyImageSource implements ImageSource {

    @Override
    public void bindPreference(Preference preference) {
        ImageSources.bindPreference(this, preference);
    }

    @Override
    public void bindView(ImageView imageView) {
        imageView.setImageDrawable(null);
    }
}
