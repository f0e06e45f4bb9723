package app.media.editor.actions;

import app.image.ImageSource2;

/**
 * Pairs a filter with its name; the name becomes the toolbar title and the recorded item id when
 * picked.
 */
public class FilterData {
    public final ImageSource2 config;
    public final String name;
    public final h.a.a.t filter;

    public FilterData(ImageSource2 config, String name, h.a.a.t filter) {
        this.config = config;
        this.name = name;
        this.filter = filter;
    }
}
