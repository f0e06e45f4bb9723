/*
 * Condition that holds while the fragment's view model is not loading, reading the loading flag
 * afresh on every check rather than caching it.
 */
package app.share.media;

import com.kit.android.support.common.base.condition.Condition;

import com.tools.screenshot.media.share.ShareMediaFragment;

public final class LoadingStateCondition implements Condition {

    public final ShareMediaFragment fragment;

    public LoadingStateCondition(ShareMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isNotLoading() {
        return !fragment.shareMediaViewModel.loading.get();
    }
}
