/*
 * Records in preferences that the user has received a screenshot bitmap, and exposes that as a
 * gate Flag read with a default of false. Start and error callbacks only forward to
 * ScreenshotCallbacks helpers.
 */
package e.m.a.usage;

import android.graphics.Bitmap;

import app.lib.android.common.base.gate.rule.Flag;
import app.lib.android.common.base.gate.rule.Flags;
import e.a.e.a.b.preference.PreferenceStorage;
import app.screenshot.ScreenshotCallback;
import app.screenshot.ScreenshotCallbacks;
import timber.log.Timber;

public class UserScreenshotFlag implements ScreenshotCallback, Flag {

  public final PreferenceStorage prefs;

  public UserScreenshotFlag(PreferenceStorage prefs) {
    this.prefs = prefs;
  }

  @Override
  public void onCaptureStarting() {
    ScreenshotCallbacks.notifyEmpty(this);
  }

  @Override
  public void onError(Throwable t) {
    ScreenshotCallbacks.notifyError(this, t);
  }

  @Override
  public void onBitmap(Bitmap bitmap) {
    // Only an absent key is written, so an existing value, even false, is left unchanged.
    if (!prefs.contains("pref_key_user_took_screenshot")) {
      prefs.putBoolean("pref_key_user_took_screenshot", true);
    }
  }

  @Override
  public boolean isSet() {
    boolean set = prefs.getBoolean("pref_key_user_took_screenshot", false);
    Timber.d("user took a screenshot = %b", set);
    return set;
  }

  @Override
  public Flag and(Flag other) {
    return Flags.combine(this, other);
  }
}
