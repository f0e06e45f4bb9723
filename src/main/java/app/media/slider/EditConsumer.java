/*
 * Starts editing one slider item. An ItemCallable builds the editor intent on a Bolts background
 * thread and is continued by a NonNullStateSetter built on the presenter. An "edit" analytics
 * event is logged with the item's share text as the content type.
 */
package app.media.slider;

import android.view.View;

import analytics.event.EventBuilder;
import app.lifecycle.NonNullStateSetter;
import app.util.CommonHelpers;
import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;
import bolts.Task;

public final class EditConsumer implements Consumer<SliderAdModel> {
    public final MediaSliderFragment fragment;
    public final View view;

    public EditConsumer(MediaSliderFragment mediaSliderFragment, View view) {
        fragment = mediaSliderFragment;
        this.view = view;
    }

    @Override
    public void accept(SliderAdModel item) {
        SliderAdModel mediaItem = item;

        MediaSliderFragment m = fragment;

        AdPresenter presenter = m.sliderViewModel;

        ItemCallable actionCallable = new ItemCallable(presenter, mediaItem);

        // The task is not awaited, so the event below is logged before the intent is ready and
        // whatever the task's outcome.
        Task
                .callInBackground(actionCallable)
                .continueWith(new NonNullStateSetter(presenter));

        View view = this.view;

        EventBuilder b = CommonHelpers.createEventBuilder(view.getContext());

        b.eventName = "edit";

        String shareText = mediaItem.getShareText();

        b.setContentType(shareText);

        b.log();
    }
}
