package app.media.editor.actions;

import android.graphics.Bitmap;

import app.lifecycle.ResultViewModel;
import image.export.ImageExporter;

public class FilterRenderer implements FilterApplier {

    public final ImageExporter processor;

    public FilterRenderer(ImageExporter processor) {
        this.processor = processor;
    }

    @Override
    public void applyFilter(h.a.a.o_2 photoEditor, EditResultTarget target) {
        // The captured bitmap goes to FilterTask for export, and the task's outcome goes to
        // TaskResultHandler for target.
        new BitmapSaver(photoEditor).save(new h.a.a.k_2() {
            @Override
            public void a(Bitmap bitmap) {
                d.h_2.c(new FilterTask(FilterRenderer.this, bitmap))
                        .d(new TaskResultHandler(target));
            }

            @Override
            public void b(Exception exception) {
                // Capturing the bitmap failed; post the failure state.
                ResultViewModel viewModel = ((CopiedImageManager.ManagerCallback) target).this$0;
                viewModel.stateLiveData.i(new SaveFailedAction());
            }
        });
    }
}
