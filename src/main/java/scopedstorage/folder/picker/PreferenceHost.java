/*
 * Supplies the preference, its fragment and the destination id that PreferenceBinder and
 * PreferenceValueSaver use.
 */
package scopedstorage.folder.picker;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

public interface PreferenceHost {
    RelativeFolderPathPreference getPreference();
    Fragment getFragment();
    int getRequestCode();
    void notifyChanged();
}
