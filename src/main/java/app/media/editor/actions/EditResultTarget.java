/*
 * Member-less marker type for where export results go; handlers cast it to ManagerCallback.
 */
package app.media.editor.actions;

public interface EditResultTarget {}
