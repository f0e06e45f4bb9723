/*
 * Contract the fragment meets to receive share outcomes and parsed args from the dispatchers,
 * along with its host, ad and result-registry roles.
 */
package app.share.media;

import app.ui.ads.AdPresenterHost;
import app.ad.AdEventListener;
import app.lifecycle.ActivityHost;
import e.a.a.a.bridge.ResultRegistry;
import sharing.ShareCallback;

public interface ShareMediaCallbacks extends ActivityHost.HostProvider, AdEventListener, AdPresenterHost, ShareCallback, ResultRegistry {

    void onShareFailed();

    void onMediaArgs(ShareMediaFragmentArgs args);
}
