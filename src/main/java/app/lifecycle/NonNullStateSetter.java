package app.lifecycle;

import app.AndroidUtils;

/**
 * Sends a task's result to the host's stateLiveData, never passing null.
 */
public final class NonNullStateSetter implements d.d_2 {

  public final ResultViewModel host;

  public NonNullStateSetter(ResultViewModel host) {
    this.host = host;
  }

  @Override
  public Object a(d.h_2 task) {
    c.q.p stateLiveData = host.stateLiveData;
    Object result = AndroidUtils.getResult(task);
    // A null result becomes StateConsumer.NO_OP, so observers always get a callable consumer.
    stateLiveData.i(result != null ? result : StateConsumer.NO_OP);
    return null;
  }
}
