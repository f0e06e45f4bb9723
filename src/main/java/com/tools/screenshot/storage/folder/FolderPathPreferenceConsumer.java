/*
 * Wires a folder path preference to a FolderPickerView. The preference's key becomes the key under
 * which a resolved folder path is saved. The view starts observing the folder storage's state with
 * the settings lifecycle owner, and the preference is given the view.
 */
package com.tools.screenshot.storage.folder;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import java.util.function.Consumer;

public final class FolderPathPreferenceConsumer implements Consumer {
    public final FolderPickerView host;

    public FolderPathPreferenceConsumer(FolderPickerView folderPickerView) {
        this.host = folderPickerView;
    }

    @Override
    public final void accept(Object obj) {
        FolderPickerView folderPickerView = this.host;
        AbsoluteFolderPathPreference absoluteFolderPathPreference = (AbsoluteFolderPathPreference) obj;
        // Set before observing, so any folder resolved afterwards is saved under this preference
        // key.
        folderPickerView.getFolderStorage().delegate.setFolderPathKey(absoluteFolderPathPreference.getKey());
        folderPickerView.getFolderStorage().observe(folderPickerView.getSettings().getLifecycleOwner(), folderPickerView);
        absoluteFolderPathPreference.folderStorage = folderPickerView;
    }

}
