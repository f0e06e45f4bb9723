/*
 * A plain preference row for the floating button, with a fixed key, icon and title and no stored
 * value.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.tools.screenshot.R;

public class FloatingButtonPreference extends Preference {

    public FloatingButtonPreference(Context context) {
        super(context);
        initPreference(context);
    }

    public FloatingButtonPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public FloatingButtonPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public FloatingButtonPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    public final void initPreference(Context context) {
        setKey("pref_floating_btn");
        // Not persistent, so nothing is written under pref_floating_btn; the key only names the
        // row for lookups and clicks.
        setPersistent(false);
        setIcon(R.drawable.ic_round_control_camera_24);
        setTitle(context.getString(R.string.floating_btn));
    }
}
