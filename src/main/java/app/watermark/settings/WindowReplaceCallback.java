/*
 * State consumer that swaps the view model's watermark window. Under the model's lock it removes
 * the current window, then creates and shows a new one, so a concurrent removeWindowView cannot
 * interleave. The value passed to accept is ignored.
 */
package app.watermark.settings;

import app.lifecycle.StateConsumer;
import app.window.WindowView;
import timber.log.Timber;

public class WindowReplaceCallback implements StateConsumer {
  public final WatermarkViewModel viewModel;

  public WindowReplaceCallback(WatermarkViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void accept(Object t) {
    WatermarkViewModel watermarkSettingsViewModel = viewModel;

    synchronized(watermarkSettingsViewModel.lock) {
      watermarkSettingsViewModel.removeWindowView();

      WindowView windowView = watermarkSettingsViewModel.createWindowView();
      watermarkSettingsViewModel.windowView = windowView;
      windowView.show();
    }


    Object[] args = new Object[0];
    Timber.v("watermarkSettingsViewModel.replaceWindowView()", args);
  }
}
