/*
 * Starts one fixed intent from a slider host when the action is consumed.
 */
package app.media.slider;

import android.content.Intent;
import android.os.FileUriExposedException;

import app.lifecycle.StateConsumer;
import app.AndroidUtils;
import timber.log.Timber;

public class StartActivityAction implements StateConsumer<SliderHost> {

    public final Intent intent;

    public StartActivityAction(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void accept(SliderHost sliderHost) {
        // On Nougat and later, a FileUriExposedException from the launch is logged with the
        // intent's description and swallowed. On older versions, any exception from startActivity
        // reaches the caller.
        if (AndroidUtils.isAtLeastNougat()) {
            try {
                sliderHost.startActivity(intent);
            } catch (FileUriExposedException e) {
                Timber.e(e, "File uri exposed for intent=%s", AndroidUtils.describe(intent));
            }
        } else {
            sliderHost.startActivity(intent);
        }
    }
}
