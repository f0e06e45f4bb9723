package com.tools.screenshot.media.editor.video;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;

/**
 * Test stand-in for the platform's media store (Robolectric has none): rows in memory, each item's
 * bytes in a file that openFile hands out.
 */
public class VideoMediaStore extends ContentProvider {

    public final Map<Uri, ContentValues> rows = new LinkedHashMap<>();
    private long nextId = 1;

    public static VideoMediaStore install() {
        return Robolectric.setupContentProvider(VideoMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Adds a finished recording holding the given bytes. */
    public Uri addVideo(byte[] bytes) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "recording.mp4");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        Uri uri = insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        Files.write(file(uri).toPath(), bytes);
        return uri;
    }

    /** The rows added after the given one, in insertion order. */
    public Uri[] added(Uri after) {
        return rows.keySet().stream().filter(uri -> ContentUris.parseId(uri) > ContentUris.parseId(after)).toArray(Uri[]::new);
    }

    public boolean published(Uri uri) {
        ContentValues row = rows.get(uri);
        return row != null && row.getAsInteger(MediaStore.MediaColumns.IS_PENDING) == 0;
    }

    public byte[] bytes(Uri uri) throws IOException {
        return Files.readAllBytes(file(uri).toPath());
    }

    private File file(Uri uri) {
        return new File(getContext().getCacheDir(), uri.getPathSegments().get(1) + "-" + ContentUris.parseId(uri));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri item = ContentUris.withAppendedId(uri, nextId++);
        rows.put(item, new ContentValues(values));
        return item;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = rows.get(uri);
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return rows.remove(uri) != null ? 1 : 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return new MatrixCursor(projection != null ? projection : new String[]{MediaStore.MediaColumns._ID});
    }

    @Override
    public String getType(Uri uri) {
        return rows.containsKey(uri) ? rows.get(uri).getAsString(MediaStore.MediaColumns.MIME_TYPE) : null;
    }
}
