package app.premium;

public final class ExpiryCheckTaskProvider implements i.a.a {
  public final i.a.a<RewardExpiryStore> statusProvider;

  public ExpiryCheckTaskProvider(i.a.a<RewardExpiryStore> statusProvider) {
    this.statusProvider = statusProvider;
  }

  /**
   * Builds a new task on each call, with no executor, future or listener assigned.
   */
  @Override
  public final Object get() {
    RewardExpiryStore status = statusProvider.get();
    ExpiryCheckTask task = new ExpiryCheckTask(status);
    return task;
  }
}
