/*
 * Background step that builds an image insert request stamped with the current time and runs a
 * RetryInsertTask over it. The call returns that task's result, which UriResultCallback reads as a
 * uri.
 */
package app.editor.crop.listeners;

import android.net.Uri;

import app.mediastore.InsertMediaRequest;
import app.time.TimeFormat;

import java.util.Objects;
import java.util.concurrent.Callable;

import media.insert.RetryInsertTask;

public final class SaveCroppedImageCallable
    implements Callable
{
    public final CropDependencies dependencies;
    
    public SaveCroppedImageCallable(CropDependencies dependencies) {
        this.dependencies = dependencies;
    }
    
    @Override
    public final Object call()
    {
        CropDependencies dependencies = this.dependencies;
        Objects.requireNonNull(dependencies);
        // The same options object goes to the task and to ImageSaveSupplier, so the directory-free
        // variant derives from this request.
        InsertMediaRequest options = dependencies.imageFileManager.createImageOptions(TimeFormat.now(), true);
        return new RetryInsertTask(options, dependencies.storage.store,
                new ImageSaveSupplier(dependencies, options)).execute();
    }
}
