/*
 * Applying it removes the held fragment from the activity's capture service observers. It throws a
 * NullPointerException if either the fragment or the activity is null. It always returns null,
 * because Function must produce a value.
 */
package app.watermark.settings;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

import java.util.Objects;

/**
 * Unregisters the fragment as a capture service observer. This is the counterpart of
 * ActivityAttachFunction's addCaptureServiceObserver call.
 */
public final class ActivityDetachFunction implements Function<CaptureServiceBindingActivity, Void> {
  public final WatermarkSettingsFragment fragment;

  public ActivityDetachFunction(WatermarkSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final Void apply(CaptureServiceBindingActivity activity) {
    WatermarkSettingsFragment fragment = this.fragment;

    Objects.requireNonNull(fragment);
    Objects.requireNonNull(activity);
    activity.removeCaptureServiceObserver(fragment);
    return null;
  }
}
