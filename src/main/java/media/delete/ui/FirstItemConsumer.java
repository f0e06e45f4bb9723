/*
 * Turns a list consumer into a single-item one by passing on only the first element.
 */
package media.delete.ui;

import java.util.function.Consumer;

import java.util.List;

public final class FirstItemConsumer implements Consumer {

  public final Consumer consumer;

  public FirstItemConsumer(Consumer consumer) {
    this.consumer = consumer;
  }

  @Override
  public final void accept(Object obj) {
    // An empty list throws IndexOutOfBoundsException; extra elements are ignored.
    this.consumer.accept(((List) obj).get(0));
  }
}
