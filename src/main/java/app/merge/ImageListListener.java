/*
 * Callback that receives a batch of adapter items and publishes it to the presenter's state as a
 * SetItemsAction. The presenter is used through its ResultViewModel type, whose stateLiveData
 * carries the view state.
 */
package app.merge;

import androidx.activity.result.ActivityResultCallback;

import app.list.AdapterItem;
import app.lifecycle.ResultViewModel;
import app.lifecycle.StateConsumer;

import java.util.List;

public final class ImageListListener implements ActivityResultCallback<List<AdapterItem>> {
    public final MergeImagesPresenterImpl presenter;

    public ImageListListener(MergeImagesPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(List<AdapterItem> t) {
        ResultViewModel presenter = this.presenter;
        List<AdapterItem> result = t;
        StateConsumer request = new SetItemsAction(result);
        presenter.stateLiveData.setValue(request);
    }
}
