/*
 * Contract for exporting the editor's image and reporting the outcome to a result target.
 */
package app.media.editor.actions;

import ja.burhanrashid52.photoeditor.PhotoEditor;

public interface FilterApplier {
    void applyFilter(PhotoEditor photoEditor, EditResultTarget target);
}
