/*
 * Offers the app theme as a list setting under "pref_app_theme". The choices are follow-system or
 * battery-based automatic mode, depending on platform support, plus dark and light. getSavedTheme
 * reads the stored value back outside the preference screen.
 */
package com.zaltaza.library.android.materialcore;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltaza.library.android.commons.preferences.AbstractListPreference;
import com.tools.screenshot.R;

import app.AndroidUtils;
import e.a.e.a.b.preference.PreferenceStorage;
import e.a.e.a.b.preference.PreferenceTextProvider;
import app.image.ImageSource;
import app.image.ResourceImageSource;
import lib.android.toolkit.core.material.AppTheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ThemePreference extends AbstractListPreference {

  /**
   * Evaluated once at class load, so it is ready when the base constructor calls getDefaultItem
   * before any instance field exists.
   */
  public static final AppTheme defaultTheme =
      AndroidUtils.isSystemDarkThemeSupported() ? AppTheme.FOLLOW_SYSTEM : AppTheme.AUTO_BATTERY;

  public ThemePreference(Context context) {
    super(context);
  }

  public ThemePreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ThemePreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ThemePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public PreferenceTextProvider getDefaultItem(Context context) {
    return getDefaultTheme();
  }

  @Override
  public List<AppTheme> getItems(Context context) {
    List<AppTheme> list = new ArrayList<>();
    // Uses the same condition as defaultTheme, so the default is always the first entry and always
    // one of the offered items.
    list.add(
        AndroidUtils.isSystemDarkThemeSupported() ? AppTheme.FOLLOW_SYSTEM : AppTheme.AUTO_BATTERY);
    list.addAll(Arrays.asList(AppTheme.DARK, AppTheme.LIGHT));
    return list;
  }

  @Override
  public ImageSource getIconSource() {
    return new ResourceImageSource(R.drawable.ic_baseline_style_24);
  }

  public AppTheme getDefaultTheme() {
    return defaultTheme;
  }

  @Override
  public String getPreferenceKey(Context context) {
    return "pref_app_theme";
  }

  @Override
  public String getPreferenceTitle(Context context) {
    return context.getString(R.string.theme);
  }

  public static AppTheme getSavedTheme(Context context) {
    // The key must match getPreferenceKey. With nothing stored, the default theme's value string
    // is returned.
    String value = PreferenceStorage.getInstance(context).getString(
        "pref_app_theme",
        String.valueOf(defaultTheme.value)
    );

    AppTheme[] values = AppTheme.values();

    // Scans all AppTheme constants, not only the three offered, and falls back to defaultTheme
    // when the stored string matches none of them.
    for (AppTheme value1 : values) {
      if (String.valueOf(value1.value).equals(value)) {
        return value1;
      }
    }
    return defaultTheme;
  }
}
