/*
 * Applied to a CaptureService, it hands the fragment's floating action button to the service's
 * controller for setup, and it always returns null.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

public final class CaptureServiceCallback implements Function {
  public final CapturedMediaFragment fragment;

  public CaptureServiceCallback(CapturedMediaFragment capturedMediaFragment) {
    this.fragment = capturedMediaFragment;
  }

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object o) {
    // The fragment's binding is read when this runs, so it must be non-null by then. The input
    // must be a CaptureService.
    CaptureService captureService = (CaptureService) o;
    captureService.controller.setupButton(this.fragment.binding.fab);
    return null;
  }

  @Override
  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
