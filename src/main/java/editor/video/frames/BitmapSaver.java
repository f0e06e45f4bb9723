package editor.video.frames;

import android.graphics.Bitmap;
import android.net.Uri;

import app.time.TimeFormat;
import image.export.ExportRequest;

import java.util.function.Function;

/**
 * Saves a frame as a new image through the source's exporter and gives the image's uri.
 */
public final class BitmapSaver implements Function<Bitmap, Uri> {

    public final FrameSource source;

    public BitmapSaver(FrameSource source) {
        this.source = source;
    }

    @Override
    public Uri apply(Bitmap bitmap) {
        ExportRequest request = new ExportRequest(null);
        request.bitmap = bitmap;
        request.displayName = TimeFormat.formatNow();
        return source.settings.export(request);
    }
}
