/*
 * Turns an image-pick activity result into the next state consumer to deliver. It returns a
 * window-replacing callback when a URI was picked and saved, a toast consumer when saving failed,
 * and NO_OP otherwise.
 */
package app.watermark.settings.image;

import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.R;

import app.lifecycle.StateConsumer;
import app.watermark.settings.WindowReplaceCallback;

import java.util.Optional;

import java.util.concurrent.Callable;

public final class ImageLoadCallable implements Callable<StateConsumer> {
  public final ImageWatermarkViewModel viewModel;
  public final int resultCode;
  public final Intent data;

  public ImageLoadCallable(ImageWatermarkViewModel viewModel, int resultCode, Intent data) {
    this.viewModel = viewModel;
    this.resultCode = resultCode;
    this.data = data;
  }

  @Override public final StateConsumer call() {
    ImageWatermarkViewModel viewModel = this.viewModel;
    int resultCode = this.resultCode;
    Intent data = this.data;
    // Both the outer and the inner Optional must be present before a URI is used. If either is
    // empty, the result is NO_OP.
    Optional<Optional<Uri>> uri = viewModel.permissionHelper.getOptionalResult(resultCode, data);

    if (uri.isPresent() && uri.get().isPresent()) {
      try {
        Uri u = uri.get().get();
        viewModel.saveImageUri(u);
        return new WindowReplaceCallback(viewModel);
      } catch (Throwable th) {
        // Every throwable from saving, runtime errors included, becomes an error toast instead of
        // propagating.
        return new ToastErrorListener(R.string.loading_media_failed_message);
      }
    }

    return StateConsumer.NO_OP;
  }
}
