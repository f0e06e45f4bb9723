/*
 * Callback that loads the activity's media URI into the trim fragment's video view when readiness
 * is signalled.
 */
package app.editor.trim;

import android.net.Uri;

import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;
import com.tools.screenshot.media.player.VideoViewPresenter;

import media.insert.display.ReadyCallback;

public final class TrimVideoUriListener implements ReadyCallback {

    public final TrimVideoFragment fragment;
    public final EditVideoActivity activity;

    public TrimVideoUriListener(TrimVideoFragment fragment, EditVideoActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onReady() {
        VideoViewPresenter presenter = fragment.presenter;
        // The URI is read from the activity when onReady runs, not when the listener is built.
        Uri uri = activity.getMediaUri();
        presenter.videoView.setVideoURI(uri);
    }
}
