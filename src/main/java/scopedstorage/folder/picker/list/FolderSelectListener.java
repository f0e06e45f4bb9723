/*
 * Click handler that selects the clicked row. SelectFolderCallable updates the model's selection
 * in the background, and SelectFolderResultCallback posts a SelectFolderAction for the resulting
 * index. The presenter is read from the fragment on each click, so it must be set before the first
 * click.
 */
package scopedstorage.folder.picker.list;

import android.view.View;

import app.list.AdapterItem;
import app.list.ItemClickHandler;
import bolts.Task;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

import java.util.Objects;

public final class FolderSelectListener implements ItemClickHandler {
    public final SelectRelativeFolderPathFragment fragment;

    public FolderSelectListener(SelectRelativeFolderPathFragment selectRelativeFolderPathFragment) {
        this.fragment = selectRelativeFolderPathFragment;
    }

    @Override
    public final void onClick(View view, int i, AdapterItem adapterItem) {
        FolderListPresenter folderListPresenter = this.fragment.viewModel;
        Objects.requireNonNull(folderListPresenter);
        Task.callInBackground(new SelectFolderCallable(folderListPresenter, i)).continueWith(new SelectFolderResultCallback(folderListPresenter));
    }
}
