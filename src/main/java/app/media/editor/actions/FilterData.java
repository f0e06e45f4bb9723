/*
 * Holds one filter entry: an image source, a display name used as the toolbar title and request
 * id, and the PhotoFilter it applies.
 */
package app.media.editor.actions;

import app.image.ImageSource;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public class FilterData {
    public final ImageSource config;
    public final String name;
    public final PhotoFilter filter;

    public FilterData(ImageSource config, String name, PhotoFilter filter) {
        this.config = config;
        this.name = name;
        this.filter = filter;
    }
}
