package app.analytics;

import remoteconfig.RemoteConfigClient;

/**
 * Builds a new AnalyticsInitializer on every get(), taking the client from the provider each time.
 */
public final class AnalyticsInitializerFactory implements i.a.a {
  public final i.a.a<RemoteConfigClient> remoteConfigProvider;

  public AnalyticsInitializerFactory(i.a.a<RemoteConfigClient> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Object get() {
    return new AnalyticsInitializer(remoteConfigProvider.get());
  }
}
