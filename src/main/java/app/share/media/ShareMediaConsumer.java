/*
 * Consumer that casts its argument to an AdController and sets the fragment's listener as that
 * controller's ad callback, so ad events reach that listener.
 */
package app.share.media;

import app.ad.AdController;

import com.tools.screenshot.media.share.ShareMediaFragment;

import java.util.function.Consumer;

public final class ShareMediaConsumer implements Consumer {

    public final ShareMediaFragment fragment;

    public ShareMediaConsumer(ShareMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        ((AdController) value).setAdCallback(fragment.listener);
    }
}
