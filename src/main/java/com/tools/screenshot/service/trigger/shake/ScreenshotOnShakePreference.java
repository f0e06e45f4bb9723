/*
 * Defines a switch preference that turns screenshot-on-shake on or off and configures itself in
 * code. All four constructors end in the same setup, whether the preference is built directly or
 * inflated from XML. The setup fixes the stored key, a default of off, and the icon, title and
 * summary, and it routes value changes to one shared listener instance.
 */
package com.tools.screenshot.service.trigger.shake;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

import app.shake.ScreenshotShakeListener;

public class ScreenshotOnShakePreference extends SwitchPreferenceCompat {

    public ScreenshotOnShakePreference(Context context) {
        super(context);
        initPreference(context);
    }

    public ScreenshotOnShakePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public ScreenshotOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public ScreenshotOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr,
                                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    /**
     * Runs after the superclass constructor has read any XML attributes, so the key, default,
     * icon, title and summary set here replace any values given in the layout.
     */
    public final void initPreference(Context context) {

        // The saved boolean is stored under this key, so renaming it makes the switch fall back to
        // the default of false.
        setKey("pref_screenshot_on_shake");
        setDefaultValue(Boolean.FALSE);
        setIcon(R.drawable.ic_baseline_vibration_24);

        String title = context.getString(R.string.screenshot_on_shake_setting_title);
        setTitle(title);

        String summary = context.getString(R.string.screenshot_on_shake_setting_summary);
        setSummary(summary);

        setOnPreferenceChangeListener(ScreenshotShakeListener.INSTANCE);
    }
}
