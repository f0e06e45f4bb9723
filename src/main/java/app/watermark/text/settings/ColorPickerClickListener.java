/*
 * Opens a color picker dialog when a watermark color preference is clicked. It inflates a
 * ColorPickerView and seeds it with the color saved under the preference key, or indigo_500 when
 * nothing is saved. OK is wired to ColorPickedListener, which writes the chosen color back under
 * that same key; Cancel only closes the dialog.
 */
package app.watermark.text.settings;

import android.view.LayoutInflater;

import androidx.preference.Preference;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

import java.util.Objects;

public final class ColorPickerClickListener implements Preference.OnPreferenceClickListener {

    public final TextWatermarkSettingsFragment fragment;

    public ColorPickerClickListener(TextWatermarkSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        TextWatermarkSettingsFragment fragment = this.fragment;
        int defaultValue = TextWatermarkSettingsFragment.DEFAULT_VALUE;
        Objects.requireNonNull(fragment);

        ColorPickerView colorPicker = (ColorPickerView) LayoutInflater.from(preference.getContext())
                .inflate(R.layout.color_picker, null);

        // It reads under the same key that ColorPickedListener writes, so each time the dialog
        // opens it shows the last saved color.
        colorPicker.setInitialColor(
                fragment.watermarkTextHelper.getInt(preference.getKey(),
                        ContextCompat.getColor(fragment.requireContext(), R.color.indigo_500)));

        AlertDialog.Builder builder = new AlertDialog.Builder(preference.getContext());
        builder.setView(colorPicker);

        // OK button
        builder.setPositiveButton(android.R.string.ok, new ColorPickedListener(fragment, colorPicker, preference));
        // A null listener means Cancel just dismisses the dialog, leaving the stored color
        // untouched.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.create().show();
        // Returning true tells the preference framework that the click has been handled.
        return true;
    }
}
