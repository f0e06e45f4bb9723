/*
 * An edit-result target bound to one CopiedImageManager, handed to the wrapped filter applier.
 */
package app.media.editor.actions;

public class ManagerCallback implements EditResultTarget {

    public final CopiedImageManager manager;

    public ManagerCallback(CopiedImageManager manager) {
        this.manager = manager;
    }
}
