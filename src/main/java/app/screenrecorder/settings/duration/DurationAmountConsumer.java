/*
 * Parses the confirmed amount text and, if a unit chip is checked, passes both to
 * SaveDurationConsumer.
 */
package app.screenrecorder.settings.duration;

import app.binding.DurationDialogBinding;
import java.util.function.Consumer;

// Pass down value
public final class DurationAmountConsumer implements Consumer<String> {

    public final DurationDialogBinding binding;
    public final LimitedDurationPrefs prefs;

    public DurationAmountConsumer(DurationDialogBinding binding, LimitedDurationPrefs prefs) {
        this.binding = binding;
        this.prefs = prefs;
    }

    @Override
    public void accept(String value) {
        // Non-numeric text makes parseLong throw NumberFormatException.
        final long amount = Long.parseLong(value);
        // Chip view ids are set to DurationUnit codes, so the checked id maps straight back to a
        // unit. With no chip checked, ChipGroup returns View.NO_ID, no code matches, and nothing
        // is saved.
        DurationUnit.fromCode(binding.unitGroup.getCheckedChipId())
                .ifPresent(new SaveDurationConsumer(prefs, amount));
    }
}
