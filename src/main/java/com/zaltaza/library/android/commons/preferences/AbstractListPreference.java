/*
 * Builds a ListPreference whose entries come from an item list supplied by a subclass. Every
 * constructor calls initEntries, which sets the key, icon and title, then turns each item's title
 * into a shown entry and its summary into the stored value. setValue maps the stored string back
 * to an item, so the summary shows that item's title.
 */
package com.zaltaza.library.android.commons.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import e.a.e.a.b.preference.PreferenceTextProvider;
import app.image.ImageSource;

import java.util.List;

public abstract class AbstractListPreference<T extends PreferenceTextProvider>
    extends ListPreference {

  public AbstractListPreference(Context context) {
    super(context);
    initEntries(context);
  }

  public AbstractListPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    initEntries(context);
  }

  public AbstractListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initEntries(context);
  }

  public AbstractListPreference(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initEntries(context);
  }

  @Override
  public void setValue(String value) {
    super.setValue(value);
    // A stored string that matches no item still yields a title, because the lookup falls back to
    // the default item.
    setSummary(findItemByValue(getContext(), value).getTitle(getContext()));
  }

  /**
   * Runs inside the constructor chain, so any override it calls runs before subclass instance
   * fields are assigned. The default value is stored as the default item's summary, the same form
   * used for entry values.
   */
  public final void initEntries(Context context) {
    setKey(getPreferenceKey(context));
    getIconSource().bindPreference(this);
    setTitle(getPreferenceTitle(context));
    CharSequence[] entries = new CharSequence[getItems(context).size()];
    CharSequence[] entryValues = new CharSequence[getItems(context).size()];

    for (int i = 0; i < getItems(context).size(); i++) {
      entries[i] = getItems(context).get(i).getTitle(context);
      entryValues[i] = getItems(context).get(i).getSummary(context);
    }

    setEntries(entries);
    setEntryValues(entryValues);
    setDefaultValue(getDefaultItem(context).getSummary(context));
  }

  public abstract T getDefaultItem(Context context);

  public abstract List<T> getItems(Context context);

  /**
   * Linear scan comparing each item's summary to value. A value matching no item returns
   * getDefaultItem, so a miss is never reported to the caller.
   */
  public T findItemByValue(Context context, String value) {
    for (T languageOption : getItems(context)) {
      if (languageOption.getSummary(getContext()).equals(value)) {
        return languageOption;
      }
    }
    return getDefaultItem(context);
  }

  public abstract ImageSource getIconSource();

  public abstract String getPreferenceKey(Context context);

  public abstract String getPreferenceTitle(Context context);
}
