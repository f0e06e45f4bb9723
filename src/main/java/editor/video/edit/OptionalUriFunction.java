/*
 * Shared function that turns a possibly null Uri into an Optional argument Bundle: empty for null,
 * otherwise a Bundle holding the Uri as the "video_uri" string.
 */
package editor.video.edit;

import android.net.Uri;

import com.tools.screenshot.media.editor.video.EditVideoActivity;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalUriFunction implements Function {
    public static final OptionalUriFunction INSTANCE = new OptionalUriFunction();

    @Override
    public final Object apply(Object obj) {
        Uri uri = (Uri) obj;
        int i = EditVideoActivity.NO_FLAGS3;
        return Optional.ofNullable(uri).map(new VideoUriBundleFunction(uri));
    }
}
