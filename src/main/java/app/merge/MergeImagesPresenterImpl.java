/*
 * View model for the merge screen that wraps a MergeImagesModel and turns its results into state
 * actions on stateLiveData for the view to apply. Swap and remove run on the calling thread and
 * set the state directly; export, merge and image creation are handed to background tasks whose
 * continuations report back. Each MergeImagesModel method here returns null, so callers get
 * results only through the state.
 */
package app.merge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.merge.model.MergeOrientation;
import app.merge.image.MergedBitmap;

import app.list.AdapterItem;
import app.lifecycle.ResultViewModel;

import e.a.a.a.bridge.ResultRegistry;

import java.util.List;
import bolts.Task;

public class MergeImagesPresenterImpl extends ResultViewModel implements MergeImagesModel {

    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public final MergeImagesModel model;

    public MergeImagesPresenterImpl(Context context, MergeImagesModel model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public Uri exportImage(MergedBitmap image) {
        // This continuation gets no executor; ResultSubscriber uses postValue, which can be called
        // from any thread.
        Task.callInBackground(new MergeResultTask(this, image)).continueWith(new ResultSubscriber(this));
        return null;
    }

    @Override
    public ImageSelection moveImage(int fromPosition, int toPosition) {
        // LiveData.setValue must be called on the main thread.
        stateLiveData.setValue(new SetRangeAction(model.moveImage(fromPosition, toPosition)));
        return null;
    }

    @Override
    public void registerListener(ResultRegistry registry) {
        model.registerListener(registry);
    }

    @Override
    public void pickImages(ActivityResultCallback<List<AdapterItem>> callback) {
    }

    @Override
    public MergedBitmap mergeImages(MergeOrientation orientation) {
        // MergeErrorHandler runs on the main thread after MergeTask finishes.
        Task.callInBackground(new MergeTask(this, orientation)).continueWith(new MergeErrorHandler(this), Task.UI_THREAD_EXECUTOR);
        return null;
    }

    @Override
    public List<AdapterItem> createImages(List<String> imagePaths) {
        Task.callInBackground(new ConvertImagesTask(this, imagePaths)).continueWith(new EmptyListHandler(this), Task.UI_THREAD_EXECUTOR);
        return null;
    }

    @Override
    public List<AdapterItem> removeImage(int position) {
        stateLiveData.setValue(new ShowImagesAction(model.removeImage(position)));
        return null;
    }
}
