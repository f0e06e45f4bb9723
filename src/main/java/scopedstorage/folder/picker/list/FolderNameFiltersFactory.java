/*
 * Provider that returns a new FolderNameFilters on every get; the nested holder keeps one shared
 * factory instance.
 */
package scopedstorage.folder.picker.list;

import javax.inject.Provider;

public final class FolderNameFiltersFactory implements Provider {

    public static final class FolderNameFiltersHolder {
        public static final FolderNameFiltersFactory INSTANCE = new FolderNameFiltersFactory();
    }

    @Override
    public Object get() {
        return new FolderNameFilters();
    }
}
