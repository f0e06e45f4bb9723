/*
 * A Glide request listener that turns the load result into a state action on the manager's
 * LiveData: a BitmapLoadedCallback on success, a LoadFailedAction with the load-failed message on
 * error.
 */
package app.media.editor.actions;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tools.screenshot.R;

public class GlideImageLoadListener implements RequestListener {

    public final CopiedImageManager manager;

    public GlideImageLoadListener(CopiedImageManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        manager.stateLiveData.postValue(new BitmapLoadedCallback(bitmap));
        // Returning true tells Glide the result is handled, so the target is not updated itself;
        // the bitmap reaches the editor only through the posted action.
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException loadException, Object model, Target target, boolean isFirstResource) {
        manager.stateLiveData.postValue(new LoadFailedAction(R.string.loading_media_failed_message));
        // Returning true here as well keeps Glide from passing the failure on to the target.
        return true;
    }
}
