/*
 * Dialog button listener that saves a merged bitmap in the background through MergeResultTask and
 * reports the outcome through ResultSubscriber.
 */
package app.merge;

import android.content.DialogInterface;

import app.merge.image.MergedBitmap;

import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;
import bolts.Task;

public final class MergeConfirmListener implements DialogInterface.OnClickListener {
    public final MergeImagesFragment fragment;
    /**
     * The merged bitmap saved when the button is pressed.
     */
    public final MergedBitmap image;

    public MergeConfirmListener(MergeImagesFragment fragment, MergedBitmap image) {
        this.fragment = fragment;
        this.image = image;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The presenter is read from the fragment at click time, not when the listener is built.
        MergeImagesPresenterImpl presenter = fragment.viewModel;
        // Hands MergeResultTask to Task.callInBackground and reports its outcome through
        // ResultSubscriber; which button was pressed is not checked.
        Task.callInBackground(new MergeResultTask(presenter, image)).continueWith(new ResultSubscriber(presenter));
    }
}
