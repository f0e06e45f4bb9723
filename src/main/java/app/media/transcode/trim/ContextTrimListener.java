package app.media.transcode.trim;

import android.content.Context;

import app.media.transcode.TrimListener;
import app.media.transcode.TrimRequest;
import app.AndroidUtils;

/**
 * Forwards trims to AndroidUtils.trimVideo with its Context.
 */
public class ContextTrimListener implements TrimListener {

    public final Context context;

    public ContextTrimListener(Context context) {
        this.context = context;
    }

    @Override
    public void trim(TrimRequest trimRequest) {
        // Audio is copied unless the request mutes it.
        AndroidUtils.trimVideo(context, trimRequest.source, trimRequest.destination,
                trimRequest.startMs, trimRequest.endMs, !trimRequest.muteAudio, true);
    }
}
