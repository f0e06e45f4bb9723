/*
 * Settings screen for the floating button. It inflates preferences_floating_btn and then, in
 * onActivityCreated, fetches the two hide switches by key and attaches their change listeners. The
 * recording option is enabled or disabled from the stored hide value as it stands when the screen
 * opens.
 */
package com.tools.screenshot.service.trigger.floating;

import android.os.Bundle;

import androidx.preference.Preference;

import app.capture.floating.HideFloatingButtonInRecListener;
import app.capture.floating.HideFloatingButtonPreferenceListener;

import com.zaltaza.library.android.commons.app.BasePreferenceFragment;
import com.tools.screenshot.R;

import e.a.e.a.b.preference.PreferenceStorage;

import java.util.Objects;

public class FloatingButtonSettingsFragment extends BasePreferenceFragment {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.preferences_floating_btn);
    }

    /**
     * Runs after onCreatePreferences has inflated the XML, so findPreference can locate both keys
     * here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        Preference pref_hide_floating_btn = findPreference("pref_hide_floating_btn");
        // Throws at once if the XML lacks this key, and the cast below throws ClassCastException
        // if the entry is some other preference type.
        Objects.requireNonNull(pref_hide_floating_btn);
        HideFloatingButtonPreference hideFloatingButtonPreference = HideFloatingButtonPreference.class.cast(
                pref_hide_floating_btn
        );
        // The listener is given this fragment, unlike the recording switch below, which gets a
        // shared singleton.
        hideFloatingButtonPreference.setOnPreferenceChangeListener(new HideFloatingButtonPreferenceListener(this));

        Preference pref_hide_floating_btn_in_rec = findPreference("pref_hide_floating_button_in_rec");
        Objects.requireNonNull(pref_hide_floating_btn_in_rec);
        HideRecorderFloatingButtonPreference hideRecorderFloatingButtonPreference = HideRecorderFloatingButtonPreference.class.cast(
                pref_hide_floating_btn_in_rec
        );
        // Read from storage with a default of false, so on a first run the button counts as
        // visible and the recording option starts enabled.
        boolean visible = !PreferenceStorage.getInstance(requireContext().getApplicationContext()).getBoolean(
                "pref_hide_floating_btn", false
        );
        // The recorder option is enabled only while the floating button is shown.
        hideRecorderFloatingButtonPreference.setEnabled(visible);
        hideRecorderFloatingButtonPreference.setOnPreferenceChangeListener(HideFloatingButtonInRecListener.INSTANCE);
    }
}
