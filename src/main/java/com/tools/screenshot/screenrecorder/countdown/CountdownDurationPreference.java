/*
 * A list preference that stores the countdown duration in seconds as a string under
 * "pref_key_countdown_duration". Every constructor calls initialize, so a preference inflated from
 * XML and one built in code get the same key, entries, values, default, icon and title.
 * getCountdownDuration reads the stored value for other code such as the countdown view. Clicks
 * are routed through the presenter of the CountdownView held in preferenceStore, which the
 * settings fragment assigns before any click can happen.
 */
package com.tools.screenshot.screenrecorder.countdown;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import com.tools.screenshot.R;

import e.m.a.p.countdown.CountdownDoneAction;
import e.m.a.p.countdown.CountdownDurations;
import e.m.a.p.countdown.CountdownPresenter;
import e.m.a.p.countdown.CountdownView;
import e.a.e.a.b.preference.PreferenceStorage;

public class CountdownDurationPreference extends ListPreference {

    /**
     * Default of "3" seconds, used both as the preference default and as the fallback when nothing
     * is stored yet.
     */
    public static final String DEFAULT_DURATION = String.valueOf(3);

    /**
     * Stays null until the settings fragment assigns itself; onClick dereferences it.
     */
    public CountdownView preferenceStore;

    public CountdownDurationPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    public CountdownDurationPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public CountdownDurationPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CountdownDurationPreference(Context context) {
        super(context);
        initialize(context);
    }

    /**
     * Reads the stored string and parses it, for example "5" gives 5 and no stored value gives
     * "3", which parses to 3; a non-numeric string throws NumberFormatException.
     */
    public static int getCountdownDuration(Context context) {
        PreferenceStorage preferenceStorage = PreferenceStorage.getInstance(context.getApplicationContext());
        return Integer.parseInt(preferenceStorage.getString("pref_key_countdown_duration", DEFAULT_DURATION));
    }

    @Override
    public void setValue(String value) {
        super.setValue(value);

        // findIndexOfValue returns -1 for a value missing from the entry values, and the summary
        // is then cleared; otherwise the label at the same index is shown, for example value "5"
        // at index 2 shows entries[2].
        int index = this.findIndexOfValue(value.toString());

        CharSequence summary = index != -1 ? this.getEntries()[index]
                        : null;
        this.setSummary(summary);
    }

    public final void initialize(Context context) {
        this.setKey("pref_key_countdown_duration");
        // Labels and values must stay index-aligned, because setValue maps a value's index
        // straight to a label.
        this.setEntries(CountdownDurations.load(context).labels);
        this.setEntryValues(CountdownDurations.load(context).values);
        this.setDefaultValue(DEFAULT_DURATION);
        this.setIcon(R.drawable.ic_access_time_black_24dp);
        this.setTitle(R.string.countdown);
    }

    @Override
    public void onClick() {
        // If the overlay permission is denied, a CountdownDoneAction is posted to the presenter's
        // state instead of opening the list dialog.
        CountdownPresenter presenter = preferenceStore.getPresenter();
        if (CountdownPresenter.overlayPermission.isDenied(presenter.context)) {
            presenter.stateLiveData.setValue(new CountdownDoneAction());
        } else {
            super.onClick();
        }
    }
}
