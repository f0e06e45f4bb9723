/*
 * Click handler for the confirm button. FolderPathCallable builds and stores the selected path in
 * the background, then RemoveFolderResultCallback passes the path to NewFolderNameConsumer, which
 * ends in a CreateFolderAction. The presenter is read from the fragment on each click.
 */
package scopedstorage.folder.picker.list;

import android.view.View;

import bolts.Task;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

public final class PathConfirmListener implements View.OnClickListener {
    public final SelectRelativeFolderPathFragment fragment;

    public PathConfirmListener(SelectRelativeFolderPathFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FolderListPresenter presenter = this.fragment.viewModel;
        FolderModel model = presenter.model;
        model.getClass();
        Task.callInBackground(new FolderPathCallable(model)).continueWith(new RemoveFolderResultCallback(presenter));
    }
}
