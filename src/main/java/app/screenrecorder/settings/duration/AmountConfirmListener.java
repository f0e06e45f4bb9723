/*
 * Handles the OK button of the limited-duration dialog. It saves the typed amount only when the
 * amount field shows no validation error, and delegates parsing and storage to
 * DurationAmountConsumer.
 */
package app.screenrecorder.settings.duration;

import android.content.DialogInterface;

import app.binding.DurationDialogBinding;
import java.util.Optional;

// Fired when user confirms the change
public final class AmountConfirmListener implements DialogInterface.OnClickListener {

    public final DurationDialogBinding binding;
    public final LimitedDurationPrefs prefs;

    public AmountConfirmListener(DurationDialogBinding binding, LimitedDurationPrefs prefs) {
        this.binding = binding;
        this.prefs = prefs;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A non-null error means DurationAmountWatcher rejected the text, so nothing is saved. A
        // null getText() also skips the save.
        if (!Optional.ofNullable(binding.amountInput.getError()).isPresent()) {
            // Pass down value
            Optional.ofNullable(binding.amountInput.getText())
                    .map(EditableToStringFunction.INSTANCE)
                    .ifPresent(new DurationAmountConsumer(binding, prefs));
        }
    }
}
