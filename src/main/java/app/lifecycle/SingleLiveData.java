package app.lifecycle;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;
import timber.log.Timber;

/**
 * Value holder that delivers each value set on it at most once.
 */
public class SingleLiveData<T> extends c.q.p<T> {

  public final AtomicBoolean mPending = new AtomicBoolean(false);

  @MainThread
  @Override
  public void d(c.q.j_2 owner, c.q.q<? super T> observer) {

    // Only one wrapped observer can take the pending flag, so extra observers miss values.
    if (c_4 > 0) {
      Timber.i("Multiple observers registered but only one will be notified of changes.");
    }

    if ((Boolean) Optional.ofNullable(null)
      .map(new SameClassFilter(owner))
      .orElse(Boolean.TRUE)) {
      // Wrap the observer so each set value reaches it only once
      super.d(owner, new SingleEventObserver(this, observer));
    }
  }

  @MainThread
  @Override
  public void h(@Nullable T t) {
    // The flag must be raised before super.h so wrapped observers see it.
    mPending.set(true);
    super.h(t);
  }
}
