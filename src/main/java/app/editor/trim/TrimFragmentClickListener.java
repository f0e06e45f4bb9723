/*
 * Click handler that closes the trim screen by navigating up from the fragment it was built with.
 */
package app.editor.trim;

import android.view.View;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import app.AndroidUtils;

public final class TrimFragmentClickListener implements View.OnClickListener {

    public final TrimVideoFragment fragment;

    public TrimFragmentClickListener(TrimVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AndroidUtils.navigateUp(fragment);
    }
}
