/*
 * View binding for a constraint layout panel with two buttons and two text views, kept as final
 * fields beside the root that getRoot returns.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonPanelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public final MaterialTextView text;

  public final MaterialTextView text2;

  public final MaterialButton button2;

  /**
   * The image argument is not stored; button and button2 share a type, as do text and text2, so
   * argument order alone decides which field holds which view.
   */
  public ButtonPanelBinding(ConstraintLayout rootView, MaterialButton button,
      AppCompatImageView image, MaterialTextView text,
      MaterialTextView text2, MaterialButton button2) {
    this.rootView = rootView;
    this.button = button;
    this.text = text;
    this.text2 = text2;
    this.button2 = button2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
