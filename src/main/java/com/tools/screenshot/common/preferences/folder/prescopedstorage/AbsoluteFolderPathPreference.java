/*
 * Folder-location preference whose key, default value and summary come from subclass hooks,
 * applied once when any constructor runs. Clicking hands off to folderStorage to request write
 * permission.
 */
package com.tools.screenshot.common.preferences.folder.prescopedstorage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.tools.screenshot.R;
import com.tools.screenshot.storage.folder.FolderPickerView;

public abstract class AbsoluteFolderPathPreference extends Preference {

    public FolderPickerView folderStorage;

    public AbsoluteFolderPathPreference(Context context) {
        super(context);
        initialize(context);
    }

    public AbsoluteFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public AbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public AbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    public abstract String getDefaultSummary(Context context);

    public abstract String getDefaultKey(Context context);

    public abstract String getSavedFolderPath(Context context);

    /**
     * Every constructor calls this, so the abstract hooks run before the subclass constructor
     * body. Subclass fields are still unset when the hooks execute.
     */
    public final void initialize(Context context) {
        setKey(getDefaultKey(context));
        setDefaultValue(getDefaultSummary(context));
        setIcon(R.drawable.ic_baseline_folder_24);
        setTitle(R.string.folder);

        // The summary shows the saved path, while the default summary only becomes the
        // preference's default value.
        setSummary(getSavedFolderPath(context));
    }

    @Override
    public void onClick() {
        // folderStorage must be assigned before the user can click, or this throws
        // NullPointerException.
        folderStorage.getFolderStorage().requestWritePermission(folderStorage.getRequestContext(), folderStorage.getResultCode());
    }
}
