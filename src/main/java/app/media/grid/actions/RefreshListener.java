/*
 * Swipe-to-refresh handler that reloads the media list; on a user swipe, the layout shows its own
 * spinner.
 */
package app.media.grid.actions;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CapturedMediaFragment fragment;

    public RefreshListener(CapturedMediaFragment capturedMediaFragment) {
        this.fragment = capturedMediaFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.mediaListViewModel.loadItems();
    }
}
