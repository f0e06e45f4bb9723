/*
 * Drives the editor's exit and save flow for one EditImageFragment. toggleSaveDialog either closes
 * an open filter panel by putting the option adapter back, or shows the exit confirmation dialog
 * with a Save button. saveEditedImage swaps the save menu item for a spinner, renders the edited
 * bitmap through BitmapSaver and stores it on a background task, then hands the result to the
 * fragment's CopiedImageManager. The save item's action view also serves as the flag that
 * toggleSaveDialog checks to tell whether a save is running.
 */
package app.media.editor.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.transition.TransitionManager;

import app.lifecycle.NonNullStateSetter;
import app.util.DimensionUnit;
import app.time.TimeFormat;

import bolts.Task;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import timber.log.Timber;

public class EditImageController {

    public final EditImageFragment editImageFragment;

    public EditImageController(EditImageFragment editImageFragment) {
        this.editImageFragment = editImageFragment;
    }

    public final void toggleSaveDialog() {
        if (editImageFragment.filterPanel.visible) {
            // bring the option list back
            EditOptionsHolder optionsController = editImageFragment.optionsController;
            // The delayed transition has to start before the adapter swap, or the change is not
            // animated.
            TransitionManager.beginDelayedTransition(optionsController.fragment.getBinding().container, null);
            optionsController.fragment.getBinding().recyclerView.setAdapter(optionsController.adapter);
            // Clearing the flag makes the next back press open the exit dialog.
            editImageFragment.filterPanel.visible = false;
        } else {
            Context context = editImageFragment.requireContext();
            ExitDialogListener exitDialogListener = new ExitDialogListener(this);
            // no save button while a save is already running
            SaveClickListener saveClickListener =
                    editImageFragment.getBinding().toolbar.getMenu().findItem(R.id.save_edited_image).getActionView() == null
                            ? new SaveClickListener(this) : null;
            MaterialAlertDialogBuilder dialogBuilder = TimeFormat.createConfirmDialog(context, exitDialogListener);
            // Label and listener for the dialog's "Save" button (the neutral one); the listener is
            // null when the check above finds a save running.
            dialogBuilder.setNeutralButton(R.string.save, saveClickListener);
            dialogBuilder.create().show();
        }
    }

    public void saveEditedImage(MenuItem saveMenuItem) {
        // 24dp in pixels, used as both the width and the height of the spinner.
        int px = DimensionUnit.DP.toPx(24);
        ProgressBar progressBar = new ProgressBar(editImageFragment.requireContext());
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(px, px));
        // The action view and the disabled state keep the menu from starting a second save, and
        // make toggleSaveDialog leave out its Save button.
        saveMenuItem.setActionView(progressBar).setEnabled(false);
        new BitmapSaver(editImageFragment.photoEditor).save(new OnSaveBitmap() {
            @Override
            public void onBitmapReady(Bitmap saveBitmap) {
                CopiedImageManager manager = editImageFragment.editViewModel;
                // EditedImageSaveTask yields a ShareMediaAction or a SaveFailedAction; the
                // finished task is passed to a NonNullStateSetter for the manager.
                Task.callInBackground(new EditedImageSaveTask(manager, saveBitmap)).continueWith(new NonNullStateSetter(manager));
            }

            // PhotoEditor 3.0.2 has no failure callback, so nothing calls this any more.
            public void onFailure(Exception exception) {
                CopiedImageManager manager = editImageFragment.editViewModel;
                Timber.e(exception);
                manager.stateLiveData.postValue(new SaveFailedAction());
            }
        });
    }
}
