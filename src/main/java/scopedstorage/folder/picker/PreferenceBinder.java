/*
 * Connects a RelativeFolderPathPreference to its PreferenceHost and listens for the folder path
 * chosen on another screen. In accept, the host becomes the preference's folder storage. A
 * ResultObserver for "key_relative_folder_path" is then attached to the destination found for the
 * host's fragment, and it passes each result to a PreferenceValueSaver.
 */
package scopedstorage.folder.picker;

import app.AndroidUtils;
import app.util.ResultObserver;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import java.util.function.Consumer;

public final class PreferenceBinder implements Consumer {
    public final PreferenceHost host;

    public PreferenceBinder(PreferenceHost host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        PreferenceHost preferenceHost = this.host;
        ((RelativeFolderPathPreference) obj).folderStorage = preferenceHost;
        Fragment requireActivity = preferenceHost.getFragment();
        // The host's request code is the id given to findDestination; if no destination is found,
        // ifPresent attaches no observer.
        int layoutId = preferenceHost.getRequestCode();
        PreferenceValueSaver preferenceValueSaver = new PreferenceValueSaver(preferenceHost);
        AndroidUtils.findDestination(requireActivity, layoutId).ifPresent(new ResultObserver("key_relative_folder_path", requireActivity, preferenceValueSaver));
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
