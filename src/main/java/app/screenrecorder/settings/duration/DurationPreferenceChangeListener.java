/*
 * Reacts to the limited-duration switch. Turning it on inflates a dialog, binds its amount field
 * and unit chips, prefills them from LimitedDurationPrefs, and shows it. The preference's own
 * value is left unchanged, because the dialog's listeners save the amount and unit keys. Turning
 * it off deletes both keys and refreshes the summary.
 */
package app.screenrecorder.settings.duration;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.Preference;

import app.binding.DurationDialogBinding;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.settings.duration.LimitedDurationRecordingPreference;

import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

// Fired when the preference value changes
public final class DurationPreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    public final LimitedDurationRecordingPreference preference;

    public DurationPreferenceChangeListener(LimitedDurationRecordingPreference preference) {
        this.preference = preference;
    }

    // True to save the value; false to ignore
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Only the string "true", in any case, enables the setting. Any other value takes the
        // removal branch.
        final boolean enable = Boolean.parseBoolean(newValue.toString());
        if (enable) {
            final View content = LayoutInflater.from(preference.getContext())
                    .inflate(R.layout.dialog_limited_duration_rec, null, false);

            // Bind the dialog views, failing on the first missing one
            int missingId = R.id.duration_amount_text_input_edit_text;
            final TextInputEditText amountInput =
                    (TextInputEditText) content.findViewById(R.id.duration_amount_text_input_edit_text);
            if (amountInput != null) {
                missingId = R.id.duration_amount_text_input_layout;
                final TextInputLayout amountLayout =
                        (TextInputLayout) content.findViewById(R.id.duration_amount_text_input_layout);
                if (amountLayout != null) {
                    missingId = R.id.duration_unit_chip_group;
                    final ChipGroup unitGroup = (ChipGroup) content.findViewById(R.id.duration_unit_chip_group);
                    if (unitGroup != null) {
                        // The layout's root view has to be a ConstraintLayout, or this cast fails.
                        final DurationDialogBinding binding =
                                new DurationDialogBinding((ConstraintLayout) content, amountInput, amountLayout, unitGroup);


                        final LimitedDurationPrefs recPrefs = this.preference.durationManager;


                        // The text is set before the watcher is attached, so the prefilled stored
                        // or default amount is not validated.
                        binding.amountInput.setText(String.valueOf(
                                recPrefs
                                        .getDuration()
                        ));

                        binding.amountInput.addTextChangedListener(new DurationAmountWatcher(binding, null));

                        // Add units to the chips
                        final Map<DurationUnit, Chip> unitChips = new HashMap<>();
                        // Each unit gets a chip whose view id is its code. This lets
                        // getCheckedChipId and fromCode translate the selection back.
                        for (DurationUnit unit : DurationUnit.values()) {
                            final View chipView = LayoutInflater.from(preference.getContext())
                                    .inflate(R.layout.chip_limited_duration_unit, null, false);
                            Objects.requireNonNull(chipView, "rootView");
                            final Chip chip = (Chip) chipView;

                            chip.setId(unit.code);
                            chip.setText(preference.getContext().getString(unit.labelRes));
                            binding.unitGroup.addView(chip);
                            unitChips.put(unit, chip);
                        }

                        // getUnit always returns a unit and the map has every unit, so the stored
                        // unit's chip is always found and checked.
                        Optional.ofNullable(unitChips.get(recPrefs.getUnit()))
                                .ifPresent(new UnitChipSelector(binding));


                        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(preference.getContext());
                        dialogBuilder.setTitle(R.string.limited_duration_rec_pref_title);
                        dialogBuilder.setView(binding.rootView);
                        dialogBuilder.setPositiveButton(android.R.string.ok, new AmountConfirmListener(binding, recPrefs));
                        // Cancel has no listener and just closes the dialog. The dismiss listener
                        // still updates the summary.
                        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
                        dialogBuilder.setOnDismissListener(new DialogDismissListener(this.preference));
                        dialogBuilder.create().show();

                        // Returning false tells the Preference not to persist newValue. Enabling
                        // is reflected through the saved duration keys instead.
                        return false;
                    }
                }
            }
            // Reached only when one of the findViewById calls returned null.
            String resourceName = content.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Remove any pref values
            final LimitedDurationPrefs recPrefs = this.preference.durationManager;
            // Removing both keys makes isConfigured false, and getDuration and getUnit fall back
            // to their defaults.
            recPrefs.prefs.remove("pref_key_rec_duration_amount");
            recPrefs.prefs.remove("pref_key_rec_duration_unit");
            this.preference.updateSummary(preference.getContext());
            return true;
        }
    }
}
