/*
 * Applied to a capture service, it asks the service's controller to show what matches the
 * fragment's tool key. A null fragment or service throws a NullPointerException. The result is
 * always null, as Function requires a value.
 */
package app.watermark.settings;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

import java.util.Objects;

public final class ServiceBindFunction implements Function<CaptureService, Void> {
  public final WatermarkSettingsFragment fragment;

  public ServiceBindFunction(WatermarkSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final Void apply(CaptureService service) {
    WatermarkSettingsFragment fragment = this.fragment;

    Objects.requireNonNull(fragment);
    Objects.requireNonNull(service);
    service.controller.showMatching(fragment.getToolKey());
    return null;
  }
}
