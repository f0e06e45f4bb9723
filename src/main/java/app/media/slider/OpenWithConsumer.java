/*
 * Opens the current item with another app and logs an "open_with" analytics event that carries the
 * item's share text.
 */
package app.media.slider;

import android.content.Context;

import analytics.event.EventBuilder;
import app.lifecycle.NonNullStateSetter;
import app.util.CommonHelpers;
import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;
import bolts.Task;

public final class OpenWithConsumer implements Consumer {
    public final MediaSliderFragment fragment;

    public OpenWithConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        MediaSliderFragment fragment = this.fragment;

        SliderAdModel item = (SliderAdModel) o;
        AdPresenter presenter = fragment.sliderViewModel;
        // Repeats what AdPresenter.getViewIntent does: the intent is built in the background and
        // reaches the presenter's state through NonNullStateSetter.
        Task.callInBackground(new InfoIntentCallable(presenter, item))
                .continueWith(new NonNullStateSetter(presenter));
        Context context = fragment.requireContext();
        // The event is logged at once, before the background intent is ready and whether or not it
        // succeeds.
        EventBuilder billingClient = CommonHelpers.createEventBuilder(context);
        billingClient.eventName = "open_with";
        // For ad items getShareText returns null, so the content type is null.
        billingClient.setContentType(item.getShareText());
        billingClient.log();
    }
}
