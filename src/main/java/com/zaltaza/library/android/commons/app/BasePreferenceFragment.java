/*
 * Abstract preference screen base that runs Dagger injection before the superclass builds its
 * preferences and logs a screen view once the activity is created. It adds lookup helpers: a
 * lenient remover that skips missing keys, and strict finders that throw when a key has no
 * preference.
 */
package com.zaltaza.library.android.commons.app;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.base.PreferenceRemover;
import app.base.PreferenceIdentityFunction;

import app.util.CommonHelpers;

import dagger.android.support.AndroidSupportInjection;

import java.util.Optional;

import java.util.Objects;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    public static final int initialIndex = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CommonHelpers.logScreenView(this);
    }

    /**
     * A missing key is ignored. A found preference is passed to a PreferenceRemover, which removes it
     * from this fragment's screen.
     */
    public void removePreference(final String preferenceKey) {
        Optional.ofNullable(findPreference(preferenceKey)).map(PreferenceIdentityFunction.INSTANCE)
                .ifPresent(new PreferenceRemover(this));
    }

    public Preference findPreferenceById(int preferenceKeyId) {
        // The string resource id is read as a key and looked up strictly, so an unknown key throws
        // just as requirePreference does.
        return requirePreference(getResources().getString(preferenceKeyId));
    }

    public Preference requirePreference(String key) {
        Preference preference = findPreference(key);
        // A missing key throws NullPointerException here instead of returning null.
        Objects.requireNonNull(preference);
        return preference;
    }

    public <T extends Preference> T requirePreferenceAs(String key, Class<T> type) {
        Preference preference = findPreference(key);
        Objects.requireNonNull(preference);
        // A preference of another type fails the cast with ClassCastException.
        return type.cast(preference);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected first: super.onCreate builds the preferences through onCreatePreferences.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
