package com.tools.screenshot;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

/**
 * Test stand-in for the platform's MediaStore provider (Robolectric has none): the images and video
 * tables of external storage in an in-memory SQLite database.
 */
public class FakeMediaStore extends ContentProvider {

    private static final String[] TABLES = {"images", "video"};
    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private SQLiteDatabase db;

    /** Registers the provider under the "media" authority for the running test. */
    public static FakeMediaStore install() {
        return Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (int i = 0; i < TABLES.length; i++) {
            matcher.addURI(MediaStore.AUTHORITY, "external/" + TABLES[i] + "/media", i * 2);
            matcher.addURI(MediaStore.AUTHORITY, "external/" + TABLES[i] + "/media/#", i * 2 + 1);
            db.execSQL("CREATE TABLE " + TABLES[i] + " (_id INTEGER PRIMARY KEY, _display_name TEXT, _data TEXT,"
                    + " mime_type TEXT, _size INTEGER DEFAULT 0, date_added INTEGER, date_modified INTEGER,"
                    + " duration INTEGER DEFAULT 0, relative_path TEXT, is_pending INTEGER DEFAULT 0, owner_package_name TEXT)");
        }
        return true;
    }

    /** Adds a row, dated now, and returns its content uri. */
    public Uri add(Uri table, String displayName, String data) {
        return add(table, displayName, data, 0);
    }

    /** Adds a row dated daysAgo days before now and returns its content uri. */
    public Uri add(Uri table, String displayName, String data, int daysAgo) {
        long date = System.currentTimeMillis() / 1000 - daysAgo * 86_400L;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.DATA, data);
        values.put(MediaStore.MediaColumns.DATE_ADDED, date);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, date);
        return insert(table, values);
    }

    private String table(Uri uri) {
        int match = matcher.match(uri);
        if (match < 0) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return TABLES[match / 2];
    }

    private String where(Uri uri, String selection) {
        if (matcher.match(uri) % 2 == 0) {
            return selection;
        }
        String byId = "_id = " + ContentUris.parseId(uri);
        return selection == null ? byId : "(" + selection + ") AND " + byId;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(table(uri), projection, where(uri, selection), args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, where(uri, selection), args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(table(uri), where(uri, selection), args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
