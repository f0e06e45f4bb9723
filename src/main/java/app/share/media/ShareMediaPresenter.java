/*
 * View model that fronts the delegate. Registration, intent launch and sharing pass straight
 * through, while parseArgs runs in the background and reports back through posted event and state
 * values.
 */
package app.share.media;

import android.os.Bundle;

import app.base.ActivityLauncher;
import app.lifecycle.ResultViewModel;
import e.a.a.a.bridge.ResultRegistry;
import sharing.ShareCallback;
import bolts.Task;

public class ShareMediaPresenter extends ResultViewModel implements ShareMediaFragmentDelegate {

    public final ShareMediaFragmentDelegate delegate;

    public ShareMediaPresenter(ShareMediaFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void registerListener(ResultRegistry resultRegistry) {
        delegate.registerListener(resultRegistry);
    }

    @Override
    public ShareMediaFragmentArgs parseArgs(Bundle arguments) {
        // Parsed off the calling thread; the outcome is delivered through the dispatchers.
        Task.callInBackground(new ArgsBundleCallable(this, arguments))
                .continueWith(new ArgsResultHandler(this));
        // This always returns null, so callers get the args only through a MediaArgsDispatcher
        // event or a FailureDispatcher state.
        return null;
    }

    @Override
    public void launchShareIntent(ActivityLauncher launcher) {
        delegate.launchShareIntent(launcher);
    }

    @Override
    public void shareMedia(ShareCallback callback) {
        // The delegate gets a LoadSuccessCallback bound to this presenter in place of the passed
        // callback, so completion always arrives as a posted success state.
        delegate.shareMedia(new LoadSuccessCallback(this));
    }
}
