package scopedstorage.folder.picker.list;

/**
 * Builds a new presenter around a model taken from the provider on each call.
 */
public final class FolderListPresenterFactory implements i.a.a {
    public final i.a.a<FolderModel> modelProvider;

    public FolderListPresenterFactory(i.a.a<FolderModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        return new FolderListPresenter(this.modelProvider.get());
    }
}
