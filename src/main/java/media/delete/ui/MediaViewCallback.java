/*
 * State that, when applied to a DeleteMediaView, dismisses its dialog.
 */
package media.delete.ui;

import app.lifecycle.StateConsumer;

public class MediaViewCallback implements StateConsumer {
  @Override
  public void accept(Object obj) {
    ((DeleteMediaView) obj).dismissDialog();
  }
}
