/*
 * Click handler that tells the media fragment's app updater to complete an update, reaching the
 * fragment through the held MediaGridUpdateChecker.
 */
package app.update;

import android.view.View;

public final class  MediaFragmentClickListener implements View.OnClickListener
{
    public final MediaGridUpdateChecker mediaGridChecker;

    public MediaFragmentClickListener(MediaGridUpdateChecker mediaGridChecker) {
        this.mediaGridChecker = mediaGridChecker;
    }

    @Override
    public void onClick(View view) {
        mediaGridChecker.mediaFragment.getAppUpdater().appUpdateManager.completeUpdate();
    }
}
