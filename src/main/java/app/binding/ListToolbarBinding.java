/*
 * View binding for a constraint layout screen with a material toolbar, a RecyclerView list and an
 * image view named videoFrame.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public final AppCompatImageView videoFrame;

  /**
   * guideline and bottomContainer are accepted but not stored.
   */
  public ListToolbarBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, Guideline guideline,
      ConstraintLayout bottomContainer, MaterialToolbar toolbar,
      AppCompatImageView videoFrame) {
    this.rootView = rootView;
    // recyclerView gets no adapter or layout manager here; callers must set both before it can
    // show rows.
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.videoFrame = videoFrame;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
