/*
 * Click listener that navigates up from the merge fragment it holds, through
 * AndroidUtils.navigateUp, when its view is clicked.
 */
package app.merge;

import android.view.View;

import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

import app.AndroidUtils;

public final class NavigateUpClickListener implements View.OnClickListener {

    public final MergeImagesFragment fragment;

    public NavigateUpClickListener(MergeImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AndroidUtils.navigateUp(fragment);
    }
}
