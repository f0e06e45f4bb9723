package app.lifecycle;

/**
 * Observer that calls each posted StateConsumer with the argument fixed at construction.
 */
public final class StateDispatcher implements c.q.q {

  public final Object value;

  public StateDispatcher(Object value) {
    this.value = value;
  }

  @Override
  public void a(Object handler) {
    ((StateConsumer) handler).accept(value);
  }
}
