/*
 * Receives the uri the delegate chose for deletion and chains two steps: ItemDeleteCallable runs
 * on a background thread, then DeleteMediaCallback receives the finished task with the same
 * presenter, item and uri, whether or not the task succeeded.
 */
package app.media.slider;

import android.net.Uri;

import java.util.function.Consumer;

import java.util.Objects;
import bolts.Task;

public final class ItemUriConsumer implements Consumer<Uri> {
  public final MediaActionsImpl presenter;

  public final SliderAdModel item;

  public ItemUriConsumer(MediaActionsImpl presenter, SliderAdModel item) {
    this.presenter = presenter;
    this.item = item;
  }

  @Override
  public final void accept(Uri uri) {
    MediaActionsImpl presenter = this.presenter;
    SliderAdModel item = this.item;
    Objects.requireNonNull(presenter);
    Task.callInBackground(
        new ItemDeleteCallable(presenter,uri)
    ).continueWith(
        new DeleteMediaCallback(presenter, item, uri)
    );
  }
}
