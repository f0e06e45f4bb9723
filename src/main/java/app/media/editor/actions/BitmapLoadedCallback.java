/*
 * Carries a loaded Bitmap as a state object; when it is applied to the editor fragment, it adds
 * the bitmap to that fragment's PhotoEditor.
 */
package app.media.editor.actions;

import android.graphics.Bitmap;

import app.lifecycle.StateConsumer;

import com.tools.screenshot.media.editor.image.EditImageFragment;

import ja.burhanrashid52.photoeditor.PhotoEditor;

public class BitmapLoadedCallback implements StateConsumer {

    public final Bitmap bitmap;

    public BitmapLoadedCallback(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void accept(Object state) {
        // The state must be an EditImageFragment; any other type throws ClassCastException.
        final PhotoEditor photoEditor = ((EditImageFragment) state).photoEditor;
        photoEditor.addImage(bitmap);
    }
}
