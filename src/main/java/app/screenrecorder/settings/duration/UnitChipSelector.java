/*
 * Marks the chip of the stored unit as checked in the dialog's unit group.
 */
package app.screenrecorder.settings.duration;

import app.binding.DurationDialogBinding;
import com.google.android.material.chip.Chip;

import java.util.function.Consumer;

// Checks the chip of the stored unit
public final class UnitChipSelector implements Consumer<Chip> {

    public final DurationDialogBinding binding;

    public UnitChipSelector(DurationDialogBinding binding) {
        this.binding = binding;
    }

    @Override
    public void accept(Chip chip) {
        // Chip ids equal DurationUnit codes, so after this call getCheckedChipId returns the
        // stored unit's code.
        binding.unitGroup.check(chip.getId());
    }
}
