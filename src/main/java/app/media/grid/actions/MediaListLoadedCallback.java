/*
 * Delivers a loaded item list to the captured media fragment. It stops the swipe-refresh spinner,
 * then hands the items to the selection adapter if one exists.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.lifecycle.EventConsumer;

import java.util.List;

public class MediaListLoadedCallback implements EventConsumer {
    public final List<MediaItem> items;

    public MediaListLoadedCallback(List<MediaItem> items) {
        this.items = items;
    }

    /**
     * Performs this operation on the given argument.
     *
     * @param event the input argument
     */
    @Override
    public void accept(Object event) {
        // The event must be the CapturedMediaFragment, and items are published only when it has a
        // selection adapter.
        final CapturedMediaFragment fragment = (CapturedMediaFragment) event;
        fragment.binding.swipeRefresh.setRefreshing(false);
        fragment.getSelectionAdapter()
                .ifPresent(new ListPublishConsumer(this));
    }
}
