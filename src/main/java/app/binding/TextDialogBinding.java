package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of dialog_fragment_text_attributes: the text field. The colour picker is looked up by id.
 */
public class TextDialogBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final TextInputEditText editText;

  public TextDialogBinding(NestedScrollView rootView, TextInputEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
