package com.tools.screenshot;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Test stand-in for the platform's MediaStore provider (Robolectric has none): the images, video and
 * audio collections of external storage as one in-memory SQLite table (ids shared, as in the real
 * files table), each row's bytes in a file that openFile hands out, and empty thumbnail collections.
 */
public class FakeMediaStore extends ContentProvider {

    private static final String[] TABLES = {"images", "video", "audio"};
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
        }
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, collection INTEGER, _display_name TEXT, _data TEXT,"
                + " mime_type TEXT, _size INTEGER DEFAULT 0, date_added INTEGER, date_modified INTEGER,"
                + " duration INTEGER DEFAULT 0, relative_path TEXT, is_pending INTEGER DEFAULT 0, owner_package_name TEXT)");
        return true;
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

    /** Adds a finished JPEG image, as a capture would be. */
    public Uri addImage(Bitmap bitmap) throws IOException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        return addFile(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "capture.jpg", "image/jpeg", jpeg.toByteArray());
    }

    /** Adds a finished recording holding the given bytes. */
    public Uri addVideo(byte[] bytes) throws IOException {
        return addFile(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "recording.mp4", "video/mp4", bytes);
    }

    private Uri addFile(Uri table, String displayName, String mimeType, byte[] bytes) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        Uri uri = insert(table, values);
        Files.write(file(uri).toPath(), bytes);
        return uri;
    }

    /** Every row, oldest first. */
    public List<Uri> uris() {
        List<Uri> uris = new ArrayList<>();
        try (Cursor cursor = db.query("files", new String[]{"collection", "_id"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                uris.add(Uri.parse("content://" + MediaStore.AUTHORITY + "/external/" + TABLES[cursor.getInt(0)] + "/media/" + cursor.getLong(1)));
            }
        }
        return uris;
    }

    /** The rows added after the given one, oldest first. */
    public Uri[] added(Uri after) {
        return uris().stream().filter(uri -> ContentUris.parseId(uri) > ContentUris.parseId(after)).toArray(Uri[]::new);
    }

    /** Whether the row exists and is no longer pending. */
    public boolean published(Uri uri) {
        try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.IS_PENDING}, null, null, null)) {
            return cursor.moveToFirst() && cursor.getInt(0) == 0;
        }
    }

    public byte[] bytes(Uri uri) throws IOException {
        return Files.readAllBytes(file(uri).toPath());
    }

    public Bitmap read(Uri uri) {
        return BitmapFactory.decodeFile(file(uri).getPath());
    }

    private File file(Uri uri) {
        return new File(getContext().getCacheDir(), "media-" + ContentUris.parseId(uri));
    }

    private int collection(Uri uri) {
        int match = matcher.match(uri);
        if (match < 0) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return match / 2;
    }

    /** The selection limited to the uri's collection, and to its row for an item uri. */
    private String where(Uri uri, String selection) {
        String where = "collection = " + collection(uri);
        if (matcher.match(uri) % 2 == 1) {
            where += " AND _id = " + ContentUris.parseId(uri);
        }
        return selection == null ? where : where + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (uri.getPathSegments().contains("thumbnails")) {
            // As on a device that has made no thumbnails yet.
            return new MatrixCursor(projection);
        }
        return db.query("files", projection, where(uri, selection), args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put("collection", collection(uri));
        return ContentUris.withAppendedId(uri, db.insert("files", null, row));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", values, where(uri, selection), args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("files", where(uri, selection), args);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (DatabaseUtils.queryNumEntries(db, "files", where(uri, null)) == 0) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }
}
