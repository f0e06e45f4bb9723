/*
 * Operations shared by the presenter and the real implementation: parsing arguments, launching the
 * share intent, sharing media, and listening for registry results.
 */
package app.share.media;

import android.os.Bundle;

import app.base.ActivityLauncher;
import e.a.a.a.bridge.RegistrarListener;
import sharing.ShareCallback;

public interface ShareMediaFragmentDelegate extends RegistrarListener {

    ShareMediaFragmentArgs parseArgs(Bundle arguments);

    void launchShareIntent(ActivityLauncher launcher);

    void shareMedia(ShareCallback callback);
}
