/*
 * Toggles playback of the trim preview. A click while the video is playing pauses it; otherwise
 * playback covers only the range selected on the slider.
 */
package app.editor.trim;

import android.view.View;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import java.util.List;

public class PlayPauseClickListener implements View.OnClickListener {

    public final TrimVideoFragment fragment;

    public PlayPauseClickListener(TrimVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.presenter.videoView.isPlaying()) {
            fragment.presenter.showPausedState();
        } else {
            TrimVideoFragment fragment = this.fragment;
            List<Float> values = fragment.getBinding().rangeSlider.getValues();
            // Nothing plays when hasRangeValues() is false or both thumbs sit at one value, such
            // as [3000, 3000], because the span would be empty.
            boolean hasRangeValues = fragment.hasRangeValues() && !values.get(0).equals(values.get(1));
            if (hasRangeValues) {
                List<Float> values1 = fragment.getBinding().rangeSlider.getValues();
                // Playback starts at the left thumb, and the right thumb is stored as maxPosition.
                // The floats are truncated, so 1500.7 becomes 1500.
                fragment.presenter.seekTo(values1.get(0).longValue());
                fragment.presenter.maxPosition = values1.get(1).longValue();
                fragment.presenter.onPlay();
            }
        }
    }
}
