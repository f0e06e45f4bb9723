/*
 * Shows the swipe-refresh spinner on the CapturedMediaFragment passed in as state; any other state
 * type throws ClassCastException.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.lifecycle.StateConsumer;

public class StartRefreshCallback implements StateConsumer {
    public StartRefreshCallback(boolean grantResult) {
    }

    @Override
    public void accept(Object state) {
        ((CapturedMediaFragment) state).binding.swipeRefresh.setRefreshing(true);
    }
}
