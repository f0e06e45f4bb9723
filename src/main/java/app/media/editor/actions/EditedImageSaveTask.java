/*
 * Runs in the background to store the edited bitmap as a new image and turn the outcome into a
 * state action: a ShareMediaAction with the new Uri on success, a SaveFailedAction on any error.
 */
package app.media.editor.actions;

import android.graphics.Bitmap;
import android.net.Uri;

import app.mediastore.InsertMediaRequest;
import app.mediastore.MediaRepository;
import app.time.TimeFormat;

import media.insert.BitmapInsertTask;
import media.insert.MediaInsertParams;
import media.insert.RetryInsertTask;

import java.util.concurrent.Callable;
import timber.log.Timber;

public final class EditedImageSaveTask implements Callable {

    public final CopiedImageManager manager;
    public final Bitmap bitmap;

    public EditedImageSaveTask(CopiedImageManager manager, Bitmap bitmap) {
        this.manager = manager;
        this.bitmap = bitmap;
    }

    @Override
    public final Object call() {
        SaveMenuAction action;
        try {
            // The options are built from a fresh timestamp on each call, so every save asks for
            // its own entry.
            InsertMediaRequest originalImageOptions = manager.optionsFactory.createImageOptions(TimeFormat.timestamp(), true);
            SecondaryItemSupplier secondaryItemSupplier = new SecondaryItemSupplier(manager, originalImageOptions);
            MediaInsertParams params = manager.params;
            MediaRepository store = params.store;
            // RetryInsertTask pairs the primary options with a SecondaryItemSupplier built from
            // the same manager and options.
            Uri uri = new BitmapInsertTask(params.context, store, bitmap,
                    new RetryInsertTask(originalImageOptions, store, secondaryItemSupplier)).execute();
            action = new ShareMediaAction(uri);
        } catch (Throwable throwable) {
            Timber.e(throwable);
            action = new SaveFailedAction();
        }
        return action;
    }
}
