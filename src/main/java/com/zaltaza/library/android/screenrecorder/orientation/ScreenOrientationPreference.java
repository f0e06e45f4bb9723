/*
 * Offers every ScreenOrientation constant as a list setting stored under
 * "pref_screen_orientation", with AUTO as the default, a rotation icon and a localized title.
 */
package com.zaltaza.library.android.screenrecorder.orientation;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltaza.library.android.commons.preferences.AbstractListPreference;
import com.tools.screenshot.R;

import e.a.e.a.b.preference.PreferenceTextProvider;
import app.image.ImageSource;
import app.image.ResourceImageSource;
import lib.android.toolkit.core.recorder.orientation.ScreenOrientation;

import java.util.Arrays;
import java.util.List;

public class ScreenOrientationPreference extends AbstractListPreference {

  public ScreenOrientationPreference(Context context) {
    super(context);
  }

  public ScreenOrientationPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ScreenOrientationPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ScreenOrientationPreference(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public PreferenceTextProvider getDefaultItem(Context context) {
    return getDefaultOrientation();
  }

  @Override
  public List<ScreenOrientation> getItems(Context context) {
    // Entries follow enum declaration order, so adding a constant adds a choice with no other
    // change here.
    return Arrays.asList(ScreenOrientation.values());
  }

  @Override
  public ImageSource getIconSource() {
    return new ResourceImageSource(R.drawable.ic_baseline_screen_rotation_24);
  }

  /**
   * AUTO is among values(), so the default always matches an entry and findItemByValue's fallback
   * resolves to a listed item.
   */
  public ScreenOrientation getDefaultOrientation() {
    return ScreenOrientation.AUTO;
  }

  @Override
  public String getPreferenceKey(Context context) {
    // Changing this key leaves values already saved under the old key unread.
    return "pref_screen_orientation";
  }

  @Override
  public String getPreferenceTitle(Context context) {
    return context.getString(R.string.screen_orientation);
  }
}
