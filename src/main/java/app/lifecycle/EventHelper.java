/*
 * consume ignores both arguments, which is what makes EventConsumer.NO_OP do nothing.
 */
package app.lifecycle;

public final class EventHelper {

  public static void consume(EventConsumer handler, Object arg) {
    // do nothing
  }
}
