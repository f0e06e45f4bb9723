/*
 * View binding for a coordinator layout root holding a bottom app bar, a RecyclerView list and an
 * extended floating action button; callers reach each view through a final field and the root
 * through getRoot.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class BottomBarListBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final BottomAppBar bottomAppBar;

  public final RecyclerView recyclerView;

  public final ExtendedFloatingActionButton fab;

  /**
   * bottomContainer is accepted but not kept in any field, so it can only be found by walking the
   * view tree from rootView.
   */
  public BottomBarListBinding(CoordinatorLayout rootView,
      BottomAppBar bottomAppBar, CoordinatorLayout bottomContainer,
      RecyclerView recyclerView, ExtendedFloatingActionButton fab) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.recyclerView = recyclerView;
    this.fab = fab;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
