package videoplayer.bindings;

import android.net.Uri;

import com.tools.screenshot.media.player.VideoPlayerFragment;

import java.util.function.Consumer;

/**
 * Passes the captured Uri on to the fragment's view model; the accepted Uri is ignored.
 * 
 */
public final class SetVideoUriConsumer implements Consumer<Uri> {

  public final VideoPlayerFragment fragment;
  public final Uri uri;

  public SetVideoUriConsumer(final VideoPlayerFragment fragment, final Uri uri) {
    this.fragment = fragment;
    this.uri = uri;
  }

  @Override
  public void accept(Uri t) {
    // Stores the uri captured at construction, so every call sets the same value whatever t holds.
    fragment.deleteViewModel.isDeletable(uri);
  }
}
