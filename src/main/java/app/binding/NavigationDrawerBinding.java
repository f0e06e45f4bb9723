package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

/**
 * Holds the drawer layout. getRoot() returns the root ConstraintLayout, which contains the navigation
 * view.
 */
public final class NavigationDrawerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final NavigationView navigationView;

  public NavigationDrawerBinding(ConstraintLayout rootView,
      NavigationView navigationView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
