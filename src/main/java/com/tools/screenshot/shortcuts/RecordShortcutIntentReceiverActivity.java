/*
 * Handles a record shortcut launch: it starts the capture service with its toggle-recorder intent,
 * reports the shortcut as used, and then finishes, so no screen stays open.
 */
package com.tools.screenshot.shortcuts;

import android.os.Bundle;

import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.service.CaptureService;

import app.shortcut.RecordShortcut;

/**
 * Receives the record shortcut intent, starts the capture service and finishes.
 */
public class RecordShortcutIntentReceiverActivity extends BaseActivity {

    public RecordShortcut captureController;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startService(CaptureService.getToggleRecorderIntent(this));
        captureController.reportUsed();
        // Finishing last lets the service start and the usage report happen before the activity
        // goes away.
        finish();
    }
}
