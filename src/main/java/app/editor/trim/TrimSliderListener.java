/*
 * Reacts to range slider moves by pausing playback and seeking the preview to the moved value. It
 * then refreshes the start and end duration labels.
 */
package app.editor.trim;

import com.google.android.material.slider.RangeSlider;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import java.util.List;

import app.time.TimeFormat;

public class TrimSliderListener implements RangeSlider.OnChangeListener {
    public final TrimVideoFragment fragment;

    public TrimSliderListener(TrimVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(RangeSlider obj, float seekValue, boolean fromUser) {
        RangeSlider slider = obj;
        TrimVideoFragment fragment = this.fragment;
        fragment.presenter.showPausedState();
        // seekValue is the value that just changed, so dragging either thumb seeks to it. The
        // float is truncated, so 4200.6 becomes 4200.
        fragment.presenter.seekTo(Float.valueOf(seekValue).longValue());
        List<Float> values = slider.getValues();
        // The labels update only when there are two thumbs: index 0 feeds the start label and
        // index 1 feeds the end label.
        if (values.size() == 2) {
            fragment.getBinding().seekDurationLabel.setText(TimeFormat.formatDuration(values.get(0).longValue()));
            fragment.getBinding().label.setText(TimeFormat.formatDuration(values.get(1).longValue()));
        }
    }
}
