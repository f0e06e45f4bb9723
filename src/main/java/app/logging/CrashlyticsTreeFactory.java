/*
 * A Provider that builds a new CrashlyticsTree on each get(), while InstanceHolder shares one
 * stateless factory.
 */
package app.logging;

import javax.inject.Provider;

public final class CrashlyticsTreeFactory implements Provider<CrashlyticsTree> {
  @Override
  public CrashlyticsTree get() {
    return new CrashlyticsTree();
  }

  public static final class InstanceHolder {
    public static final CrashlyticsTreeFactory INSTANCE = new CrashlyticsTreeFactory();
  }
}
