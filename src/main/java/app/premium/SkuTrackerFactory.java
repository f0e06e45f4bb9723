package app.premium;

import android.content.Context;

public final class SkuTrackerFactory implements i.a.a {

  public final i.a.a<Context> contextProvider;

  public SkuTrackerFactory(i.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call makes a new SkuTracker, so purchase state is never shared between them.
   */
  @Override public Object get() {
    return new SkuTracker(contextProvider.get());
  }
}
