package app.lifecycle;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;
import timber.log.Timber;

/**
 * Value holder that delivers each value set on it at most once.
 */
public class SingleLiveData<T> extends MutableLiveData<T> {

  public final AtomicBoolean mPending = new AtomicBoolean(false);

  @MainThread
  @Override
  public void observe(LifecycleOwner owner, Observer<? super T> observer) {

    // Only one wrapped observer can take the pending flag, so extra observers miss values.
    if (hasActiveObservers()) {
      Timber.i("Multiple observers registered but only one will be notified of changes.");
    }

    if ((Boolean) Optional.ofNullable(null)
      .map(new SameClassFilter(owner))
      .orElse(Boolean.TRUE)) {
      // Wrap the observer so each set value reaches it only once
      super.observe(owner, new SingleEventObserver(this, observer));
    }
  }

  @MainThread
  @Override
  public void setValue(@Nullable T t) {
    // The flag must be raised before super.setValue so wrapped observers see it.
    mPending.set(true);
    super.setValue(t);
  }
}
