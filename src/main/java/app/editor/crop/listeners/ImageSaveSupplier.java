/*
 * Supplier that asks the media options factory for a directory-free form of the stored insert
 * request; SaveCroppedImageCallable passes it to RetryInsertTask.
 */
package app.editor.crop.listeners;

import app.mediastore.InsertMediaRequest;

import java.util.function.Supplier;

public final class ImageSaveSupplier
    implements Supplier
{
    public final CropDependencies dependencies;
    public final InsertMediaRequest session;
    
    public ImageSaveSupplier(CropDependencies dependencies, InsertMediaRequest insertMediaRequest) {
        this.dependencies = dependencies;
        this.session = insertMediaRequest;
    }
    
    @Override
    public final Object get()
    {
        return dependencies.imageFileManager.withoutDirectories(session);
    }
}
