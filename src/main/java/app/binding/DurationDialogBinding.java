/*
 * Carries typed references to the dialog's root, amount field and unit chip group. Reading the
 * typed amount and the checked chip is left to the caller.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of dialog_limited_duration_rec. The amount's input layout is not stored.
 */
public final class DurationDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextInputEditText amountInput;

  public final ChipGroup unitGroup;

  public DurationDialogBinding(ConstraintLayout rootView, TextInputEditText amountInput,
      TextInputLayout amountLayout, ChipGroup unitGroup) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.unitGroup = unitGroup;
  }

  /**
   * Returns the constraint layout passed in, which is the view to show as the dialog's content.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

}
