/*
 * Supplies the camera recording tool's settings by overriding hooks of
 * RecordingToolSwitchPreference. It gives the one permission the tool needs, the title key, the
 * code its permission request uses, and the shared-preferences key that stores whether the tool is
 * on.
 */
package com.tools.screenshot.screenrecorder.tools.camera;

import android.Manifest;
import android.content.Context;
import android.util.AttributeSet;

import com.tools.screenshot.screenrecorder.tools.RecordingToolSwitchPreference;

import app.permission.Permission;

import java.util.Collections;
import java.util.List;

public class CameraSwitchPreference extends RecordingToolSwitchPreference {

    public CameraSwitchPreference(Context context) {
        super(context);
    }

    public CameraSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CameraSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public List<Permission> getOptions() {
        // The list always has exactly one entry: the camera permission, looked up by its manifest
        // name.
        return Collections.singletonList(Permission.fromName(Manifest.permission.CAMERA));
    }

    @Override
    public String getTitleKey() {
        return "turn_camera_on";
    }

    @Override
    public int getPermissionRequestCode() {
        // Fixed code that tags this preference's camera permission request so its result can be
        // told apart.
        return 203;
    }

    @Override
    public String getPreferenceKey(Context context) {
        // The context argument is ignored; the key is the same constant in every context.
        return "pref_camera_rec_tool_enabled";
    }

}
