/*
 * Forwards a view click to the delete presenter held by the fragment's view model, asking it to
 * confirm deletion.
 */
package media.delete.ui;

import android.view.View;

import com.tools.screenshot.media.delete.DeleteMediaFragment;

public final class DeleteClickListener implements android.view.View.OnClickListener {
  public final DeleteMediaFragment fragment;

  public DeleteClickListener(DeleteMediaFragment deleteMediaFragment) {
    this.fragment = deleteMediaFragment;
  }

  @Override
  public final void onClick(View view) {
    // The presenter is looked up through the fragment at click time, so the fragment's view model
    // must already be set.
    this.fragment.viewModel.mediaDeletor.confirmDelete();
  }
}
