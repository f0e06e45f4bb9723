/*
 * View binding for a dialog layout with a progress bar, a title text, a message text and one
 * button.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LoadingDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public final ProgressBar progress;

  public final MaterialTextView titleText;

  public final MaterialTextView messageText;

  public LoadingDialogBinding(ConstraintLayout rootView, MaterialButton button,
      ProgressBar progress, MaterialTextView text,
      MaterialTextView titleText, MaterialTextView messageText) {
    // The fourth argument, text, is not kept; titleText and messageText come fifth and sixth, and
    // since all three are MaterialTextView, argument order alone decides which view lands in which
    // field.
    this.rootView = rootView;
    this.button = button;
    this.progress = progress;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
