/*
 * Handles the result of a permission request for a watermark settings fragment. If any permission
 * was refused, it finishes the host activity and sends an alert-dialog request item tagged with a
 * deny event id. When every permission is granted it does nothing.
 */
package app.watermark.settings;

import android.content.Context;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;

import app.menu.item.Item;
import app.permission.PermissionCallback;
import app.permission.PermissionResult;
import app.util.CommonHelpers;

import java.util.Locale;
import java.util.Objects;

public final class PermissionDenyListener implements PermissionCallback {
  public final WatermarkSettingsFragment fragment;

  public PermissionDenyListener(WatermarkSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onResult(PermissionResult result) {
    WatermarkSettingsFragment fragment = this.fragment;

    Objects.requireNonNull(fragment);
    if (!result.allGranted()) {
      fragment.requireActivity().finish();
      // For a settings key k the id becomes "deny_permissions_k_watermark". Locale.ENGLISH keeps
      // the formatting independent of the device locale.
      String eventPrefix = String.format(Locale.ENGLISH, "%s_permissions_%s_watermark", "deny", fragment.getSettingsKey());
      Context context = fragment.requireContext();
      Item dialog = Item.alertDialogButton();
      dialog.id = eventPrefix;
      CommonHelpers.executeRequest(context, dialog);
    }
  }
}
