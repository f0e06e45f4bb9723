/*
 * An empty type injected into MediaListViewModel as its repository.
 */
package app.media.grid.actions;

public class MediaItemStore {}
