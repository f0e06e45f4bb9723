/*
 * Starts a trim when the save button is clicked. It pauses playback and, if a range is selected,
 * marks the source URI as pending, shows the progress state and runs TrimVideoCallable in the
 * background. TrimResultContinuation replaces a failure with UnknownErrorState, and
 * NonNullStateSetter then publishes the state to the view model. An analytics event is logged on
 * every click, including clicks with no range.
 */
package app.editor.trim;

import android.net.Uri;
import android.view.View;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import analytics.event.EventBuilder;
import app.lifecycle.NonNullStateSetter;
import app.util.CommonHelpers;
import bolts.Task;

public final class TrimSaveClickListener implements View.OnClickListener {

    public final TrimVideoFragment fragment;

    public TrimSaveClickListener(TrimVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.presenter.showPausedState();
        if (fragment.hasRangeValues()) {

            PendingTrimRegistry viewModel = fragment.viewModel;

            Uri uri = fragment.getMediaUri();

            // Slider floats are truncated to whole values, so 2500.9 becomes 2500.
            long startValue = fragment.getBinding().rangeSlider.getValues().get(0).longValue();
            long endValue = fragment.getBinding().rangeSlider.getValues().get(1).longValue();
            boolean muted = fragment.getBinding().checkBox.isChecked();

            // The URI is added before the task starts, and TrimVideoCallable removes it in its
            // finally block.
            viewModel.pendingUris.add(uri);
            // The progress state is set here, synchronously, before the background chain can
            // publish an end state.
            viewModel.stateLiveData.setValue(TrimProgressState.instance);

            // Trim in the background, map the outcome to a view state, then publish it.
            Task.callInBackground(new TrimVideoCallable(viewModel, uri, startValue, endValue, muted))
                    .continueWith(TrimResultContinuation.instance)
                    .continueWith(new NonNullStateSetter(viewModel));
        }
        EventBuilder eventBuilder = CommonHelpers.createEventBuilder(v.getContext());
        eventBuilder.eventName = "trim_video";
        // The checkbox is read again when logging; the trim itself uses the muted flag captured
        // above.
        eventBuilder.params.bundle.putBoolean("mute_video", fragment.getBinding().checkBox.isChecked());
        eventBuilder.log();
    }
}
