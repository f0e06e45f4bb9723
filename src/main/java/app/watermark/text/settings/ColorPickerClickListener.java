package app.watermark.text.settings;

import android.view.LayoutInflater;

import androidx.preference.Preference;

import c.b.c.i_2;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

import java.util.Objects;

/**
 * Opens a color picker dialog for the clicked preference. The picked color is stored only when OK
 * is pressed; Cancel leaves the saved value as it was.
 */
public final class ColorPickerClickListener implements Preference.e_2 {

    public final TextWatermarkSettingsFragment fragment;

    public ColorPickerClickListener(TextWatermarkSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(Preference preference) {
        TextWatermarkSettingsFragment fragment = this.fragment;
        int defaultValue = TextWatermarkSettingsFragment.DEFAULT_VALUE;
        Objects.requireNonNull(fragment);

        // Inflated with no parent because the dialog hosts this view.
        ColorPickerView colorPicker = (ColorPickerView) LayoutInflater.from(preference.f)
                .inflate(R.layout.color_picker, null);

        // Starts from the color saved under this preference's key, or indigo_500 when nothing is
        // saved yet.
        colorPicker.setInitialColor(
                fragment.watermarkTextHelper.getInt(preference.q,
                        c.i.d.a.b(fragment.Z1(), R.color.indigo_500)));

        i_2.a builder = new i_2.a(preference.f);
        builder.a_4.r = colorPicker;

        // OK button
        builder.h(android.R.string.ok, new ColorPickedListener(fragment, colorPicker, preference));
        builder.e(android.R.string.cancel, null);
        builder.a().show();
        return true;
    }
}
