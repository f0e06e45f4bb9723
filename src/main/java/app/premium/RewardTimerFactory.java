/*
 * Provider whose get() builds a new RewardExpiryStore over the PreferenceStorage, which it fetches
 * again from the injected provider on each call.
 */
package app.premium;

import e.a.e.a.b.preference.PreferenceStorage;
import javax.inject.Provider;

public final class RewardTimerFactory implements Provider {

  public final Provider<PreferenceStorage> source;

  public RewardTimerFactory(Provider<PreferenceStorage> source) {
    this.source = source;
  }

  @Override
  public Object get() {
    return new RewardExpiryStore(source.get());
  }
}
