/*
 * View binding for a gallery screen in a coordinator layout: a swipe-to-refresh media list inside
 * a list container, an empty-list view with its message, a bottom app bar with an extended
 * floating action button, a premium status chip in its own container, and a banner ad frame with
 * an included banner overlay binding. The constructor only copies its arguments into final fields,
 * so showing, hiding and filling these views is left to callers, and getRoot returns the
 * coordinator layout.
 */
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

import app.screenshot.core.databinding.BannerOverlayBinding;

public final class GalleryScreenBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final FrameLayout bannerAdContainer;

  /**
   * A nested view binding for the included overlay layout rather than a view, so its own views are
   * reached through its fields or its getRoot.
   */
  public final BannerOverlayBinding bannerOverlayPerm;

  public final BottomAppBar bottomAppBar;

  public final TextView emptyListMessage;

  public final LinearLayout emptyListView;

  public final ExtendedFloatingActionButton fab;

  public final LinearLayout listContainer;

  /**
   * mediaList gets no adapter or layout manager here; a RecyclerView shows nothing until a caller
   * sets both.
   */
  public final RecyclerView mediaList;

  public final Chip premiumStatusChip;

  public final ConstraintLayout premiumStatusChipContainer;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The emptyListText argument is not stored. Arguments are positional, so swapping two of the same type,
   * such as emptyListView and listContainer, compiles but binds the wrong views.
   */
  public GalleryScreenBinding(CoordinatorLayout rootView,
      FrameLayout bannerAdContainer, BannerOverlayBinding bannerOverlayPerm,
      BottomAppBar bottomAppBar, TextView emptyListMessage, AppCompatImageView emptyListText,
      LinearLayout emptyListView, ExtendedFloatingActionButton fab,
      LinearLayout listContainer, RecyclerView mediaList, Chip premiumStatusChip,
      ConstraintLayout premiumStatusChipContainer, SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.bannerOverlayPerm = bannerOverlayPerm;
    this.bottomAppBar = bottomAppBar;
    this.emptyListMessage = emptyListMessage;
    this.emptyListView = emptyListView;
    this.fab = fab;
    this.listContainer = listContainer;
    this.mediaList = mediaList;
    this.premiumStatusChip = premiumStatusChip;
    this.premiumStatusChipContainer = premiumStatusChipContainer;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
