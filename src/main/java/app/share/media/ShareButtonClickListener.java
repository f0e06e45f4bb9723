/*
 * Click handler that asks the fragment's presenter to start the share intent, using the clicked
 * view's context, wrapped as a launcher, to start it.
 */
package app.share.media;

import android.view.View;

import app.base.ContextActivityLauncher;

import com.tools.screenshot.media.share.ShareMediaFragment;

public final class ShareButtonClickListener implements View.OnClickListener {

    public final ShareMediaFragment fragment;

    public ShareButtonClickListener(ShareMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.presenter.launchShareIntent(new ContextActivityLauncher(v.getContext()));
    }
}
