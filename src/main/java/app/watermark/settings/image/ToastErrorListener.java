/*
 * State consumer that shows a short toast with the media-loading failure message. It uses the
 * object passed to accept only to reach a context, and shows the toast through the application
 * context.
 */
package app.watermark.settings.image;

import android.content.Context;
import android.widget.Toast;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;

import app.lifecycle.StateConsumer;

public class ToastErrorListener implements StateConsumer {
  public ToastErrorListener(int loading_media_failed_message) {
  }

  @Override public void accept(Object t) {
    // The argument must be a WatermarkSettingsFragment, otherwise this cast throws
    // ClassCastException.
    WatermarkSettingsFragment fragment = (WatermarkSettingsFragment)t;
    Context activity = fragment.requireContext();
    Context applicationContext = activity.getApplicationContext();

    String msg = applicationContext.getString(R.string.loading_media_failed_message);

    Context applicationContext2 = applicationContext.getApplicationContext();
    Toast.makeText(applicationContext2, msg, Toast.LENGTH_SHORT).show();
  }
}
