/*
 * Click handler that starts a media share through the fragment's presenter, passing a callback
 * that posts a success state on completion.
 */
package app.share.media;

import android.view.View;

import com.tools.screenshot.media.share.ShareMediaFragment;

public final class ShareMediaClickListener implements View.OnClickListener {

    public final ShareMediaFragment fragment;

    public ShareMediaClickListener(ShareMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.presenter.shareMedia(new LoadSuccessCallback(fragment.presenter));
    }
}
