/*
 * Applies a stored position to a MediaListView; any other argument fails the cast.
 */
package media.delete.ui;

import e.a.a.a.callback.ValueConsumer;

public final class PositionConsumer implements ValueConsumer {

  public final int pos;

  public PositionConsumer(int position) {
    this.pos = position;
  }

  @Override
  public final void accept(Object obj) {
    ((MediaListView) obj).setPosition(this.pos);
  }
}
