/*
 * Creates a new ExpiryCheckTask on each get, bound to the reward expiry store the wrapped provider
 * returns; each task starts with running set to false.
 */
package app.premium;

import javax.inject.Provider;

public final class ExpiryCheckTaskProvider implements Provider {
  public final Provider<RewardExpiryStore> statusProvider;

  public ExpiryCheckTaskProvider(Provider<RewardExpiryStore> statusProvider) {
    this.statusProvider = statusProvider;
  }

  @Override
  public final Object get() {
    RewardExpiryStore status = statusProvider.get();
    ExpiryCheckTask task = new ExpiryCheckTask(status);
    return task;
  }
}
