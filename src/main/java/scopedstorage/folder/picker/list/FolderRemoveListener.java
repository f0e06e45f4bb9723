/*
 * Click handler shared by all rows. It removes the row at the clicked position in the background
 * with RemoveFolderCallable, and ReloadResultCallback then posts the rebuilt list.
 */
package scopedstorage.folder.picker.list;

import android.view.View;

import app.list.AdapterItem;
import app.list.ItemClickHandler;
import bolts.Task;

import java.util.Collections;
import java.util.Objects;

public final class FolderRemoveListener implements ItemClickHandler {
    public final FolderListPresenter presenter;

    public FolderRemoveListener(FolderListPresenter folderListPresenter) {
        this.presenter = folderListPresenter;
    }

    @Override
    public final void onClick(View view, int i, AdapterItem adapterItem) {
        FolderListPresenter folderListPresenter = this.presenter;
        Objects.requireNonNull(folderListPresenter);
        // Position 0 makes the callable throw; the list is posted again only if the task result is
        // non-null.
        Task.callInBackground(new RemoveFolderCallable(folderListPresenter, i)).continueWith(new ReloadResultCallback(folderListPresenter));
        Collections.emptyList();
    }
}
