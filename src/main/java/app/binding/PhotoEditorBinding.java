/*
 * View binding for a photo editing screen holding a PhotoEditorView from the burhanrashid52
 * photoeditor library, a RecyclerView, a material toolbar and the layout that contains the image.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class PhotoEditorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final PhotoEditorView editor;

  /**
   * Holds the imageContainer argument under the shorter name container.
   */
  public final ConstraintLayout container;

  public final MaterialToolbar toolbar;

  public PhotoEditorBinding(
      ConstraintLayout rootView,
      AppBarLayout appBar, RecyclerView recyclerView,
      MaterialCardView card, PhotoEditorView editor,
      ConstraintLayout imageContainer, MaterialToolbar toolbar) {
    // appBar and card are accepted but not stored, so they can only be reached by walking the view
    // tree from rootView.
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.editor = editor;
    this.container = imageContainer;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
