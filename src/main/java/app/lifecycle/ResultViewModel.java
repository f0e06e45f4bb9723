package app.lifecycle;

import c.q.x;
import timber.log.Timber;

/**
 * Holds one stream of event consumers and one single-delivery stream of state consumers.
 */
public class ResultViewModel extends x {

  public final c.q.p<EventConsumer> eventLiveData = new c.q.p<>();
  public final c.q.p<StateConsumer> stateLiveData = new SingleLiveData<>();

  public void observe(c.q.j_2 lifecycleOwner, Object arg) {
    // Both dispatchers share the same argument, so every consumer posted later receives it.
    eventLiveData.d(lifecycleOwner, new ValueDispatcher(arg));
    stateLiveData.d(lifecycleOwner, new StateDispatcher(arg));
    Timber.v("lifecycleOwner=%s observing=%s", lifecycleOwner.getClass().getSimpleName(), getClass().getSimpleName());
  }
}
