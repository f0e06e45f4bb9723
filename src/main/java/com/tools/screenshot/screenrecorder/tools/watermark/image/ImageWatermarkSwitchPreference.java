/*
 * A switch preference for the image watermark tool that gives the shared watermark switch base
 * class its title key, preference key and permission request code. It also returns an empty
 * permission options list. A long press opens the watermark settings activity with watermark type
 * 0.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.image;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import app.permission.Permission;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSwitchPreference;

import java.util.Collections;
import java.util.List;

public class ImageWatermarkSwitchPreference extends WatermarkSwitchPreference {

  public ImageWatermarkSwitchPreference(Context context) {
    super(context);
  }

  public ImageWatermarkSwitchPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ImageWatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ImageWatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public List<Permission> getOptions() {
    // An empty list, so this tool lists no permissions as options.
    return Collections.emptyList();
  }

  @Override
  public String getTitleKey() {
    return "show_image_watermark";
  }

  @Override
  public int getPermissionRequestCode() {
    // 204 matches the request code returned by ImageWatermarkSettingsFragment.getRequestCode.
    return 204;
  }

  @Override
  public String getPreferenceKey(Context context) {
    return "pref_rec_tool_watermark_image_enabled";
  }

  @Override
  public void onLongPress() {
    // The text switch passes 1 for the same extra, so watermark_type is what tells the two
    // launches of this activity apart.
    getContext().startActivity(new Intent(getContext(), WatermarkSettingsActivity.class).putExtra("watermark_type", 0));
  }
}
