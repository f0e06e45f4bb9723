/*
 * Event that moves a DeleteMediaView to the position fixed at construction through setPosition.
 */
package media.delete.ui;

import app.lifecycle.EventConsumer;

public class PositionCallback implements EventConsumer {

  public final int pos;

  public PositionCallback(int position) {
    this.pos = position;
  }

  @Override
  public void accept(Object obj) {
    ((DeleteMediaView) obj).setPosition(this.pos);
  }
}
