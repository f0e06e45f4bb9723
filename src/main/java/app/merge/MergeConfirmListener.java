package app.merge;

import android.content.DialogInterface;

import app.merge.image.MergedBitmap;

import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

public final class MergeConfirmListener implements DialogInterface.OnClickListener {
    public final MergeImagesFragment fragment;
    public final MergedBitmap image;

    public MergeConfirmListener(MergeImagesFragment fragment, MergedBitmap image) {
        this.fragment = fragment;
        this.image = image;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MergeImagesPresenterImpl presenter = fragment.presenter;
        // Hands MergeResultTask to d.h_2 and reports its outcome through ResultSubscriber; which
        // button was pressed is not checked.
        d.h_2.c(new MergeResultTask(presenter, image)).d(new ResultSubscriber(presenter));
    }
}
