/*
 * Opens a media item in the captured-media fragment by delegating to the item's own onOpen, so
 * each item type decides how it opens.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import java.util.function.Consumer;

public final class MediaItemActionConsumer implements Consumer {

  public final CapturedMediaFragment fragment;

  public MediaItemActionConsumer(CapturedMediaFragment capturedMediaFragment) {
    this.fragment = capturedMediaFragment;
  }

  @Override
  public final void accept(Object obj) {
    // The input must be a MediaItem, or the cast throws ClassCastException.
    CapturedMediaFragment capturedMediaFragment = this.fragment;
    ((MediaItem) obj).onOpen(capturedMediaFragment);
  }

  @Override
  public Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
