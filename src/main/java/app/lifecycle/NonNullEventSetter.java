/*
 * Bolts continuation that takes a finished task's result and posts it to the view model's event
 * LiveData, replacing null with EventConsumer.NO_OP so this setter never posts null.
 */
package app.lifecycle;

import androidx.lifecycle.MutableLiveData;

import app.AndroidUtils;
import bolts.Continuation;
import bolts.Task;

public final class NonNullEventSetter implements Continuation {

  public final ResultViewModel host;

  public NonNullEventSetter(ResultViewModel host) {
    this.host = host;
  }

  @Override
  public Object then(Task task) {
    MutableLiveData eventLiveData = host.eventLiveData;
    Object result = AndroidUtils.getResult(task);
    eventLiveData.postValue(result != null ? result : EventConsumer.NO_OP);
    return null;
  }
}
