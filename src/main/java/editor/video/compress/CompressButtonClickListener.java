/*
 * View click listener that only asks the fragment presenter to navigate back; the clicked view is
 * ignored and no compression is started here.
 */
package editor.video.compress;

import android.view.View;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

public final class CompressButtonClickListener implements View.OnClickListener {
    public final CompressVideoFragmentPresenter presenter;

    public CompressButtonClickListener(CompressVideoFragmentPresenter compressVideoFragmentPresenter) {
        this.presenter = compressVideoFragmentPresenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.navigateBack();
    }
}
