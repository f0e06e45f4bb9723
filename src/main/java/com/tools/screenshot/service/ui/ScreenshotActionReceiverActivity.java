/*
 * Activity with no UI of its own that forwards a screenshot request to the capture service. It
 * copies the "method" extra into a screenshot-action start intent, starts the service, and closes
 * at once.
 */
package com.tools.screenshot.service.ui;

import android.content.Intent;
import android.os.Bundle;

import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.service.CaptureService;

import timber.log.Timber;
public class ScreenshotActionReceiverActivity extends BaseActivity {
    public static final int NO_FLAGS4 = 0b0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            String screenshotMethod = getIntent().getStringExtra("method");
            Intent screenshotCommand = CaptureService.getStartIntent(this)
                    .setAction("ACTION_SCREENSHOT")
                    .putExtra("screenshot_method", screenshotMethod);
            startService(screenshotCommand);
        } catch (Throwable throwable) {
            Timber.e(throwable);
        } finally {
            // The finally block closes the activity even when reading the intent or starting the
            // service throws; such errors are only logged.
            finish();
        }
    }
}
