package media.delete.ui;

import android.net.Uri;

import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import java.util.concurrent.Callable;

/**
 * Wraps the delete so it can run as a task. The view model and URI are fixed at
 * construction.
 */
public final class TryDeleteCallable implements Callable {
    public final DeleteMediaViewModel viewModel;
    public final Uri uri;

    public TryDeleteCallable(DeleteMediaViewModel deleteMediaViewModel, Uri uri) {
        this.viewModel = deleteMediaViewModel;
        this.uri = uri;
    }

    @Override
    public final Object call() {
        DeleteMediaViewModel deleteMediaViewModel = this.viewModel;
        Uri uri = this.uri;
        return deleteMediaViewModel.mediaDeletor.tryDelete(uri);
    }
}
