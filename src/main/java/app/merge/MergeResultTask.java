/*
 * Background job that exports a merged bitmap through the presenter's model and returns the
 * resulting Uri. Any exception from exportImage leaves call() unhandled, to be dealt with by
 * whatever runs the job.
 */
package app.merge;

import android.net.Uri;

import app.merge.image.MergedBitmap;

import java.util.concurrent.Callable;

public final class MergeResultTask implements Callable<Uri> {
    public final MergeImagesPresenterImpl presenter;
    public final MergedBitmap imageSource;

    public MergeResultTask(MergeImagesPresenterImpl presenter, MergedBitmap imageSource) {
        this.presenter = presenter;
        this.imageSource = imageSource;
    }

    @Override
    public Uri call() {
        MergeImagesPresenterImpl presenter = this.presenter;
        MergedBitmap imageSource = this.imageSource;
        return presenter.model.exportImage(imageSource);
    }
}
