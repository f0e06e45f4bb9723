/*
 * A quick settings tile that, on tap, launches the screenshot receiver activity with the extra
 * method set to tile. When listening starts, it applies ActiveTileConsumer to the tile if one is
 * available.
 */
package com.tools.screenshot.screenshooter;

import android.content.Intent;

import app.base.ActiveTileConsumer;
import app.base.BaseTileService;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

import timber.log.Timber;
public class ScreenshotTileService extends BaseTileService {

  @Override
  public String getItemName() {
    return "screenshot";
  }

  @Override public void onClick() {
    super.onClick();
    // FLAG_ACTIVITY_NEW_TASK is needed because a service, not an activity, starts this activity.
    Intent intent = new Intent(this, ScreenshotActionReceiverActivity.class)
        .putExtra("method", "tile")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Any failure to start and collapse is logged instead of propagated, so a tap does not crash
    // the service.
    try {
      startActivityAndCollapse(intent);
    } catch (Throwable throwable) {
      Timber.e(throwable);
    }
  }

  @Override public void onStartListening() {
    super.onStartListening();
    getOptionalTile().ifPresent(new ActiveTileConsumer(this));
  }
}
