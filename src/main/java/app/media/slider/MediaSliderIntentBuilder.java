/*
 * Builds the intent that opens the media slider for one uri and decodes the result the slider
 * returns. The mediaUri field must be set before the intent is configured, because configureIntent
 * copies whatever value it holds at that moment. parseResult unwraps a parceled result only when
 * the result key is present in the intent.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.broadcast.ExtrasKeyPredicate;
import app.parcel.ParcelSource;
import app.AndroidUtils;

import com.tools.screenshot.media.slider.MediaSliderResult;
import org.parceler.Parcels;

import java.util.function.Predicate;

import java.util.Collections;
import timber.log.Timber;

public class MediaSliderIntentBuilder extends MediaSliderContract {

    /**
     * Mutable and null until a caller assigns it; MediaDeleteContract sets it just before building
     * the intent.
     */
    public Uri mediaUri;

    public MediaSliderIntentBuilder(@NonNull Context context) {
        super(context);
    }

    @Override
    public void configureIntent(Intent intent, Context context) {
        intent.putExtra("mediaUri", mediaUri);
    }

    @Override
    public MediaSliderResult parseResult(int resultCode, Intent intent) {
        ExtrasKeyPredicate predicate = new ExtrasKeyPredicate(Collections.singletonList("mediaSliderResult"));
        ParcelSource result;
        try {
            if (predicate.test(intent)) {
                result = (ParcelSource) Parcels.unwrap(intent.getParcelableExtra("mediaSliderResult"));
            } else {
                result = null;
            }
        } catch (Exception e) {
            Timber.e(e, "intent=%s", AndroidUtils.describe(intent));
            result = null;
        }
        return (MediaSliderResult) result;
    }
}
