package app.media.editor.actions;

import android.graphics.Bitmap;

import com.tools.screenshot.R;

/**
 * Glide load callbacks; both outcomes post a state action to the view model rather than touching
 * views.
 */
public class GlideImageLoadListener implements e.c.a.q.e_2 {

    public final CopiedImageManager manager;

    public GlideImageLoadListener(CopiedImageManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean d(Object resource, Object model, e.c.a.q.i.i_2 target, e.c.a.m.a dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        manager.state.i(new BitmapLoadedCallback(bitmap));
        // Returning true tells Glide the result is handled, so Glide itself does not set it on the
        // target.
        return true;
    }

    @Override
    public boolean k(e.c.a.m.u.r loadException, Object model, e.c.a.q.i.i_2 target, boolean isFirstResource) {
        manager.state.i(new LoadFailedAction(R.string.loading_media_failed_message));
        return true;
    }
}
