/*
 * View model holding the media options factory and insert parameters for the save path;
 * UriResultCallback posts the save outcome to its inherited stateLiveData.
 */
package app.editor.crop.listeners;

import app.lifecycle.ResultViewModel;
import app.media.query.MediaFileOptionsFactory;

import media.insert.MediaInsertParams;

public final class CropDependencies
    extends ResultViewModel
{
    public final MediaFileOptionsFactory imageFileManager;
    public final MediaInsertParams storage;
    
    public CropDependencies(MediaFileOptionsFactory imageFileManager, MediaInsertParams storage) {
        this.imageFileManager = imageFileManager;
        this.storage = storage;
    }
}
