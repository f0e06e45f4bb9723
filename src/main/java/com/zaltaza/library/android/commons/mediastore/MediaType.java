/*
 * Maps each MediaStore table this code uses to its content uri, public directory and MIME type,
 * and turns query cursors on that table into Media objects. getProjectionColumns gives the columns
 * a query must request; parseMedia reads one row of those columns, and parseMediaList walks a
 * whole cursor through CursorMapper and a MediaParser that is handed this type. The projection and
 * the parser must stay in step: any column parseMedia reads has to be in the projection, and the
 * duration column is added and read only for VIDEO.
 */
package com.zaltaza.library.android.commons.mediastore;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.cursor.CursorMapper;
import app.cursor.CursorWrapper;
import app.mediastore.Media;
import app.mediastore.MediaParser;
import media.find.FindRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A MediaStore table: screenshots are images (ordinal 0), recordings are videos (ordinal 1),
 * audio extracted from a recording is AAC in MP4 (ordinal 2).
 */
public enum MediaType {
    IMAGE(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES, "image/jpeg"),
    VIDEO(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, "video/mp4"),
    AUDIO(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MUSIC, "audio/mp4");

    public final Uri externalContentUri;
    public final String publicDirectory;
    public final String mimeType;

    MediaType(Uri externalContentUri, String publicDirectory, String mimeType) {
        this.externalContentUri = externalContentUri;
        this.publicDirectory = publicDirectory;
        this.mimeType = mimeType;
    }

    public Uri getExternalContentUri() {
        return externalContentUri;
    }

    public String getExternalStoragePublicDirectory() {
        return publicDirectory;
    }

    public String getMimeType() {
        return mimeType;
    }

    public List<String> getProjectionColumns(FindRequest request) {
        // Copied into an ArrayList because Arrays.asList is fixed-size and the VIDEO branch
        // appends to it.
        List<String> columns = new ArrayList<>(Arrays.asList(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED));
        if (this == VIDEO) {
            columns.add(MediaStore.Video.VideoColumns.DURATION);
        }
        return columns;
    }

    /**
     * One row of a cursor queried with getProjectionColumns; MediaStore dates (seconds) become
     * milliseconds.
     */
    public Media parseMedia(FindRequest request, CursorWrapper cursor, Context context) {
        Media media = new Media();
        media.mediaType = this;
        media.id = cursor.getLong(MediaStore.MediaColumns._ID);
        // The row's uri is built from the table's content uri and the id; for example, id 42 gives
        // the images uri with /42 appended.
        media.uri = ContentUris.withAppendedId(externalContentUri, media.id);
        media.name = cursor.cursor.getString(cursor.cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
        media.sizeBytes = cursor.getLong(MediaStore.MediaColumns.SIZE);
        // For example, a stored value of 1500 becomes 1500000.
        media.createDate = cursor.getLong(MediaStore.MediaColumns.DATE_ADDED) * 1000;
        media.updateDate = cursor.getLong(MediaStore.MediaColumns.DATE_MODIFIED) * 1000;
        if (this == VIDEO) {
            media.durationMillis = cursor.getLong(MediaStore.Video.VideoColumns.DURATION);
        }
        return media;
    }

    /**
     * Parses every row and closes the cursor; a null or empty cursor gives an empty list.
     */
    @SuppressWarnings("unchecked")
    public List<Media> parseMediaList(FindRequest request, CursorWrapper cursor, Context context) {
        Cursor rows = cursor.cursor;
        // A null underlying cursor returns before the try, so close is never attempted on it.
        if (rows == null) {
            return new ArrayList<>();
        }
        try {
            // When moveToFirst returns false there are no rows, so an empty list comes back
            // without running the mapper; the finally still closes the cursor.
            if (!rows.moveToFirst()) {
                return new ArrayList<>();
            }
            return (List<Media>) new CursorMapper(cursor, new MediaParser(this, request, context)).apply(cursor);
        } finally {
            rows.close();
        }
    }
}
