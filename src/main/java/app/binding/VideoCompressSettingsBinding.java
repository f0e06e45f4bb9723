/*
 * View binding for a video compression settings screen: a slider with label, value and hint texts,
 * dropdowns for target quality and resolution, two cards, a button, a progress bar, a toolbar and
 * an image, all under a coordinator layout root. The constructor takes twenty-one views and keeps
 * fourteen of them in final fields, and getRoot returns the coordinator layout.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.media.editor.video.compress.TargetVideoQualityDropDown;
import com.tools.screenshot.media.editor.video.compress.TargetVideoResolutionDropDown;

public final class VideoCompressSettingsBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ConstraintLayout container;

  public final MaterialButton button;

  public final ProgressBar progress;

  public final MaterialCardView card;

  public final Slider slider;

  public final MaterialTextView labelText;

  public final MaterialTextView valueText;

  public final MaterialTextView hintText;

  public final TargetVideoQualityDropDown qualityDropDown;

  public final MaterialCardView secondaryCard;

  public final TargetVideoResolutionDropDown resolutionDropDown;

  public final MaterialToolbar toolbar;

  public final AppCompatImageView image;

  public VideoCompressSettingsBinding(CoordinatorLayout rootView,
      ConstraintLayout container, MaterialButton button,
      ProgressBar progress, MaterialCardView card, Slider slider,
      MaterialTextView headerText,
      MaterialTextView textView5, MaterialTextView captionText, MaterialTextView detailText,
      MaterialCardView card1, MaterialTextView labelText,
      MaterialTextView valueText, MaterialTextView hintText,
      TargetVideoQualityDropDown qualityDropDown,
      TextInputLayout inputLayout,
      MaterialCardView secondaryCard,
      TargetVideoResolutionDropDown resolutionDropDown, TextInputLayout outlinedTextField,
      MaterialToolbar toolbar, AppCompatImageView image) {
    // Dropped arguments are headerText, textView5, captionText, detailText, card1 and both
    // TextInputLayouts, so the two dropdowns can be reached here but the input layouts cannot.
    this.rootView = rootView;
    this.container = container;
    this.button = button;
    this.progress = progress;
    // card is the fifth argument and secondaryCard the seventeenth, with card1 between them not
    // stored; all three are MaterialCardView, so a shifted argument would compile and bind the
    // wrong card.
    this.card = card;
    this.slider = slider;
    // labelText, valueText and hintText are the twelfth to fourteenth arguments; the four
    // MaterialTextView arguments before them are skipped.
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.qualityDropDown = qualityDropDown;
    this.secondaryCard = secondaryCard;
    this.resolutionDropDown = resolutionDropDown;
    this.toolbar = toolbar;
    this.image = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
