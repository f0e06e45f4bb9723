/*
 * View binding for a paging viewer screen: a ViewPager2 and an app bar with a material toolbar in
 * a coordinator layout, alongside a bottom app bar, delete, edit and share action icons and a
 * progress bar.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;

public final class PagerScreenBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final BottomAppBar bottomAppBar;

  public final AppCompatImageView deleteAction;

  public final AppCompatImageView editAction;

  public final ProgressBar progress;

  public final AppCompatImageView shareAction;

  public final MaterialToolbar toolbar;

  public final AppBarLayout appBar;

  /**
   * A ViewPager2 shows no pages until a caller sets an adapter on it.
   */
  public final ViewPager2 pager;

  /**
   * mainContainer is dropped.
   */
  public PagerScreenBinding(CoordinatorLayout rootView,
      BottomAppBar bottomAppBar, CoordinatorLayout mainContainer,
      AppCompatImageView deleteAction, AppCompatImageView editAction,
      ProgressBar progress, AppCompatImageView shareAction,
      MaterialToolbar toolbar, AppBarLayout appBar, ViewPager2 pager) {
    // deleteAction, editAction and shareAction are all AppCompatImageView, so their argument order
    // decides which icon each field gets; the other kept arguments map one to one onto fields of
    // the same name.
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.deleteAction = deleteAction;
    this.editAction = editAction;
    this.progress = progress;
    this.shareAction = shareAction;
    this.toolbar = toolbar;
    this.appBar = appBar;
    this.pager = pager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
