package app.media.editor.actions;

/**
 * Implementations take the editor's current image and report success or failure to target.
 */
public interface FilterApplier {
    void applyFilter(h.a.a.o_2 photoEditor, EditResultTarget target);
}
