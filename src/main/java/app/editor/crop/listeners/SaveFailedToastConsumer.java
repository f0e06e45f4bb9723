/*
 * State consumer that shows a saving-failed toast; one shared instance serves as the failure
 * state.
 */
package app.editor.crop.listeners;

import app.AndroidUtils;
import app.lifecycle.StateConsumer;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

public class SaveFailedToastConsumer
    implements StateConsumer<CropImageFragment>
{
    public static final StateConsumer<CropImageFragment> FAILURE_CALLBACK = new SaveFailedToastConsumer();
    
    @Override
    public void accept(CropImageFragment cropImageFragment) {
        // requireContext throws IllegalStateException if the fragment is detached.
        AndroidUtils.showToast(cropImageFragment.requireContext(), R.string.saving_image_failed);
    }
}
