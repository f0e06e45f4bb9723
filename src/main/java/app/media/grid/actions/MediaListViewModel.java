/*
 * View model that holds the grid's media items and reloads them off the main thread.
 */
package app.media.grid.actions;

import app.lifecycle.NonNullEventSetter;
import app.lifecycle.ResultViewModel;
import app.mediastore.Media;
import app.task.Task;

import app.media.query.MediaItemQueryTask;

import java.util.ArrayList;
import java.util.List;

public class MediaListViewModel extends ResultViewModel {
  public final MediaItemStore  repository;
  public final Task<List<Media>>                 loader;
  /**
   * Starts empty, so the grid has a valid list before the first load.
   */
  public        List<MediaItem>  items = new ArrayList<>();

  public MediaListViewModel(MediaItemStore repository, MediaItemQueryTask loader) {
    this.repository = repository;
    this.loader     = loader;
  }

  public void loadItems() {
    // MediaGroupLoader runs on a bolts background thread, and its outcome is then handed, together
    // with this view model, to NonNullEventSetter.
    bolts.Task.callInBackground(new MediaGroupLoader(this))
        .continueWith(new NonNullEventSetter(this));
  }
}
