package app.media.editor.actions;

import android.graphics.Bitmap;

import app.time.TimeFormat;
import image.export.ExportRequest;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Background export step: wraps the captured bitmap in a scoped ExportRequest named by the current
 * time. It returns whatever the renderer's ImageExporter gives back, which TaskResultHandler reads
 * as a Uri.
 */
public final class FilterTask implements Callable {

    public final FilterRenderer renderer;
    public final Bitmap bitmap;

    public FilterTask(FilterRenderer renderer, Bitmap bitmap) {
        this.renderer = renderer;
        this.bitmap = bitmap;
    }

    @Override
    public final Object call() {
        FilterRenderer filterRenderer = renderer;
        Bitmap bmp = bitmap;
        ExportRequest request = new ExportRequest(null);
        request.bitmap = bmp;
        request.displayName = TimeFormat.formatNow();
        request.scoped = true;
        // A null bitmap from the save callback throws here, and the Bolts task ends faulted.
        Objects.requireNonNull(request.bitmap);
        Objects.requireNonNull(request.displayName);
        return filterRenderer.processor.export(request);
    }
}
