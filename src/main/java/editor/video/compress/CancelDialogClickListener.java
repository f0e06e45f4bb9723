/*
 * Dialog button listener that closes the fragment presenter's screen through
 * AndroidUtils.closeScreen; the button index is ignored, so every button of the dialog does the
 * same.
 */
package editor.video.compress;

import android.content.DialogInterface;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

import app.AndroidUtils;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public final CompressVideoFragmentPresenter presenter;

    public CancelDialogClickListener(CompressVideoFragmentPresenter compressVideoFragmentPresenter) {
        this.presenter = compressVideoFragmentPresenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AndroidUtils.closeScreen(this.presenter);
    }
}
