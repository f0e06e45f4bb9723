package app.lifecycle;

/**
 * Observer that calls each posted EventConsumer with the argument fixed at construction.
 */
public final class ValueDispatcher implements c.q.q {

  public final Object arg;

  public ValueDispatcher(Object arg) {
    this.arg = arg;
  }

  @Override
  public void a(Object eventConsumer) {
    ((EventConsumer) eventConsumer).accept(arg);
  }
}
