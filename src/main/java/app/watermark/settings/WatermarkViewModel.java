/*
 * Base view model that owns at most one floating watermark window, which subclasses build in
 * createWindowView. showWhenPermitted posts a WindowReplaceCallback through stateLiveData only
 * when the selected tool's permissions are held. Clearing the model removes the window.
 */
package app.watermark.settings;

import app.AndroidUtils;
import app.lifecycle.ResultViewModel;
import app.lifecycle.StateConsumer;
import app.recording.tool.ToolGroup;
import app.window.WindowView;
import timber.log.Timber;

public abstract class WatermarkViewModel extends ResultViewModel {
  public WindowView windowView;
  /**
   * Guards windowView. Java monitors are reentrant, so removeWindowView can run inside a caller's
   * synchronized block on this lock.
   */
  public final Object lock = new Object();

  @Override public void onCleared() {
    removeWindowView();
  }

  public abstract WindowView createWindowView();

  public void showWhenPermitted(ToolGroup watermarkTool) {
    if (AndroidUtils.hasPermissions(watermarkTool.selectedTool.host.getContext(), watermarkTool.selectedTool.permissions)) {
      StateConsumer callback = new WindowReplaceCallback(this);
      stateLiveData.postValue(callback);
    }
  }

  public void removeWindowView() {
    synchronized (lock) {
      WindowView windowView = this.windowView;

      if (windowView != null) {
        windowView.remove();
        this.windowView = null;

        Object[] os = new Object[0];
        Timber.d("removed windowView", os);
      }
    }
  }
}
