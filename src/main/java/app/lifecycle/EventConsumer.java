/*
 * Consumer of one argument, with NO_OP as a consumer that does nothing.
 */
package app.lifecycle;

public interface EventConsumer<T> {

  EventConsumer NO_OP = new EventConsumer() {
    @Override
    public void accept(Object arg) {
      EventHelper.consume(this, arg);
    }
  };

  void accept(T arg);
}
