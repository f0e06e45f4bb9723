/*
 * Item click handler that plays a slider video. It reads the clicked position from the fragment's
 * adapter, maps the item's uri to a video player intent, starts it through the fragment and logs a
 * "play_video" event.
 */
package app.media.slider;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.list.AdapterItem;
import app.list.ItemClickCallback;
import videoplayer.bindings.OptionalUriFunction;
import videoplayer.bindings.VideoPlayerIntentFunction;
import app.util.CommonHelpers;

import com.tools.screenshot.media.player.VideoPlayerActivity;
import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.Optional;

public final class VideoPlayListener implements ItemClickCallback {
    public final MediaSliderFragment fragment;

    public VideoPlayListener(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, int position, AdapterItem item) {
        MediaSliderFragment f = fragment;

        // The item is read from the adapter by position, not taken from the item argument, so
        // position must be valid for the adapter's current list.
        SliderAdModel mediaItem = (SliderAdModel) f.adapter.listData.items.get(position);

        Context context = view.getContext();

        Uri uri = mediaItem.getUri();

        int i = VideoPlayerActivity.DEFAULT_FLAGS;

        // Each step may leave the Optional empty: a null uri or an empty result from
        // OptionalUriFunction means no activity starts, while the event below is still logged.
        Optional.ofNullable(uri)
                .flatMap(OptionalUriFunction.INSTANCE)
                .map(new VideoPlayerIntentFunction(context))
                .ifPresent(new StartActivityConsumer(f));

        CommonHelpers.logEvent(view.getContext(), "play_video");
    }
}
