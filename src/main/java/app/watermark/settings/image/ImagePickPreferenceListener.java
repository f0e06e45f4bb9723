/*
 * Preference click handler that opens the image picker with request code 300. It goes through the
 * image view model's PickImageRequest. Returning true marks the click as handled.
 */
package app.watermark.settings.image;

import androidx.preference.Preference;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;

public final class ImagePickPreferenceListener implements Preference.OnPreferenceClickListener {
  public final ImageWatermarkSettingsFragment fragment;

  public ImagePickPreferenceListener(ImageWatermarkSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final boolean onPreferenceClick(Preference preference) {
    // The cast below expects the fragment's view model to be an ImageWatermarkViewModel.
    WatermarkSettingsFragment fragment = this.fragment;
    ((ImageWatermarkViewModel) fragment.viewModel).permissionHelper.startForResult(fragment, 300);
    return true;
  }
}
