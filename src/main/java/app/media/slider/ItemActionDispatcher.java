/*
 * Static bridge whose selection and deletion entry points cast an untyped value to MediaListView
 * and forward it to the matching ItemActionsHost callback.
 */
package app.media.slider;

import e.a.a.a.callback.ValueConsumer;
import media.delete.ui.MediaListView;

public final class ItemActionDispatcher {

    public static void onActivityStart(ItemActionsHost host, MediaListView mediaListView) {}

    public static void onActivityResume(ItemActionsHost host, MediaListView mediaListView) {}

    public static void onActivityStop(ItemActionsHost host, ValueConsumer consumer) {}

    public static void onItemSelected(ItemActionsHost host, Object value) {
        // A value that is not a MediaListView throws ClassCastException here, before the host is
        // called.
        MediaListView view = (MediaListView) value;

        host.onItemSelected(view);
    }

    public static void onItemDeleted(ItemActionsHost host, Object value) {
        MediaListView view = (MediaListView) value;

        host.onItemDeleted(view);
    }
}
