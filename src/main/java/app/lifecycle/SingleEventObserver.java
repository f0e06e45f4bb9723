package app.lifecycle;

/**
 * Lets a value through only while the SingleLiveData still has it pending.
 */
public final class SingleEventObserver implements c.q.q {

  public final SingleLiveData with;
  public final c.q.q observer;

  public SingleEventObserver(SingleLiveData with, c.q.q observer) {
    this.with = with;
    this.observer = observer;
  }

  @Override
  public void a(Object value) {
    // Clearing the flag atomically means only the first wrapped observer sees each value.
    if (with.mPending.compareAndSet(true, false)) {
      observer.a(value);
    }
  }
}
