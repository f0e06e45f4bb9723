/*
 * accept ignores both arguments, which makes StateConsumer.NO_OP do nothing.
 */
package app.lifecycle;

public final class StateHelper {

  public static void accept(StateConsumer handler, Object arg) {
    // do nothing
  }
}
