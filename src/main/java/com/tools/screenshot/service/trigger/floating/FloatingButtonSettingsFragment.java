package com.tools.screenshot.service.trigger.floating;

import android.os.Bundle;

import androidx.preference.Preference;

import app.capture.floating.HideFloatingButtonInRecListener;
import app.capture.floating.HideFloatingButtonPreferenceListener;

import app.util.h_2;

import com.zaltaza.library.android.commons.app.BasePreferenceFragment;
import com.tools.screenshot.R;

import e.a.e.a.b.preference.PreferenceStorage;

import java.util.Objects;

/**
 * Hosts the floating button settings declared in preferences_floating_btn.
 */
public class FloatingButtonSettingsFragment extends BasePreferenceFragment {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The preference manager exists only after super.onCreate; calling this earlier hits the
        // exception.
        c.u.e_2 preferenceManager = this.b0;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        setPreferenceScreen(preferenceManager.d(getContext(), R.xml.preferences_floating_btn, this.b0.g));
    }

    @Override
    public void q1(Bundle savedInstanceState) {
        H = true;
        h_2.v(this);


        // Both preferences must be declared in the XML with these keys and classes. requireNonNull
        // and the casts fail fast otherwise.
        Preference pref_hide_floating_btn = findPreference("pref_hide_floating_btn");
        Objects.requireNonNull(pref_hide_floating_btn);
        HideFloatingButtonPreference hideFloatingButtonPreference = HideFloatingButtonPreference.class.cast(
                pref_hide_floating_btn
        );
        hideFloatingButtonPreference.j = new HideFloatingButtonPreferenceListener(this);

        Preference pref_hide_floating_btn_in_rec = findPreference("pref_hide_floating_button_in_rec");
        Objects.requireNonNull(pref_hide_floating_btn_in_rec);
        HideRecorderFloatingButtonPreference hideRecorderFloatingButtonPreference = HideRecorderFloatingButtonPreference.class.cast(
                pref_hide_floating_btn_in_rec
        );
        // Read from application storage at setup, so it reflects the saved hide state. When
        // nothing is saved, the button counts as shown.
        boolean visible = !PreferenceStorage.getInstance(Z1().getApplicationContext()).getBoolean(
                "pref_hide_floating_btn", false
        );
        // The recorder option is enabled only while the floating button is shown.
        if (hideRecorderFloatingButtonPreference.u != visible) {
            hideRecorderFloatingButtonPreference.u = visible;
            hideRecorderFloatingButtonPreference.T(hideRecorderFloatingButtonPreference.w0());
            hideRecorderFloatingButtonPreference.S();
        }
        hideRecorderFloatingButtonPreference.j = HideFloatingButtonInRecListener.INSTANCE;
    }
}
