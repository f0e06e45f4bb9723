package app.base;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.zaltaza.library.android.commons.app.BasePreferenceFragment;

import java.util.function.Consumer;

/**
 * A raw Consumer, so a value that is not a Preference throws ClassCastException. Each call removes
 * one preference, in call order.
 */
public final class PreferenceRemover implements Consumer {
    public final BasePreferenceFragment fragment;

    public PreferenceRemover(BasePreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        PreferenceFragmentCompat fragment = this.fragment;
        Preference preference = (Preference) value;
        // removes the preference from the fragment's preference screen
        fragment.getPreferenceScreen().removePreference(preference);
    }
}
