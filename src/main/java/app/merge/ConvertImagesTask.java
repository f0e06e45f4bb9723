/*
 * Background job that converts a list of image strings into adapter items by handing them to the
 * presenter's model. call() does nothing beyond that one delegation, so the work runs on whichever
 * executor runs this job.
 */
package app.merge;

import app.list.AdapterItem;

import java.util.List;
import java.util.concurrent.Callable;

public final class ConvertImagesTask implements Callable<List<AdapterItem>> {
    public final MergeImagesPresenterImpl presenter;
    public final List<String> images;

    public ConvertImagesTask(MergeImagesPresenterImpl presenter, List<String> images) {
        this.presenter = presenter;
        this.images = images;
    }

    @Override
    public List<AdapterItem> call() {
        MergeImagesPresenterImpl presenter = this.presenter;
        List<String> images = this.images;
        List<AdapterItem> result = presenter.model.createImages(images);
        return result;
    }
}
