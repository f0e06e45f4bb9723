/*
 * Removes one slider item through the fragment's presenter delegate, then logs a "delete"
 * analytics event whose content type is the item's share text.
 */
package app.media.slider;

import android.view.View;

import analytics.event.EventBuilder;
import app.util.CommonHelpers;
import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class DeleteConsumer implements Consumer<SliderAdModel> {
    public final MediaSliderFragment fragment;
    public final View view;

    public DeleteConsumer(MediaSliderFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void accept(SliderAdModel item) {
        SliderAdModel mediaItem = item;
        AdPresenter presenter = fragment.sliderViewModel;
        presenter.delegate.removeItem(mediaItem);

        View view = this.view;

        EventBuilder b = CommonHelpers.createEventBuilder(view.getContext());

        b.eventName = "delete";

        // The share text serves as the content type; for a UriMediaItem it comes from the item's
        // media type, so the event records which kind of media was deleted.
        String shareText = mediaItem.getShareText();

        b.setContentType(shareText);

        b.log();
    }
}
