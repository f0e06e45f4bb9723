/*
 * Provider that builds a new FolderListPresenter on each get, using the FolderModel the model
 * provider returns at that moment.
 */
package scopedstorage.folder.picker.list;

import javax.inject.Provider;

public final class FolderListPresenterFactory implements Provider {
    public final Provider<FolderModel> modelProvider;

    public FolderListPresenterFactory(Provider<FolderModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        return new FolderListPresenter(this.modelProvider.get());
    }
}
