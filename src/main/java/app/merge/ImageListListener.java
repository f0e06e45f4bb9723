package app.merge;

import app.lifecycle.ResultViewModel;
import app.lifecycle.StateConsumer;

import java.util.List;

/**
 * Posts each received image list to the presenter's state LiveData as a SetItemsAction.
 * LiveData.setValue must run on the main thread.
 */
public final class ImageListListener implements c.a.e.b_2<List<MergableImageModel>> {
    public final MergeImagesPresenterImpl presenter;

    public ImageListListener(MergeImagesPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(List<MergableImageModel> t) {
        ResultViewModel presenter = this.presenter;
        List<MergableImageModel> result = t;
        StateConsumer request = new SetItemsAction(result);
        presenter.stateLiveData.setValue(request);
    }
}
