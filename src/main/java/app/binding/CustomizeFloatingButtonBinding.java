/*
 * Holds typed references to the floating-button customization screen's root, button preview and
 * toolbar. The constructor only copies references; it does no inflation and checks no views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of activity_customize_floating_button. The settings container is not stored.
 */
public final class CustomizeFloatingButtonBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView floatingButton;

  public final MaterialToolbar toolbar;

  public CustomizeFloatingButtonBinding(ConstraintLayout root, AppCompatImageView floatingButton,
      FragmentContainerView settingsContainer, MaterialToolbar toolbar) {
    this.root = root;
    this.floatingButton = floatingButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same constraint layout given to the constructor; no views are created here.
   */
  @Override
  public View getRoot() {
    return root;
  }

}
