/*
 * State action carrying the compressed video's Uri, which it passes to a CompressView's showVideo
 * when applied.
 */
package editor.video.compress;

import android.net.Uri;

import app.lifecycle.StateConsumer;

public class SetUriAction implements StateConsumer {
    public final Uri uri;

    public SetUriAction(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void accept(Object obj) {
        ((CompressView) obj).showVideo(this.uri);
    }
}
