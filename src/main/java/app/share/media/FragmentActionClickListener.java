/*
 * Click listener that navigates back from the fragment it holds through the AndroidUtils helper,
 * keeping no state besides that fragment.
 */
package app.share.media;

import android.view.View;

import app.AndroidUtils;

import com.tools.screenshot.media.share.ShareMediaFragment;

public final class FragmentActionClickListener implements View.OnClickListener {

    public final ShareMediaFragment fragment;

    public FragmentActionClickListener(ShareMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AndroidUtils.navigateBack(fragment);
    }
}
