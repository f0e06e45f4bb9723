/*
 * Continuation run after a media task. On a result, it records the media uri in the manager's
 * copiedUris, starts a Glide bitmap load of that uri with GlideImageLoadListener, and returns the
 * no-op state. With no result, it returns LoadFailedAction.
 */
package app.media.editor.actions;

import android.content.Context;
import android.net.Uri;

import bolts.Continuation;
import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tools.screenshot.R;

import java.util.Optional;

import app.util.DimensionUnit;
import app.lifecycle.StateConsumer;
import app.mediastore.Media;
import app.AndroidUtils;

public final class MediaLoadAction implements Continuation {

    public final CopiedImageManager presenter;

    public MediaLoadAction(CopiedImageManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object then(Task task) {
        CopiedImageManager copiedImageManager = presenter;
        StateConsumer result;

        // The media produced by the task, if any
        Optional loadResult = Optional.ofNullable(AndroidUtils.taskResult(task));

        if (loadResult.isPresent()) {
            // Remember the uri as loaded.
            copiedImageManager.copiedUris.add(((Media) loadResult.get()).uri);

            // Preload the picked image with Glide at a fixed target size.
            Context context = copiedImageManager.context;
            Uri uri = ((Media) loadResult.get()).uri;
            // 240 dp is turned into pixels and used for both width and height, giving a square
            // target.
            int targetSize = DimensionUnit.DP.toPx(240);
            GlideImageLoadListener listener = new GlideImageLoadListener(copiedImageManager);
            RequestBuilder requestBuilder = Glide.with(context).asBitmap().load(uri).addListener(listener);
            // submit starts the load asynchronously; its outcome reaches the listener, not this
            // method, so the returned state is NO_OP.
            requestBuilder.submit(targetSize, targetSize);
            result = StateConsumer.NO_OP;
        } else {
            result = new LoadFailedAction(R.string.loading_media_failed_message);
        }

        return result;
    }
}
