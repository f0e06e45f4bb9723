/*
 * Abstract base for the switches that enable recording tools. Subclasses provide the permission
 * request code, the preference key and the title key. getOptions lists extra permissions a tool
 * needs, and by default it is empty. RecordingToolsFragment reads these members, adds the overlay
 * permission and assigns settings, and the fragment stays responsible for that wiring.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import app.permission.Permission;
import e.a.e.a.b.preference.PreferenceState;

import java.util.Collections;
import java.util.List;

public abstract class RecordingToolSwitchPreference extends SwitchPreferenceCompat {

    /**
     * Stays null until RecordingToolsFragment assigns it. It is the same PreferenceState given to
     * the tool's PermissionChangeListener.
     */
    public PreferenceState settings;

    public RecordingToolSwitchPreference(Context context) {
        super(context);
    }

    public RecordingToolSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordingToolSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecordingToolSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // getPreferenceKey(context) is applied only in the four-argument constructor.
        setKey(getPreferenceKey(context));
    }

    public abstract int getPermissionRequestCode();

    public abstract String getPreferenceKey(Context context);

    /**
     * Subclasses override this to declare their permissions. RecordingToolsFragment copies the
     * list into a new ArrayList before adding to it, so the immutable empty default is never
     * changed.
     */
    public List<Permission> getOptions() {
        return Collections.emptyList();
    }

    public abstract String getTitleKey();
}
