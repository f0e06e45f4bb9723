/*
 * Click listener that finishes the given settings activity on any click, whichever view was
 * clicked.
 */
package app.watermark.settings;

import android.view.View;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;

public final class FinishOnClickListener implements View.OnClickListener {
  public final WatermarkSettingsActivity activity;

  public FinishOnClickListener(WatermarkSettingsActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View v) {
    activity.finish();
  }
}
