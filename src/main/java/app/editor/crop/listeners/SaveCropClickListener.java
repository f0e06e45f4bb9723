/*
 * Click handler that starts saving the crop. SaveCroppedImageCallable inserts a media entry in the
 * background, UriResultCallback posts the outcome to the view model, and a save_cropped_image
 * request is reported.
 */
package app.editor.crop.listeners;

import android.content.Context;
import android.view.View;

import app.menu.item.Item;
import app.util.CommonHelpers;

import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

import java.util.Objects;

import tasks.Task;

public final class SaveCropClickListener
    implements View.OnClickListener
{
    public final CropImageFragment fragment;
    
    public SaveCropClickListener(CropImageFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        CropDependencies viewModel = fragment.viewModel;
        // A null view model throws here, before any task starts.
        Objects.requireNonNull(viewModel);
        // save in the background, then hand the resulting uri to the view model
        Task.callAsync(new SaveCroppedImageCallable(viewModel))
                .continueWith(new UriResultCallback(viewModel));
        // Reporting happens right after scheduling and does not wait for the save.
        Context context = view.getContext();
        Item item = Item.create();
        item.name = "save_cropped_image";
        CommonHelpers.executeRequest(context, item);
    }
}
