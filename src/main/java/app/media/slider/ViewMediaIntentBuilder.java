/*
 * Builds an explicit ACTION_VIEW intent for the media slider activity that carries the given uri
 * and mime type. createIntent builds a new intent from the stored context, while configureIntent
 * applies the same action, data and type to an intent it is given.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.tools.screenshot.media.slider.MediaSliderActivity;

public class ViewMediaIntentBuilder extends MediaSliderContract {

    public final Context context2;
    public final Uri uri;
    public final String mimeType;

    public ViewMediaIntentBuilder(@NonNull Context context, Uri uri, String type) {
        super(context);
        context2 = context;
        this.uri = uri;
        this.mimeType = type;
    }

    @Override
    public Intent createIntent() {
        return new Intent(context2, MediaSliderActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .setDataAndType(uri, mimeType);
    }

    @Override
    public void configureIntent(Intent intent, Context context) {
        // Data and type are set together because setting either one alone clears the other.
        intent.setAction(Intent.ACTION_VIEW).setDataAndType(uri, mimeType);
    }
}
