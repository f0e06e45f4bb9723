/*
 * Builds a new AnalyticsInitializer on each get call, drawing a RemoteConfigClient from the
 * injected provider at call time, not at construction.
 */
package app.analytics;

import remoteconfig.RemoteConfigClient;
import javax.inject.Provider;

public final class AnalyticsInitializerFactory implements Provider {
  public final Provider<RemoteConfigClient> remoteConfigProvider;

  public AnalyticsInitializerFactory(Provider<RemoteConfigClient> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Object get() {
    return new AnalyticsInitializer(remoteConfigProvider.get());
  }
}
