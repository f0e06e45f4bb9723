/*
 * Passes a value to the wrapped observer only while SingleLiveData marks it pending.
 */
package app.lifecycle;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {

  public final SingleLiveData with;
  public final Observer observer;

  public SingleEventObserver(SingleLiveData with, Observer observer) {
    this.with = with;
    this.observer = observer;
  }

  @Override
  public void onChanged(Object value) {
    // compareAndSet clears the flag atomically, so only the first wrapped observer gets each value
    // and a redelivery on re-activation is skipped.
    if (with.mPending.compareAndSet(true, false)) {
      observer.onChanged(value);
    }
  }
}
