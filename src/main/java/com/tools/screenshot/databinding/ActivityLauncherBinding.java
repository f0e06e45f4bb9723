/*
 * Keeps the launcher screen's root layout, version label and migration progress bar as final
 * fields, and getRoot returns the root as a View.
 */
package com.tools.screenshot.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of activity_launcher. The app name label is not stored.
 */
public final class ActivityLauncherBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView appVersion;

  public final ProgressBar migrationProgressBar;

  /**
   * labelAppName is taken but not stored, so that label can only be reached through rootView.
   */
  public ActivityLauncherBinding(ConstraintLayout rootView, MaterialTextView appVersion,
      MaterialTextView labelAppName, ProgressBar migrationProgressBar) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.migrationProgressBar = migrationProgressBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
