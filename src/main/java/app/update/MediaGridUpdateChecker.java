/*
 * Update-state observer for the captured-media fragment: it passes the fragment's app updater, a
 * FragmentHost around it and 301 to its base.
 */
package app.update;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.lifecycle.FragmentHost;
import app.update.flow.UpdateStateObserver;

public class MediaGridUpdateChecker extends UpdateStateObserver {
    public final CapturedMediaFragment mediaFragment;

    public MediaGridUpdateChecker(CapturedMediaFragment mediaFragment) {
        super(mediaFragment.getAppUpdater(),
                new FragmentHost(mediaFragment), 301);
        // The fragment is kept so MediaFragmentClickListener can reach its app updater.
        this.mediaFragment = mediaFragment;
    }
}
