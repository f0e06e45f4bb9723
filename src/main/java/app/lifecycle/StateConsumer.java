/*
 * Consumer of one state argument; NO_OP's accept does nothing.
 */
package app.lifecycle;

public interface StateConsumer<T> {

  StateConsumer NO_OP = new StateConsumer() {
    @Override
    public void accept(Object arg) {
      StateHelper.accept(this, arg);
    }
  };

  void accept(T arg);
}
