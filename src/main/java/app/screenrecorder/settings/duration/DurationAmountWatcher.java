/*
 * Validates the amount field after each edit. It sets an error message on the field when the text
 * is not a whole number from 1 to 100, and clears the error otherwise. AmountConfirmListener reads
 * that error to decide whether to save.
 */
package app.screenrecorder.settings.duration;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.DurationDialogBinding;
import com.tools.screenshot.R;

import com.google.common.collect.Range;
import timber.log.Timber;

public class DurationAmountWatcher implements TextWatcher {

    public final DurationDialogBinding binding;

    public DurationAmountWatcher(DurationDialogBinding binding, SettingsEvent event) {
        this.binding = binding;
    }

    // Throws unless the amount lies within 1..100
    public final void validateAmount(Editable editable) {
        long amount = Long.parseLong(editable.toString());
        Range<Long> validRange = Range.closed(1L, 100L);
        if (!validRange.contains(amount)) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String errorMessage;
        // Catching Throwable covers both the parse failure and the range failure.
        try {
            validateAmount(editable);
            errorMessage = null;
        } catch (Throwable e) {
            Timber.d(e, "Invalid amount=%s", editable.toString());
            // The message is formatted with bounds 1 and 100, which have to match validRange in
            // validateAmount.
            errorMessage = binding.rootView
                    .getContext()
                    .getString(
                            R.string.invalid_duration_amount_message,
                            1L,
                            100L
                    );
        }

        // A null message clears any earlier error.
        binding.amountInput.setError(errorMessage);
    }
}
