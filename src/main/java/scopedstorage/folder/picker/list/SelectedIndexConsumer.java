/*
 * Wraps the selected row index in a SelectFolderAction and posts it on the presenter's
 * stateLiveData. It uses postValue because it runs in a task continuation, which need not run on
 * the main thread.
 */
package scopedstorage.folder.picker.list;

import app.lifecycle.ResultViewModel;

import java.util.function.Consumer;

public final class SelectedIndexConsumer implements Consumer {
    public final FolderListPresenter presenter;

    public SelectedIndexConsumer(FolderListPresenter folderListPresenter) {
        this.presenter = folderListPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ResultViewModel resultViewModel = this.presenter;
        SelectFolderAction action = new SelectFolderAction((Integer) obj);
        resultViewModel.stateLiveData.postValue(action);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
