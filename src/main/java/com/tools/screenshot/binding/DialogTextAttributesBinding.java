package com.tools.screenshot.binding;

import androidx.core.widget.NestedScrollView;

import app.binding.TextDialogBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of dialog_fragment_text_attributes under the name TextAttributesDialog uses; the views
 * are kept by TextDialogBinding, the type TextDialogOkListener takes.
 */
public final class DialogTextAttributesBinding extends TextDialogBinding {

  public DialogTextAttributesBinding(NestedScrollView rootView, TextInputEditText editText) {
    super(rootView, editText);
  }

}
