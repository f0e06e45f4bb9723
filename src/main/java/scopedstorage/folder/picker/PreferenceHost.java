package scopedstorage.folder.picker;

import c.n.c.l_2;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

/**
 * Supplies the preference and the layout id used to find the result destination.
 */
public interface PreferenceHost {
    RelativeFolderPathPreference getPreference();
    l_2 d0();
    int getLayoutId();
    void notifyChanged();
}
