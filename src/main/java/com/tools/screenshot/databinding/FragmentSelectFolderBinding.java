/*
 * Keeps typed references to the folder picker screen's views: the bottom app bar, the folder list
 * and the extended select button. getRoot returns the coordinator layout.
 */
package com.tools.screenshot.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Views of fragment_select_folder. The root comes twice; the second one is not stored.
 */
public final class FragmentSelectFolderBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final BottomAppBar bottomAppBar;

  public final RecyclerView folders;

  public final ExtendedFloatingActionButton selectFolderFab;

  /**
   * rootView and root are both coordinator layouts. Only rootView is stored and returned by
   * getRoot, so if a caller passes two different layouts, the first one is the root.
   */
  public FragmentSelectFolderBinding(CoordinatorLayout rootView, BottomAppBar bottomAppBar,
      CoordinatorLayout root, RecyclerView folders, ExtendedFloatingActionButton selectFolderFab) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.folders = folders;
    this.selectFolderFab = selectFolderFab;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
