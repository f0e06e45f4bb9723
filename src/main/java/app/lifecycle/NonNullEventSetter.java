package app.lifecycle;

import app.AndroidUtils;

/**
 * Sends a task's result to the host's eventLiveData, never passing null.
 */
public final class NonNullEventSetter implements d.d_2 {

  public final ResultViewModel host;

  public NonNullEventSetter(ResultViewModel host) {
    this.host = host;
  }

  @Override
  public Object a(d.h_2 task) {
    c.q.p eventLiveData = host.eventLiveData;
    Object result = AndroidUtils.getResult(task);
    // A null result becomes EventConsumer.NO_OP, so observers always get a callable consumer.
    eventLiveData.i(result != null ? result : EventConsumer.NO_OP);
    return null;
  }
}
