/*
 * Adapts the media slider launch to the AndroidX activity result API. The input uri is written
 * onto the shared intent builder before that builder creates the intent, so the builder keeps the
 * last uri passed in.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

public class MediaDeleteContract extends ActivityResultContract<Uri, Boolean> {

    public final MediaSliderIntentBuilder intentBuilder;

    public MediaDeleteContract(MediaSliderIntentBuilder intentBuilder) {
        this.intentBuilder = intentBuilder;
    }

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Uri mediaUri) {
        intentBuilder.mediaUri = mediaUri;
        return intentBuilder.createIntent();
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // Returns false when the intent or the extra is missing, whatever the result code.
        return intent != null && intent.getBooleanExtra("deletedMedia", false);
    }
}
