/*
 * Observer that treats each posted value as a StateConsumer and hands it the argument fixed at
 * construction.
 */
package app.lifecycle;

import androidx.lifecycle.Observer;

public final class StateDispatcher implements Observer {

  public final Object value;

  public StateDispatcher(Object value) {
    this.value = value;
  }

  @Override
  public void onChanged(Object handler) {
    ((StateConsumer) handler).accept(value);
  }
}
