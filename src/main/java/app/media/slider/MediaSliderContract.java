/*
 * Launch contract for the media slider screen. createIntent targets the slider activity and lets
 * each subclass add its request data through configureIntent. parseResult reads the result back
 * from a Parceler-wrapped "mediaSliderResult" extra, and a missing extra or any failure while
 * unwrapping yields null instead of an exception.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;

import app.AndroidUtils;
import app.broadcast.ExtrasKeyPredicate;
import app.intent.IntentRequest;
import app.parcel.ParcelSource;

import java.util.Collections;

import com.tools.screenshot.media.slider.MediaSliderActivity;
import com.tools.screenshot.media.slider.MediaSliderResult;
import org.parceler.Parcels;
import timber.log.Timber;

public abstract class MediaSliderContract extends IntentRequest<MediaSliderResult> {

    public final Context context;

    public MediaSliderContract(Context context) {
        this.context = context;
    }

    @Override
    public Intent createIntent() {
        Context context = this.context;

        Intent intent = new Intent(context, MediaSliderActivity.class);

        configureIntent(intent, context);

        return intent;
    }

    /**
     * Called by createIntent with the new intent and the stored context; subclasses put their
     * extras here.
     */
    public abstract void configureIntent(Intent intent, Context context);

    @Override
    public MediaSliderResult parseResult(int resultCode, Intent intent) {
        ExtrasKeyPredicate condition = new ExtrasKeyPredicate(Collections.singletonList("mediaSliderResult"));

        ParcelSource p;

        try {
            p = null;
            // resultCode is not consulted; only the presence of the extra decides whether anything
            // is unwrapped.
            if (condition.test(intent)) {
                p = (ParcelSource) Parcels.unwrap(intent.getParcelableExtra("mediaSliderResult"));
            }
        } catch (Exception e) {
            // The error and the intent's description go to Timber.e instead of being thrown.
            Timber.e(e, "intent=%s", new Object[]{AndroidUtils.describe(intent)});
            p = null;
        }
        return (MediaSliderResult) p;
    }
}
