/*
 * Exports the edited image. BitmapSaver captures the editor, a background Bolts task runs
 * FilterTask to export the bitmap, and TaskResultHandler posts the uri or a failure state. The
 * target must be a ManagerCallback.
 */
package app.media.editor.actions;

import android.graphics.Bitmap;

import app.lifecycle.ResultViewModel;
import bolts.Task;
import image.export.ImageExporter;
import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;

public class FilterRenderer implements FilterApplier {

    public final ImageExporter processor;

    public FilterRenderer(ImageExporter processor) {
        this.processor = processor;
    }

    @Override
    public void applyFilter(PhotoEditor photoEditor, EditResultTarget target) {
        new BitmapSaver(photoEditor).save(new OnSaveBitmap() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                // The export runs off the callback thread. continueWith runs the handler whether
                // the task succeeded or faulted.
                Task.callInBackground(new FilterTask(FilterRenderer.this, bitmap))
                        .continueWith(new TaskResultHandler(target));
            }

            // PhotoEditor 3.0.2 has no failure callback, so nothing calls this any more.
            public void onFailure(Exception exception) {
                // Capturing the bitmap failed; post the failure state.
                ResultViewModel viewModel = ((ManagerCallback) target).manager;
                // postValue may be called from any thread, so the state reaches observers on the
                // main thread.
                viewModel.stateLiveData.postValue(new SaveFailedAction());
            }
        });
    }
}
