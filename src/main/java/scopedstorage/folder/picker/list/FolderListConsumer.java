/*
 * Consumer for an updated folder list that wraps it in FolderListUpdateAction and posts it on the
 * presenter's eventLiveData.
 */
package scopedstorage.folder.picker.list;

import app.lifecycle.ResultViewModel;

import java.util.function.Consumer;

import java.util.List;

public final class FolderListConsumer implements Consumer {
    public final FolderListPresenter presenter;

    public FolderListConsumer(FolderListPresenter folderListPresenter) {
        this.presenter = folderListPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ResultViewModel resultViewModel = this.presenter;
        FolderListUpdateAction action = new FolderListUpdateAction((List) obj);
        // postValue is used because this runs inside a task continuation, which need not run on
        // the main thread.
        resultViewModel.eventLiveData.postValue(action);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
