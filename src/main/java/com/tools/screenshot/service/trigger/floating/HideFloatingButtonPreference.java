/*
 * A switch, off by default, stored under pref_hide_floating_btn, the same key
 * FloatingButtonSettingsFragment reads to decide whether the recording-hide switch is enabled. Its
 * change listener is attached by that fragment, not here.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.tools.screenshot.R;

public class HideFloatingButtonPreference extends SwitchPreferenceCompat implements ExtendedLifecycleObserver {

    public HideFloatingButtonPreference(Context context) {
        super(context);
        initPreference(context);
    }

    public HideFloatingButtonPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public HideFloatingButtonPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public HideFloatingButtonPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    /**
     * Called by every constructor after the superclass has read its attributes, so these values
     * take the place of any set in XML.
     */
    public final void initPreference(Context context) {
        setKey("pref_hide_floating_btn");
        setIcon(R.drawable.ic_baseline_visibility_24);
        setTitle(context.getString(R.string.hide_floating_btn));
        // Off by default, so the floating button counts as shown until the user turns this on.
        setDefaultValue(Boolean.FALSE);
    }
}
