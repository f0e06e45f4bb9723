/*
 * Marks any dialog it receives as cancelable, so the user can cancel it with the back key. It
 * holds no state, so the shared INSTANCE can be reused.
 */
package media.delete.ui;

import android.app.Dialog;

import com.tools.screenshot.media.delete.DeleteMediaFragment;

import java.util.function.Consumer;

public final class CancelableDialogConsumer implements Consumer {

  public static final CancelableDialogConsumer INSTANCE = new CancelableDialogConsumer();

  @Override
  public final void accept(Object obj) {
    // Anything other than a Dialog fails here with ClassCastException.
    Dialog dialog = (Dialog) obj;
    int requestCode = DeleteMediaFragment.DEFAULT_REQUEST_CODE;
    dialog.setCancelable(true);
  }
}
