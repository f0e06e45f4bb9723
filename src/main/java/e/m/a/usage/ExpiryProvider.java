/*
 * Provider that builds, on each get, a one-day ExpiryPeriod starting at the time ExpiryTimes loads
 * from the provided preference storage.
 */
package e.m.a.usage;

import app.lib.android.common.base.gate.expiry.ExpiryTimes;
import app.lib.android.common.base.gate.rule.ExpiryPeriod;
import e.a.e.a.b.preference.PreferenceStorage;

import java.time.ZonedDateTime;

import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

public final class ExpiryProvider implements Provider {
  public final Provider<PreferenceStorage> provider;

  public ExpiryProvider(Provider<PreferenceStorage> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    ZonedDateTime start = ExpiryTimes.load(provider.get());
    // The length is fixed at one day; only the start comes from stored data.
    return new ExpiryPeriod(start, 1, TimeUnit.DAYS);
  }
}
