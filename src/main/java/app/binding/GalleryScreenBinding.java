package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds the gallery screen views: the top and bottom panels, the list inside a refresh layout, the
 * chip, the fab and the bottom app bar.
 */
public final class GalleryScreenBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final FrameLayout frameContainer;

  public final ContentBinding content;

  public final BottomAppBar bottomAppBar;

  public final TextView title;

  public final LinearLayout topPanel;

  public final ExtendedFloatingActionButton fab;

  public final LinearLayout bottomPanel;

  public final RecyclerView recyclerView;

  public final Chip chip;

  public final ConstraintLayout contentLayout;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * The logo argument is not stored. Arguments are positional, so swapping two of the same type,
   * such as topPanel and bottomPanel, compiles but binds the wrong views.
   */
  public GalleryScreenBinding(CoordinatorLayout rootView,
      FrameLayout frameContainer, ContentBinding content,
      BottomAppBar bottomAppBar, TextView title, AppCompatImageView logo,
      LinearLayout topPanel, ExtendedFloatingActionButton fab,
      LinearLayout bottomPanel, RecyclerView recyclerView, Chip chip,
      ConstraintLayout contentLayout, SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.content = content;
    this.bottomAppBar = bottomAppBar;
    this.title = title;
    this.topPanel = topPanel;
    this.fab = fab;
    this.bottomPanel = bottomPanel;
    this.recyclerView = recyclerView;
    this.chip = chip;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
