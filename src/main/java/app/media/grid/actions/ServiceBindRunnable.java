/*
 * Runnable that, when the capture service is present for the fragment, sets up the fragment's
 * button through CaptureServiceCallback.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import timber.log.Timber;

public final class ServiceBindRunnable implements Runnable {

  public final CapturedMediaFragment fragment;

  public ServiceBindRunnable(CapturedMediaFragment capturedMediaFragment) {
    this.fragment = capturedMediaFragment;
  }

  @Override
  public final void run() {
    CapturedMediaFragment capturedMediaFragment = this.fragment;
    try {
      // Any Throwable, errors included, is logged with Timber and swallowed, so the caller keeps
      // running.
      CaptureServiceBindingActivity.ifCaptureServicePresent(
          capturedMediaFragment, new CaptureServiceCallback(capturedMediaFragment));
    } catch (Throwable th) {
      Timber.e(th);
    }
  }


}
