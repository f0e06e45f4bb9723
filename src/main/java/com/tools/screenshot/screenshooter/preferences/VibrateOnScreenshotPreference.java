/*
 * Builds an on/off switch for vibrating on screenshot, stored as a boolean that defaults to false.
 * Each constructor forwards to the superclass and then calls initializePreference. That method
 * sets the key, icon, title and summary from the given context, and hands changes to the shared
 * VibrateListener instance.
 */
package com.tools.screenshot.screenshooter.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

import app.settings.listener.VibrateListener;

public class VibrateOnScreenshotPreference extends SwitchPreferenceCompat {


  public VibrateOnScreenshotPreference(
          Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes
  ) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initializePreference(context);
  }

  public VibrateOnScreenshotPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initializePreference(context);
  }

  public VibrateOnScreenshotPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    initializePreference(context);
  }

  public VibrateOnScreenshotPreference(Context context) {
    super(context);
    initializePreference(context);
  }

  public final void initializePreference(Context context) {
    // This key is camel case, unlike the underscore keys of the other settings, so code reading
    // this setting must use this exact spelling.
    setKey("prefVibrateOnScreenshotV2");
    setDefaultValue(false);
    setIcon(R.drawable.ic_baseline_vibration_24);
    setTitle(context.getString(R.string.pref_vibrate_screenshot_title));
    setSummary(context.getString(R.string.pref_vibrate_screenshot_summary));
    setOnPreferenceChangeListener(VibrateListener.INSTANCE);
  }
}
