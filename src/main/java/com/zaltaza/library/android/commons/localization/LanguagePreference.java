/*
 * Offers the app's language choices as a list setting stored under the "pref_app_lang" key. It
 * fills the base list's hooks from the shared LocaleSettings locale list and its default language,
 * and adds a language icon and a localized title.
 */
package com.zaltaza.library.android.commons.localization;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltaza.library.android.commons.preferences.AbstractListPreference;
import com.tools.screenshot.R;

import app.locale.LanguageOption;
import app.locale.LocaleSettings;
import e.a.e.a.b.preference.PreferenceTextProvider;
import app.image.ImageSource;
import app.image.ResourceImageSource;

import java.util.List;

public class LanguagePreference extends AbstractListPreference {

  public LanguagePreference(Context context) {
    super(context);
  }

  public LanguagePreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LanguagePreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public LanguagePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Called from the base constructors while entries are built, so it reads only static
   * LocaleSettings state and never fields of this object.
   */
  @Override
  public PreferenceTextProvider getDefaultItem(Context context) {
    return getDefaultLanguage();
  }

  /**
   * The order of this list sets the order of both the shown entries and the stored entry values.
   */
  @Override
  public List<LanguageOption> getItems(Context context) {
    return LocaleSettings.locales;
  }

  @Override
  public ImageSource getIconSource() {
    return new ResourceImageSource(R.drawable.ic_baseline_language_24);
  }

  public LanguageOption getDefaultLanguage() {
    return LocaleSettings.defaultLanguage;
  }

  @Override
  public String getPreferenceKey(Context context) {
    return "pref_app_lang";
  }

  @Override
  public String getPreferenceTitle(Context context) {
    return context.getString(R.string.language);
  }
}
