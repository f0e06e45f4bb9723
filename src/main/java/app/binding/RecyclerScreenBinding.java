/*
 * View binding for a coordinator layout holding a RecyclerView, an extended floating action button
 * and an AppCompat Toolbar.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class RecyclerScreenBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final RecyclerView recyclerView;

  public final ExtendedFloatingActionButton fab;

  public final Toolbar toolbar;

  public RecyclerScreenBinding(CoordinatorLayout rootView,
      RecyclerView recyclerView, ExtendedFloatingActionButton fab,
      AppCompatImageView image, Toolbar toolbar) {
    // The image argument is not stored; every other argument goes into the field of the same name.
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
