/*
 * Registers the captured-media fragment as a capture-service observer on the activity it is
 * applied to, wrapped as a raw Function so it can be passed where a mapping step is expected.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

public final class BindActivityFunction implements Function {

  public final CapturedMediaFragment fragment;

  public BindActivityFunction(CapturedMediaFragment capturedMediaFragment) {
    this.fragment = capturedMediaFragment;
  }

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object o) {
    CapturedMediaFragment mediaFragment = this.fragment;
    CaptureServiceBindingActivity bindingActivity = (CaptureServiceBindingActivity) o;
    bindingActivity.addCaptureServiceObserver(mediaFragment);
    return null;
  }

  @Override
  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
