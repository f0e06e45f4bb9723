/*
 * Slider callback for the opacity channel. It redraws the color picker preview from the new
 * opacity value and the current red, green and blue slider positions.
 */
package app.recording.tool;

import androidx.core.util.Consumer;

import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

public final class OpacityChannelListener implements Consumer {
    public final ColorPickerView view;

    public OpacityChannelListener(final ColorPickerView view) {
        this.view = view;
    }

    @Override
    public final void accept(final Object o) {
        ColorPickerView view = this.view;
        Integer value = (Integer) o;
        // The argument order is opacity, red, green, blue, so the new value goes in first.
        view.updatePreview(value, view.redSlider.getProgress(), view.greenSlider.getProgress(), view.blueSlider.getProgress());
    }
}
