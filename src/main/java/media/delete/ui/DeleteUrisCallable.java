/*
 * Callable that deletes a fixed URI list through the view model's presenter when run, returning
 * the collection performDeletion produces.
 */
package media.delete.ui;

import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteUrisCallable implements Callable {
    public final DeleteMediaViewModel viewModel;
    public final List uris;

    public DeleteUrisCallable(DeleteMediaViewModel deleteMediaViewModel, List list) {
        this.viewModel = deleteMediaViewModel;
        this.uris = list;
    }

    @Override
    public final Object call() {
        DeleteMediaViewModel deleteMediaViewModel = this.viewModel;
        List list = this.uris;
        // The presenter is read at call time, not at construction.
        return deleteMediaViewModel.mediaDeletor.performDeletion(list);
    }
}
