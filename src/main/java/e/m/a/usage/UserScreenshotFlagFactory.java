package e.m.a.usage;

import e.a.e.a.b.preference.PreferenceStorage;

public final class UserScreenshotFlagFactory implements i.a.a {
  public final i.a.a<PreferenceStorage> provider;

  public UserScreenshotFlagFactory(i.a.a<PreferenceStorage> provider) {
    this.provider = provider;
  }

  /**
   * Returns a new flag on each call, using preferences from the provider.
   */
  @Override
  public Object get() {
    PreferenceStorage prefs = provider.get();
    return new UserScreenshotFlag(prefs);
  }
}
