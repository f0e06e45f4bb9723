/*
 * Helpers that wire a delete view to its view model. Only bindViewModel has a body.
 */
package media.delete.ui;

import androidx.lifecycle.LifecycleOwner;

import com.tools.screenshot.media.delete.DeleteMediaViewModel;

public final class DeleteMediaViewUtils {
  public static void bindViewModel(DeleteMediaView deleteMediaView) {
    // Registers the view with the presenter first, then observes the view model with the host's
    // lifecycle owner passed for both parameters.
    deleteMediaView.getViewModel().mediaDeletor.registerListener(deleteMediaView);
    DeleteMediaViewModel deleteMediaViewModel = deleteMediaView.getViewModel();
    LifecycleOwner lifecycleOwner = deleteMediaView.getActivityHost().getLifecycleOwner();
    deleteMediaViewModel.observe(lifecycleOwner, lifecycleOwner);
  }

  public static void prepareView(DeleteMediaView deleteMediaView) {
  }

  public static void updatePosition(DeleteMediaView deleteMediaView, int position) {
  }
}
