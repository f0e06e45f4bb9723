/*
 * Binding activity that ends with the service: after notifying observers of each state change, it
 * hands itself to the controller's onExitActivity, and it finishes when the service disconnects.
 */
package com.tools.screenshot.service.ui;

import android.content.ComponentName;

import app.control.CaptureServiceState;

import com.tools.screenshot.service.CaptureService;

public abstract class ExitWithCaptureServiceActivity extends CaptureServiceBindingActivity {

    @Override
    public void onStateChanged(CaptureService captureService, CaptureServiceState state) {
        super.onStateChanged(captureService, state);
        captureService.controller.onExitActivity(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        super.onServiceDisconnected(name);
        finish();
    }
}
