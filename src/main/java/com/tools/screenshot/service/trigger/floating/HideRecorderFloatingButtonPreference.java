/*
 * A switch, off by default, stored under pref_hide_floating_button_in_rec. It uses the same icon
 * and title as the plain hide switch and is told apart from it only by its summary.
 * FloatingButtonSettingsFragment enables it only while the floating button is not hidden, and
 * attaches its listener there.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.tools.screenshot.R;

public class HideRecorderFloatingButtonPreference extends SwitchPreferenceCompat
        implements ExtendedLifecycleObserver {

    public HideRecorderFloatingButtonPreference(Context context) {
        super(context);
        initPreference(context);
    }

    public HideRecorderFloatingButtonPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public HideRecorderFloatingButtonPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public HideRecorderFloatingButtonPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    /**
     * Called by every constructor after the superclass has read its attributes, so these values
     * take the place of any set in XML.
     */
    public final void initPreference(Context context) {
        setKey("pref_hide_floating_button_in_rec");
        setIcon(R.drawable.ic_baseline_visibility_24);
        setTitle(context.getString(R.string.hide_floating_btn));
        // The summary is the only text that sets this switch apart from
        // HideFloatingButtonPreference, which shares its title and icon.
        setSummary(context.getString(R.string.hide_floating_btn_summary));
        setDefaultValue(Boolean.FALSE);
    }
}
