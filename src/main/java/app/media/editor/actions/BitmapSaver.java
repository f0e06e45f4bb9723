/*
 * Captures the photo editor's current content as a bitmap and hands it to a caller's callback. One
 * set of save settings, built once in a static initializer, is shared by every save. Each save
 * call wraps the caller's callback before passing it to the editor.
 */
package app.media.editor.actions;

import android.graphics.Bitmap;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;

public class BitmapSaver {
    /**
     * Built once when the class loads and shared by all instances, so any change here affects
     * every save.
     */
    public static final SaveSettings SAVE_OPTIONS;
    public final PhotoEditor editor;

    static {
        SaveSettings.Builder builder = new SaveSettings.Builder();
        builder.setClearViewsEnabled(true);
        builder.setTransparencyEnabled(true);
        builder.setCompressFormat(Bitmap.CompressFormat.JPEG);
        builder.setCompressQuality(100);
        SAVE_OPTIONS = builder.build();
    }

    public BitmapSaver(PhotoEditor editor) {
        this.editor = editor;
    }

    /**
     * Returns at once, and the bitmap arrives later through callback.onBitmapReady, which gets the
     * same image the editor produced.
     */
    public void save(final OnSaveBitmap callback) {
        PhotoEditor photoEditor = editor;
        SaveSettings options = SAVE_OPTIONS;

        //Wrap given save callback
        OnSaveBitmap wrapper = new OnSaveBitmap() {
            @Override
            public void onBitmapReady(Bitmap img) {
                callback.onBitmapReady(img);
            }
        };
        // PhotoEditor 3.0.2 reports no failure, so the wrapper has no failure method to forward.
        photoEditor.saveAsBitmap(options, wrapper);
    }
}
