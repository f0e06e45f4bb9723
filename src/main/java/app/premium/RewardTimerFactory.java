package app.premium;

import e.a.e.a.b.preference.PreferenceStorage;

/**
 * Each get() builds a new RewardExpiryStore over the storage the source supplies at that moment.
 */
public final class RewardTimerFactory implements i.a.a {

  public final i.a.a<PreferenceStorage> source;

  public RewardTimerFactory(i.a.a<PreferenceStorage> source) {
    this.source = source;
  }

  @Override
  public Object get() {
    return new RewardExpiryStore(source.get());
  }
}
