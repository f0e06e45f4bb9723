/*
 * Builds an on/off switch for previewing screenshots, stored as a boolean under one key with false
 * as the default. Every constructor forwards to the superclass and then calls
 * initializePreference. That method sets the key, icon, title and summary, and passes changes to
 * the shared PreviewListener instance.
 */
package com.tools.screenshot.screenshooter.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

import app.settings.listener.PreviewListener;

/** Preference option for enabling or disabling the preview screenshot. */
public class PreviewScreenshotPreference extends SwitchPreferenceCompat {

  public PreviewScreenshotPreference(
          Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes
  ) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initializePreference();
  }

  public PreviewScreenshotPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initializePreference();
  }

  public PreviewScreenshotPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    initializePreference();
  }

  public PreviewScreenshotPreference(Context context) {
    super(context);
    initializePreference();
  }

  /**
   * Runs after the superclass constructor has applied any XML attributes, so the key, title and
   * summary set here replace the ones given in layout.
   */
  public final void initializePreference() {
    setKey("pref_key_preview_screenshot_v2");
    setDefaultValue(false);
    setIcon(R.drawable.ic_baseline_visibility_24);
    setTitle(R.string.preview_screenshot_setting_title);
    setSummary(getContext().getString(R.string.preview_screenshot_setting_summary));
    setOnPreferenceChangeListener(PreviewListener.INSTANCE);
  }
}
