/*
 * Builds a three-choice dropdown for the sound played on screenshot, stored as the strings "0",
 * "1" and "2" under one key. Each of the four constructors forwards to the superclass and then
 * runs initializePreference. That method sets the labels, values, key, default, icon and title. It
 * then reads the stored value to pick the summary label, and attaches a SoundListChangeListener
 * that gets the same label array.
 */
package com.tools.screenshot.screenshooter.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.DropDownPreference;

import com.tools.screenshot.R;

import e.a.e.a.b.preference.PreferenceStorage;
import app.settings.listener.SoundListChangeListener;

/**
 * {@link DropDownPreference} that selects the play sound on screenshot setting
 */
public class PlaySoundPreference extends DropDownPreference {

  public PlaySoundPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initializePreference(context);
  }

  public PlaySoundPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initializePreference(context);
  }

  public PlaySoundPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    initializePreference(context);
  }

  public PlaySoundPreference(Context context) {
    super(context);
    initializePreference(context);
  }

  public final void initializePreference(Context context) {
    final String[] entries =
        new String[] {
          context.getString(R.string.off),
          context.getString(R.string.on),
          context.getString(R.string.follow_device_setting)
        };
    setEntries(entries);

    // Values match the labels by position, so "0" is the off label, "1" the on label and "2" the
    // follow-device label.
    final String[] entryValues = new String[] { "0", "1" , "2"};
    setEntryValues(entryValues);

    setKey("pref_play_sound_on_screenshot_v2");
    // Same "0" as the fallback in the read below, so an unset setting shows the off label.
    setDefaultValue("0");
    setIcon(R.drawable.ic_baseline_music_note_24);
    setTitle(context.getString(R.string.pref_play_sound_pref_title));

    final String playSoundPreference =
        PreferenceStorage.getInstance(context.getApplicationContext())
            .getString("pref_play_sound_on_screenshot_v2", "0");

    // The stored string is parsed as an index into entries, so a stored "2" shows the third label;
    // this relies on the stored value being one of the three entry values.
    setSummary(entries[Integer.parseInt(playSoundPreference)]);
    setOnPreferenceChangeListener(new SoundListChangeListener(this, entries));
  }
}
