/*
 * Takes the path string produced by FolderPathCallable and posts a CreateFolderAction carrying it
 * on the presenter's stateLiveData; that action delivers the path and navigates up.
 */
package scopedstorage.folder.picker.list;

import app.lifecycle.ResultViewModel;

import java.util.function.Consumer;

public final class NewFolderNameConsumer implements Consumer {
    public final FolderListPresenter presenter;

    public NewFolderNameConsumer(FolderListPresenter folderListPresenter) {
        this.presenter = folderListPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ResultViewModel resultViewModel = this.presenter;
        CreateFolderAction action = new CreateFolderAction((String) obj);
        // postValue is used because this runs in a task continuation, which need not run on the
        // main thread.
        resultViewModel.stateLiveData.postValue(action);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
