/*
 * Common base for grid entries: each reports its layout type, column span, URI, open and
 * long-press actions, and a selected flag used by the selection logic.
 */
package app.media.grid.actions;

import android.net.Uri;

import app.lifecycle.ActivityHost;
import e.a.e.a.b.recycler.LayoutType;
import app.selection.Selectable;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public abstract class MediaItem implements Selectable {
  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
  }
  public boolean selected = false;
  public abstract LayoutType getViewType();

  /**
   * Takes one column by default; HeaderMediaItem overrides this to span the whole row.
   */
  public int getSpanSize(int size) {
    return 1;
  }

  public abstract Uri getUri();

  public abstract void onOpen(CapturedMediaFragment capturedMediaFragment);

  public abstract void onContextMenu(ActivityHost activityHost);

  public boolean isPreviewable() {
    return false;
  }
}
