/*
 * Background step that joins row names with the file separator, up to and including the selected
 * row. It stores the resulting path under rootName in the repository and returns it.
 */
package scopedstorage.folder.picker.list;

import java.io.File;
import java.util.concurrent.Callable;

public final class FolderPathCallable implements Callable {
    public final FolderModel model;

    public FolderPathCallable(FolderModel folderModel) {
        this.model = folderModel;
    }

    @Override
    public final Object call() {
        FolderModel model = this.model;
        String str = "";
        for (int i = 0; i < model.items.size(); i++) {
            FolderItem folderItem = model.items.get(i);
            // For example, rows Pictures, Shots and Daily with Shots selected give
            // "Pictures/Shots/"; with no row selected, all rows are joined.
            str = str.concat(folderItem.name).concat(File.separator);
            if (folderItem.selected) {
                break;
            }
        }
        // Each row adds at least a separator, so the path is empty only when there are no rows.
        if (str.isEmpty()) {
            throw new IllegalStateException("Path cannot be empty!");
        }
        model.repository.putString(model.rootName, str);
        return str;
    }
}
