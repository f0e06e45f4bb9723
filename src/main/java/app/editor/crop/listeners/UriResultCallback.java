/*
 * Continuation that turns the save task's outcome into the next view model state. It posts a
 * CropBitmapSaver for the uri, or the shared failure consumer when no uri came back.
 */
package app.editor.crop.listeners;

import android.net.Uri;

import app.AndroidUtils;

import java.util.Objects;

import tasks.Continuation;
import tasks.Task;

public final class UriResultCallback
    implements Continuation
{
    public final CropDependencies dependencies;
    
    public UriResultCallback(CropDependencies dependencies) {
        this.dependencies = dependencies;
    }
    
    @Override
    public final Object then(Task task)
    {
        CropDependencies dependencies = this.dependencies;
        Objects.requireNonNull(dependencies);
        // The cast expects the task's result to be a Uri or null.
        Uri uri = (Uri) AndroidUtils.getResult(task);
        // a missing uri means the image could not be saved
        dependencies.stateLiveData.postValue(uri != null ? new CropBitmapSaver(uri) : SaveFailedToastConsumer.FAILURE_CALLBACK);
        return null;
    }
}
