package app.media.editor.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertController;

import app.lifecycle.StateContinuation;
import app.ui.Dimension;
import app.util.TimeFormat;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import timber.log.Timber;

/**
 * Coordinates the edit fragment's exit, back and save actions.
 */
public class EditImageController {

    public final EditImageFragment editImageFragment;

    public EditImageController(EditImageFragment editImageFragment) {
        this.editImageFragment = editImageFragment;
    }

    /**
     * Back press and the exit button both land here. While cropping, this only leaves crop mode;
     * otherwise it asks whether to exit or save.
     */
    public final void toggleSaveDialog() {
        if (editImageFragment.cropController.cropping) {
            // bring the option list back
            EditOptionsHolder optionsController = editImageFragment.optionsController;
            c.b0.l_2.a(optionsController.fragment.getBinding().container, null);
            optionsController.fragment.getBinding().optionsRecyclerView.setAdapter(optionsController.adapter);
            // Cleared only after the list is restored, so the next call shows the exit dialog.
            editImageFragment.cropController.cropping = false;
        } else {
            Context context = editImageFragment.Z1();
            ExitDialogListener exitDialogListener = new ExitDialogListener(this);
            // no save button while a save is already running
            SaveClickListener saveClickListener =
                    editImageFragment.getBinding().toolbar.getMenu().findItem(R.id.save_edited_image).getActionView() == null
                            ? new SaveClickListener(this) : null;
            e.f.b.c.m.b_2 dialogBuilder = TimeFormat.createConfirmDialog(context, exitDialogListener);
            AlertController.b_2 alertParams = dialogBuilder.a_4;
            // Label and listener for the dialog's "Save" button; the listener is null when the
            // check above finds a save running.
            alertParams.k = alertParams.a.getText(R.string.save);
            dialogBuilder.a_4.l = saveClickListener;
            dialogBuilder.a().show();
        }
    }

    /**
     * Puts a 24dp spinner in place of the save item and disables it. A non-null action view then
     * marks a save in progress. Success and failure both post an action to the view model state.
     */
    public void saveEditedImage(MenuItem saveMenuItem) {
        int px = Dimension.DP.toPx(24);
        ProgressBar progressBar = new ProgressBar(editImageFragment.Z1());
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(px, px));
        saveMenuItem.setActionView(progressBar).setEnabled(false);
        new BitmapSaver(editImageFragment.photoEditor).save(new h.a.a.k_2() {
            @Override
            public void a(Bitmap saveBitmap) {
                CopiedImageManager manager = editImageFragment.editViewModel;
                d.h_2.c(new EditedImageSaveTask(manager, saveBitmap)).d(new StateContinuation(manager));
            }

            @Override
            public void b(Exception exception) {
                CopiedImageManager manager = editImageFragment.editViewModel;
                // The failure is logged before the state receives a SaveFailedAction.
                Timber.e(exception);
                manager.state.i(new SaveFailedAction());
            }
        });
    }
}
