package videoplayer.bindings;

import android.net.Uri;

import com.tools.screenshot.media.player.VideoPlayerFragment;

import java.util.function.Consumer;

/**
 * Passes the captured Uri on to the fragment's view model; the accepted Uri is ignored.
 * 
 */
public final class DeleteVideoConsumer implements Consumer<Uri> {

  public final VideoPlayerFragment fragment;
  public final Uri uri;

  public DeleteVideoConsumer(final VideoPlayerFragment fragment, final Uri uri) {
    this.fragment = fragment;
    this.uri = uri;
  }

  @Override
  public void accept(Uri t) {
    // Deletes the uri captured at construction, whatever t holds.
    fragment.deleteViewModel.tryDelete(uri);
  }
}
