/*
 * Provider whose get() creates a new SkuTracker around the Context from the injected provider, so
 * each call yields a separate tracker with no product chosen.
 */
package app.premium;

import android.content.Context;
import javax.inject.Provider;

public final class SkuTrackerFactory implements Provider {

  public final Provider<Context> contextProvider;

  public SkuTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public Object get() {
    return new SkuTracker(contextProvider.get());
  }
}
