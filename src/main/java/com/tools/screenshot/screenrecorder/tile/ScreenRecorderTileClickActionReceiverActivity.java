/*
 * Activity with no UI that the tile opens: it asks CaptureService to handle a tile-click action
 * and then closes right away.
 */
package com.tools.screenshot.screenrecorder.tile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.screenshot.service.CaptureService;

import timber.log.Timber;

public class ScreenRecorderTileClickActionReceiverActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The action string is what tells CaptureService that the start came from the tile
            // rather than from another entry point.
            startService(CaptureService.getStartIntent(this)
                    .setAction("ACTION_SCREEN_REC_TILE_CLICK"));
        } catch (Throwable t) {
            Timber.e(t);
        } finally {
            // finish runs in finally, so the activity closes even when starting the service
            // throws. That failure is only logged.
            finish();
        }
    }
}
