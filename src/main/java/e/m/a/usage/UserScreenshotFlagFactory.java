/*
 * Provider that creates a new UserScreenshotFlag on each get, backed by the storage the wrapped
 * provider returns at that moment.
 */
package e.m.a.usage;

import e.a.e.a.b.preference.PreferenceStorage;
import javax.inject.Provider;

public final class UserScreenshotFlagFactory implements Provider {
  public final Provider<PreferenceStorage> provider;

  public UserScreenshotFlagFactory(Provider<PreferenceStorage> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    PreferenceStorage prefs = provider.get();
    return new UserScreenshotFlag(prefs);
  }
}
