/*
 * Success state that carries the URI of the trimmed video. After the base class restores the trim
 * view, it navigates from the trim screen to the share screen and passes that URI as a video.
 */
package app.editor.trim;

import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;
import com.tools.screenshot.media.share.ShareMediaFragment;

import navigation.SafeNavController;

public class ShareMediaState extends TrimViewState {

    public final Uri uri;

    public ShareMediaState(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void accept(Object o) {
        super.accept(o);
        // The navigation controller is bound to the fragment received in accept(), which is cast
        // to TrimVideoFragment.
        SafeNavController navController = SafeNavController.forFragment((TrimVideoFragment) o);
        Uri uri = this.uri;
        ShareMediaFragment.navigate(navController, R.id.action_trimVideoFragment_to_shareMediaFragment2, MediaType.VIDEO, uri);
    }
}
