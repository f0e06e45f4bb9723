/*
 * Configures the text watermark settings screen. It inflates the text preference layout and
 * attaches a color picker click listener to the color preference. It also reports the tool key,
 * request code, view model class and settings key that the shared watermark settings base class
 * relies on. shouldRefresh decides which preference changes count as needing a refresh.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.text;

import android.os.Bundle;

import e.a.e.a.b.preference.PreferenceStorage;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import app.watermark.text.settings.ColorPickerClickListener;
import app.watermark.text.settings.TextWatermarkPreferenceItem;

public class TextWatermarkSettingsFragment extends WatermarkSettingsFragment<TextWatermarkPreferenceItem> {

  public static final int DEFAULT_VALUE = 0;
  public PreferenceStorage watermarkTextHelper;

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    setPreferencesFromResource(R.xml.preferences_watermark_text, rootKey);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    findPreferenceById(R.string.pref_key_watermark_text_color).setOnPreferenceClickListener(new ColorPickerClickListener(this));
  }

  @Override
  public String getToolKey() {
    // This is the same key string that TextWatermarkSwitchPreference.getPreferenceKey returns.
    return "pref_rec_tool_watermark_text_enabled";
  }

  @Override
  public int getRequestCode() {
    return 205;
  }

  @Override
  public Class<TextWatermarkPreferenceItem> getViewModelClass() {
    return TextWatermarkPreferenceItem.class;
  }

  @Override
  public String getSettingsKey() {
    return "text";
  }

  @Override
  public boolean shouldRefresh(String key) {
    // True only for the color, text and size keys. For example, a change to the text key returns
    // true, while any other key returns false. key must be non-null because equals is called on
    // it.
    return key.equals(getString(R.string.pref_key_watermark_text_color)) || key.equals(
        getString(R.string.pref_key_watermark_text)) || key.equals(
        getString(R.string.pref_key_watermark_text_size));
  }
}
