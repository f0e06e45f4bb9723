/*
 * Handles the OK button of the watermark color dialog. It reads the color currently selected in
 * the ColorPickerView and stores it through the fragment's watermarkTextHelper under the clicked
 * preference's own key. Because the key comes from the preference, one listener class works for
 * any color preference that opens this dialog.
 */
package app.watermark.text.settings;

import android.content.DialogInterface;

import androidx.preference.Preference;

import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

import java.util.Objects;

public final class ColorPickedListener implements DialogInterface.OnClickListener {
    public final TextWatermarkSettingsFragment fragment;
    public final ColorPickerView colorPicker;
    public final Preference preference;

    public ColorPickedListener(TextWatermarkSettingsFragment fragment, ColorPickerView colorPicker, Preference preference) {
        this.fragment = fragment;
        this.colorPicker = colorPicker;
        this.preference = preference;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TextWatermarkSettingsFragment fragment = this.fragment;
        ColorPickerView colorPicker = this.colorPicker;
        Preference preference = this.preference;
        Objects.requireNonNull(fragment);
        // The color is read when OK is clicked, not when the dialog is built, so the user's final
        // choice is the one saved.
        int color = colorPicker.getColor();
        fragment.watermarkTextHelper.putInt(preference.getKey(), color);
    }
}
