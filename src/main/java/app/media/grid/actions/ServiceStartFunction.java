/*
 * A Function that ignores its input, asks the fragment to load its media list, and returns null.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import java.util.function.Function;

public final class ServiceStartFunction implements Function {
  public final CapturedMediaFragment fragment;

  public ServiceStartFunction(CapturedMediaFragment capturedMediaFragment) {
    this.fragment = capturedMediaFragment;
  }

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object o) {
    // The input is never read, so any value, including null, is accepted.
    this.fragment.loadMediaList();

    return null;
  }

  @Override
  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
