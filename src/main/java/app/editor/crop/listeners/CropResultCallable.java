/*
 * Callable that asks the crop result's use case to delete the media named by its uri stack, and
 * returns whatever that delete call returns.
 */
package app.editor.crop.listeners;

import app.mediastore.DeleteMediaRequest;

import com.tools.screenshot.media.editor.image.crop.CropImageResult;

import java.util.concurrent.Callable;

public final class CropResultCallable
    implements Callable
{
    public final CropImageResult result;
    
    public CropResultCallable(CropImageResult cropImageResult) {
        this.result = cropImageResult;
    }
    
    @Override
    public final Object call()
    {
        CropImageResult result = this.result;
        return result.useCase.delete(new DeleteMediaRequest(result.uriStack));
    }
}
