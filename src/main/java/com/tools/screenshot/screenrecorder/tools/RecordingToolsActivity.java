/*
 * Hosts the recording tools screen by setting its layout through data binding. Everything else
 * comes from ExitWithCaptureServiceActivity.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.tools.screenshot.R;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

public class RecordingToolsActivity extends ExitWithCaptureServiceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.activity_recording_tools);
    }
}
