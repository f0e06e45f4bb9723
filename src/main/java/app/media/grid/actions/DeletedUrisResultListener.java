/*
 * When a fragment result arrives carrying the URIs deleted elsewhere, it shows the swipe-refresh
 * spinner and reloads the media list, so the grid drops those entries.
 */
package app.media.grid.actions;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import java.util.ArrayList;

public final class DeletedUrisResultListener implements FragmentResultListener {

    public final CapturedMediaFragment fragment;

    public DeletedUrisResultListener(CapturedMediaFragment capturedMediaFragment) {
        this.fragment = capturedMediaFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        CapturedMediaFragment capturedMediaFragment = this.fragment;
        // The request key is ignored and only the "deletedUris" list is read. A missing or empty
        // list leaves the grid as it is and skips the reload.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList("deletedUris");
        if (parcelableArrayList != null && !parcelableArrayList.isEmpty()) {
            // The spinner is switched on before loadItems starts its background load, so the user
            // sees the refresh.
            capturedMediaFragment.binding.swipeRefresh.setRefreshing(true);
            capturedMediaFragment.mediaListViewModel.loadItems();
        }
    }
}
