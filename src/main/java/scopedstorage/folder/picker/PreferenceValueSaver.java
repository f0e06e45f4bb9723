/*
 * Observer that saves a folder path string in PreferenceStorage under the preference's default key
 * and shows it as the preference summary.
 */
package scopedstorage.folder.picker;

import e.a.e.a.b.preference.PreferenceStorage;

import androidx.lifecycle.Observer;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

public final class PreferenceValueSaver implements Observer {
    public final PreferenceHost host;

    public PreferenceValueSaver(PreferenceHost host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        PreferenceHost preferenceHost = this.host;
        // Any value that is not a String, null included, is ignored, so nothing is stored or
        // shown.
        if (!(obj instanceof String)) {
            return;
        }
        String str = (String) obj;
        RelativeFolderPathPreference preference = preferenceHost.getPreference();
        PreferenceStorage.fromContext(preference.getContext()).putString(preference.getDefaultKey(), str);
        // The summary is set after the value is stored, so the path shown is the one that was
        // saved.
        preference.setSummary(str);
    }
}
