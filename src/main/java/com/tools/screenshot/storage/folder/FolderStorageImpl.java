/*
 * Picks a folder through the document tree picker and turns the returned URI into a writable File.
 * The write request fails fast with a SecurityException when storage permission is denied.
 * Resolution maps the picker result through UriToFileResolver and then FolderPathResolver, and the
 * latter saves the path when a key was set.
 */
package com.tools.screenshot.storage.folder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.base.ActivityLauncher;
import app.intent.IntentRequest;
import app.intent.OpenDocumentTreeRequest;
import app.permission.Permission;
import e.a.e.a.b.preference.PreferenceStorage;
import com.library.commons.uri.UriResolverFactory;

import java.util.Optional;

import java.io.File;

public class FolderStorageImpl implements FolderStorage {
    public final Context context;
    public final IntentRequest<Uri> documentPicker;
    /**
     * Null until setFolderPathKey is called; while it is null, resolved folders are not saved.
     */
    public String folderPathKey;
    public final UriResolverFactory uriResolverFactory;
    public final PreferenceStorage fileAccessHelper;

    @Override
    public void requestWritePermission(ActivityLauncher activityLauncher, int i) {
        if (Permission.storagePermission().isDenied(this.context)) {
            // ExceptionSafeFolderStorage catches this and shows a permission dialog instead.
            throw new SecurityException("Missing write permission");
        }
        // The picker result comes back through the launcher's activity result handling under
        // request code i.
        activityLauncher.startActivityForResult(this.documentPicker.createIntent(), i);
    }

    public FolderStorageImpl(Context context, OpenDocumentTreeRequest openDocumentTreeRequest, UriResolverFactory uriResolverFactory, PreferenceStorage fileAccessHelper) {
        this.context = context;
        this.documentPicker = openDocumentTreeRequest;
        this.uriResolverFactory = uriResolverFactory;
        this.fileAccessHelper = fileAccessHelper;
    }

    @Override
    public void setFolderPathKey(String str) {
        this.folderPathKey = str;
    }

    @Override
    public Optional<File> resolveFolder(int i, Intent intent) {
        // An empty picker result stays empty. Otherwise UriToFileResolver may throw
        // UnsupportedUriException, and FolderPathResolver may throw FolderNotWritableException.
        return this.documentPicker.getOptionalResult(i, intent)
                .map(new UriToFileResolver(this))
                .map(new FolderPathResolver(this));
    }
}
