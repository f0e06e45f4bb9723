package app.media.editor.actions;

import android.content.Context;
import android.net.Uri;

import com.tools.screenshot.R;

import java.util.Optional;

import app.dimension.DimensionUnit;
import app.lifecycle.StateConsumer;
import app.mediastore.Media;
import app.util.AndroidUtils;

/**
 * Turns a finished media load into the next editor state: a started preload with NO_OP, or a
 * load-failure message when the task gave no media.
 */
public final class MediaLoadAction implements d.d_2 {

    public final CopiedImageManager presenter;

    public MediaLoadAction(CopiedImageManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object a(d.h_2 task) {
        CopiedImageManager copiedImageManager = presenter;
        StateConsumer result;

        // The media produced by the task, if any
        Optional loadResult = Optional.ofNullable(AndroidUtils.taskResult(task));

        if (loadResult.isPresent()) {
            // Remember the uri as loaded.
            copiedImageManager.loadedUris.add(((Media) loadResult.get()).uri);

            // Preload the picked image with Glide at a fixed target size.
            Context context = copiedImageManager.context;
            Uri uri = ((Media) loadResult.get()).uri;
            // The same value is used for width and height, so the preload target is square.
            int targetSize = DimensionUnit.DP.toPx(240);
            GlideImageLoadListener listener = new GlideImageLoadListener(copiedImageManager);
            e.c.a.h_2 requestBuilder = e.c.a.c_2.e(context).g().K(uri).D(listener);
            e.c.a.q.d_2 target = new e.c.a.q.d_2(targetSize, targetSize);
            requestBuilder.I(target, target, requestBuilder, e.c.a.s.e_2.b);
            result = StateConsumer.NO_OP;
        } else {
            // A null task result ends up here, so no preload starts and the loading-failed message
            // is shown.
            result = new LoadFailedAction(R.string.loading_media_failed_message);
        }

        return result;
    }
}
