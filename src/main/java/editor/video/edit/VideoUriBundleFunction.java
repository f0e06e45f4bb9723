/*
 * Function that builds the video editor's argument Bundle from the Uri given at construction; the
 * input to apply is ignored. The Uri's string form is stored under "video_uri", the key
 * BundleToArgsFunction reads back.
 */
package editor.video.edit;

import android.net.Uri;
import android.os.Bundle;

import com.tools.screenshot.media.editor.video.EditVideoActivity;

import java.util.function.Function;

import java.util.HashMap;

public final class VideoUriBundleFunction implements Function {
    public final Uri uri;

    public VideoUriBundleFunction(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object apply(Object obj) {
        int i = EditVideoActivity.NO_FLAGS3;
        // A null Uri throws NullPointerException here; OptionalUriFunction applies this only to
        // non-null Uris.
        String videoUri = this.uri.toString();
        HashMap args = new HashMap();
        if (videoUri != null) {
            args.put("video_uri", videoUri);
            HashMap argsCopy = new HashMap();
            argsCopy.putAll(args);
            Bundle bundle = new Bundle();
            if (argsCopy.containsKey("video_uri")) {
                bundle.putString("video_uri", (String) argsCopy.get("video_uri"));
            }
            return bundle;
        }
        throw new IllegalArgumentException("Argument \"video_uri\" is marked as non-null but was passed a null value.");
    }
}
