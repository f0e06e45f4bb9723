/*
 * A seek bar for the floating button's opacity as a percent from 20 to 100, stored under the key
 * that updateFloatingButton reads and divides by 100. Every constructor ends in initPreference,
 * and all instances share one listener, FloatingOpacityChangeListener.INSTANCE.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SeekBarPreference;

import com.tools.screenshot.R;

import app.capture.floating.FloatingOpacityChangeListener;

public class FloatingButtonOpacityPreference extends SeekBarPreference {

    public FloatingButtonOpacityPreference(Context context) {
        super(context);
        initPreference(context);
    }

    public FloatingButtonOpacityPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public FloatingButtonOpacityPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public FloatingButtonOpacityPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    public final void initPreference(Context context) {
        setKey("pref_floating_btn_opacity");
        // Minimum of 20, capped at the current maximum.
        setMin(20);
        // With a maximum of 100, the highest setting gives an alpha of 1.0, fully opaque; the
        // minimum of 20 keeps the alpha at 0.2 or higher.
        setMax(100);
        // Matches the fallback of 70 used in updateFloatingButton, so an unset value looks the
        // same in the preview and in this bar.
        setDefaultValue(70);
        setIcon(R.drawable.ic_opacity_black_24dp);
        setTitle(context.getString(R.string.opacity));
        setOnPreferenceChangeListener(FloatingOpacityChangeListener.INSTANCE);
    }
}
