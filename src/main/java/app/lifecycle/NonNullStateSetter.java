/*
 * Bolts continuation that takes a finished task's result and posts it to the view model's state
 * LiveData, replacing null with StateConsumer.NO_OP so this setter never posts null.
 */
package app.lifecycle;

import androidx.lifecycle.MutableLiveData;

import app.AndroidUtils;
import bolts.Continuation;
import bolts.Task;

public final class NonNullStateSetter implements Continuation {

  public final ResultViewModel host;

  public NonNullStateSetter(ResultViewModel host) {
    this.host = host;
  }

  @Override
  public Object then(Task task) {
    MutableLiveData stateLiveData = host.stateLiveData;
    Object result = AndroidUtils.getResult(task);
    stateLiveData.postValue(result != null ? result : StateConsumer.NO_OP);
    return null;
  }
}
