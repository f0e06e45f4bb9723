/*
 * Supplies the result of optionsFactory.withoutDirectories for the held request. saveImageUri
 * hands it to RetryInsertTask, and the variant is computed on each get call rather than at
 * construction.
 */
package app.watermark.settings.image;

import app.mediastore.InsertMediaRequest;

import java.util.function.Supplier;

public final class ImageWatermarkSupplier implements Supplier<InsertMediaRequest> {
  public final ImageWatermarkViewModel viewModel;
  public final InsertMediaRequest request;

  public ImageWatermarkSupplier(ImageWatermarkViewModel viewModel, InsertMediaRequest request) {
    this.viewModel = viewModel;
    this.request = request;
  }

  @Override public final InsertMediaRequest get() {
    ImageWatermarkViewModel viewModel = this.viewModel;
    InsertMediaRequest options = this.request;
    return viewModel.optionsFactory.withoutDirectories(options);
  }
}
