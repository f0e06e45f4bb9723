/*
 * Starts deleting a slider item by asking the presenter's delegate to delete the item's uri,
 * passing an ItemUriConsumer that carries the presenter and item to the next step.
 */
package app.media.slider;

import android.net.Uri;

import java.util.function.Consumer;

import java.util.Objects;

public final class DeleteRequestConsumer implements Consumer<SliderAdModel> {
  public final MediaActionsImpl presenter;

  public DeleteRequestConsumer(MediaActionsImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(SliderAdModel item) {
    MediaActionsImpl presenter = this.presenter;
    Objects.requireNonNull(presenter);
    Uri uri = item.getUri();
    presenter.delegate.deleteUri(uri, new ItemUriConsumer(presenter, item));
  }
}
