package app.media.editor.actions;

import android.net.Uri;

import app.lifecycle.ResultViewModel;

public final class TaskResultHandler implements d.d_2 {
    public final EditResultTarget callback;

    public TaskResultHandler(EditResultTarget callback) {
        this.callback = callback;
    }

    @Override
    public final Object a(d.h_2 exportTask) {
        EditResultTarget target = callback;
        // A null result counts as a failed save. target must be a
        // CopiedImageManager.ManagerCallback or the cast throws.
        if (exportTask.f() != null) {
            Uri uri = (Uri) exportTask.f();
            ResultViewModel viewModel = ((CopiedImageManager.ManagerCallback) target).this$0;
            viewModel.stateLiveData.i(new ImageUriAction(uri));
        } else {
            exportTask.e();
            ResultViewModel viewModel = ((CopiedImageManager.ManagerCallback) target).this$0;
            viewModel.stateLiveData.i(new SaveFailedAction());
        }
        return null;
    }
}
