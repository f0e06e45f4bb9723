/*
 * Holds two LiveData streams of consumers; observe subscribes an owner to both, so consumers
 * posted to either are called with observe's argument while the owner is active. The state stream
 * is a SingleLiveData, so observers added through observe handle each state value at most once.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import timber.log.Timber;

public class ResultViewModel extends ViewModel {

  public final MutableLiveData<EventConsumer> eventLiveData = new MutableLiveData<>();
  public final MutableLiveData<StateConsumer> stateLiveData = new SingleLiveData<>();

  public void observe(LifecycleOwner lifecycleOwner, Object arg) {
    eventLiveData.observe(lifecycleOwner, new ValueDispatcher(arg));
    stateLiveData.observe(lifecycleOwner, new StateDispatcher(arg));
    Timber.v("lifecycleOwner=%s observing=%s", lifecycleOwner.getClass().getSimpleName(), getClass().getSimpleName());
  }
}
