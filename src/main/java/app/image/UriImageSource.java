/*
 * Image source for a Uri. bindView has Glide load it asynchronously into the view, and preference
 * binding goes to the empty ImageSources.bindPreference.
 */
package app.image;

import android.net.Uri;
import android.widget.ImageView;

import androidx.preference.Preference;

import com.bumptech.glide.Glide;

public class UriImageSource implements ImageSource {

    public final Uri uri;

    public UriImageSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void bindPreference(Preference preference) {
        ImageSources.bindPreference(this, preference);
    }

    @Override
    public void bindView(ImageView imageView) {
        // Glide.with(imageView) ties the request to the view's lifecycle, and into() replaces any
        // earlier request on the same view.
        Glide.with(imageView).load(uri).into(imageView);
    }
}
