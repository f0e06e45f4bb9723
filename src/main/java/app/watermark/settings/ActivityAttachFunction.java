package app.watermark.settings;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

import java.util.Objects;

/**
 * Registers the fragment as a capture service observer on the activity. ActivityDetachFunction
 * undoes this, so calls should stay paired.
 */
public final class ActivityAttachFunction implements Function<CaptureServiceBindingActivity, Void> {
  public final WatermarkSettingsFragment fragment;

  public ActivityAttachFunction(WatermarkSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final Void apply(CaptureServiceBindingActivity activity) {
    WatermarkSettingsFragment fragment = this.fragment;

    // Both checks fail fast with a NullPointerException before anything is registered.
    Objects.requireNonNull(fragment);
    Objects.requireNonNull(activity);
    activity.addCaptureServiceObserver(fragment);
    return null;
  }
}
