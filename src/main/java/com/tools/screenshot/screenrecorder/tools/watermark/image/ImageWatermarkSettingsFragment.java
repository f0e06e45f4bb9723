/*
 * Configures the image watermark settings screen. It inflates the image preference layout and
 * attaches a pick listener to the image preference. A picked-image result is loaded in a
 * background task, and the outcome is written to the view model. The remaining overrides give the
 * shared watermark settings base class its keys, request code and view model class.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.image;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.lifecycle.NonNullStateSetter;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;

import bolts.Task;
import app.watermark.settings.image.ImageLoadCallable;
import app.watermark.settings.image.ImagePickPreferenceListener;
import app.watermark.settings.image.ImageWatermarkViewModel;

public class ImageWatermarkSettingsFragment extends WatermarkSettingsFragment<ImageWatermarkViewModel> implements
    SharedPreferences.OnSharedPreferenceChangeListener {

  public static final int DEFAULT_VALUE = 0;

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    setPreferencesFromResource(R.xml.preferences_watermark_image, rootKey);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    findPreferenceById(R.string.pref_key_watermark_image).setOnPreferenceClickListener(new ImagePickPreferenceListener(this));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 300 is intercepted here; any other code goes to the base class unchanged.
    if (requestCode == 300) {
      // Process the picked image as a task and pass the outcome on to the view model
      Task.callInBackground(new ImageLoadCallable(viewModel, resultCode, data)).continueWith(new NonNullStateSetter(viewModel));
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public String getToolKey() {
    // This is the same key string that ImageWatermarkSwitchPreference.getPreferenceKey returns.
    return "pref_rec_tool_watermark_image_enabled";
  }

  @Override
  public int getRequestCode() {
    return 204;
  }

  @Override
  public Class<ImageWatermarkViewModel> getViewModelClass() {
    return ImageWatermarkViewModel.class;
  }

  @Override
  public String getSettingsKey() {
    return "image";
  }

  @Override
  public boolean shouldRefresh(String key) {
    // Returns true only for the transparency and size keys. For example, a change to the size key
    // returns true, while a change to the image key returns false. key must be non-null because
    // equals is called on it.
    return key.equals(getString(R.string.pref_key_watermark_image_transparency)) || key.equals(
        getString(R.string.pref_key_watermark_image_size));
  }
}
