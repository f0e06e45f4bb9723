/*
 * Observer that treats each posted value as an EventConsumer and calls it with the argument fixed
 * at construction.
 */
package app.lifecycle;

import androidx.lifecycle.Observer;

public final class ValueDispatcher implements Observer {

  public final Object arg;

  public ValueDispatcher(Object arg) {
    this.arg = arg;
  }

  @Override
  public void onChanged(Object eventConsumer) {
    ((EventConsumer) eventConsumer).accept(arg);
  }
}
