/*
 * Builds a share intent for an item in the background and logs a "share" analytics event.
 */
package app.media.slider;

import android.content.Context;
import android.view.View;

import analytics.event.EventBuilder;
import app.lifecycle.NonNullStateSetter;
import app.util.CommonHelpers;
import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;
import bolts.Task;

public final class ShareConsumer implements Consumer {
    public final MediaSliderFragment fragment;
    public final View view;

    public ShareConsumer(MediaSliderFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        MediaSliderFragment fragment = this.fragment;
        View view = this.view;

        SliderAdModel item = (SliderAdModel) o;

        AdPresenter adPresenter = fragment.sliderViewModel;
        // Repeats AdPresenter.getShareIntent directly, with the result going into the presenter's
        // state.
        Task.callInBackground(new IntentFromItemCallable(adPresenter, item))
                .continueWith(new NonNullStateSetter(adPresenter));

        // The context comes from the clicked view, unlike OpenWithConsumer, which asks the
        // fragment for one.
        Context context = view.getContext();
        EventBuilder billingClient = CommonHelpers.createEventBuilder(context);
        billingClient.eventName = "share";
        // An ad item gives a null share text, so the event then has a null content type.
        billingClient.setContentType(item.getShareText());
        billingClient.log();
    }
}
