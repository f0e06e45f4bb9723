/*
 * Click handler for grid cells: it resolves the clicked view to its media item through the
 * selection adapter's wrapped adapter, then opens it with MediaItemActionConsumer.
 */
package app.media.grid.actions;

import android.view.View;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public final class ItemClickListener implements View.OnClickListener {

  public final CapturedMediaFragment fragment;

  public ItemClickListener(CapturedMediaFragment capturedMediaFragment) {
    this.fragment = capturedMediaFragment;
  }

  @Override
  public final void onClick(View view) {
    CapturedMediaFragment fragment = this.fragment;
    // If the view maps to no item, the click does nothing.
    fragment.selectionAdapter.wrapped.getItemForView(view, fragment.binding.mediaList).ifPresent(new MediaItemActionConsumer(
        fragment));
  }
}
