/*
 * Provider that creates a new MediaViewTypeResolver on every get; InstanceHolder keeps its single
 * shared provider.
 */
package app.media.grid.actions;

import javax.inject.Provider;

public final class ViewTypeProvider implements Provider {
  public static final class InstanceHolder {
    public static final ViewTypeProvider INSTANCE = new ViewTypeProvider();
  }

  @Override
  public Object get() {
    return new MediaViewTypeResolver();
  }
}
