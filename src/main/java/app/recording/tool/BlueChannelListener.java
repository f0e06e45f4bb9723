/*
 * Slider callback for the blue channel. It redraws the color picker preview from the new blue
 * value and the current opacity, red and green slider positions.
 */
package app.recording.tool;

import androidx.core.util.Consumer;

import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

public final class BlueChannelListener implements Consumer {
    public final ColorPickerView view;

    public BlueChannelListener(final ColorPickerView view) {
        this.view = view;
    }

    @Override
    public final void accept(final Object o) {
        ColorPickerView view = this.view;
        Integer value = (Integer) o;
        // updatePreview takes its arguments in the order opacity, red, green, blue.
        view.updatePreview(view.opacitySlider.getProgress(), view.redSlider.getProgress(), view.greenSlider.getProgress(), value);
    }
}
