/*
 * A switch preference for the text watermark tool that gives the shared watermark switch base
 * class its title key, preference key and permission request code. A long press opens the
 * watermark settings activity with watermark type 1. Unlike the image switch, it does not override
 * getOptions, so the base class behaviour applies.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.text;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSwitchPreference;

public class TextWatermarkSwitchPreference extends WatermarkSwitchPreference {

  public TextWatermarkSwitchPreference(Context context) {
    super(context);
  }

  public TextWatermarkSwitchPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TextWatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public TextWatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public String getTitleKey() {
    return "show_text_watermark";
  }

  @Override
  public int getPermissionRequestCode() {
    // 205 is also the request code returned by TextWatermarkSettingsFragment.getRequestCode.
    return 205;
  }

  @Override
  public String getPreferenceKey(Context context) {
    return "pref_rec_tool_watermark_text_enabled";
  }

  @Override
  public void onLongPress() {
    // The image switch uses 0 for this extra, so 1 marks the text variant when the shared activity
    // is launched.
    getContext().startActivity(new Intent(getContext(), WatermarkSettingsActivity.class).putExtra("watermark_type", 1));
  }
}
