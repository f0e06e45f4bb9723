/*
 * Dialog button listener that removes the image at a fixed position from the model and publishes
 * the shortened list as a ShowImagesAction.
 */
package app.merge;

import android.content.DialogInterface;

import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

public final class RemoveImageListener implements DialogInterface.OnClickListener {
    public final MergeImagesFragment fragment;
    public final int position;

    public RemoveImageListener(MergeImagesFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MergeImagesPresenterImpl presenter = fragment.viewModel;
        // Same steps as the presenter's removeImage, done inline; setValue needs the main thread,
        // where dialog clicks are delivered.
        presenter.stateLiveData.setValue(new ShowImagesAction(presenter.model.removeImage(position)));
    }
}
