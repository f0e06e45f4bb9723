/*
 * Folder preference for a relative path: key and default value come from subclass hooks, and the
 * summary is read from PreferenceStorage. Clicking only notifies folderStorage.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import e.a.e.a.b.preference.PreferenceStorage;
import com.tools.screenshot.R;
import scopedstorage.folder.picker.PreferenceHost;

public abstract class RelativeFolderPathPreference extends Preference {

    public PreferenceHost folderStorage;

    public RelativeFolderPathPreference(Context context) {
        super(context);
        initialize(context);
    }

    public RelativeFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public RelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public RelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    public abstract String getDefaultSummary();

    public abstract String getDefaultKey();

    /**
     * Runs from every constructor, so getDefaultKey and getDefaultSummary must not depend on
     * subclass fields, which are unset at that point.
     */
    public final void initialize(Context context) {
        setKey(getDefaultKey());
        setDefaultValue(getDefaultSummary());
        setIcon(R.drawable.ic_baseline_folder_24);
        setTitle(R.string.folder);

        // Reads the stored value under the same key set above. If nothing is stored, the default
        // summary is shown. The application context is used for the storage lookup.
        setSummary(PreferenceStorage.getInstance(context.getApplicationContext()).getString(getDefaultKey(), getDefaultSummary()));
    }

    @Override
    public void onClick() {
        // folderStorage must be set before a click, or this throws NullPointerException.
        folderStorage.notifyChanged();
    }
}
