/*
 * State consumer that records a saved uri on the hosting activity's crop result and then leaves
 * the crop screen.
 */
package app.editor.crop.listeners;

import android.net.Uri;

import app.AndroidUtils;
import app.lifecycle.StateConsumer;

import com.tools.screenshot.media.editor.image.EditImageActivity;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;
import com.tools.screenshot.media.editor.image.crop.CropImageResult;

public class ResultUriConsumer
    implements StateConsumer<CropImageFragment>
{
    public final Uri uri;
    
    public ResultUriConsumer(Uri uri) {
        this.uri = uri;
    }
    
    @Override
    public void accept(CropImageFragment fragment) {
        
        // The cast needs an EditImageActivity host; any other activity throws ClassCastException.
        CropImageResult result = ((EditImageActivity) fragment.requireActivity()).cropResult;
        // This is the stack that CropResultCallable later wraps in a DeleteMediaRequest.
        result.uriStack.push(uri);
        
        AndroidUtils.navigateUp(fragment);
    }
}
