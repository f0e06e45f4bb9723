/*
 * Static dispatch hooks for URI removal, URI display and position on a MediaListView; every call
 * returns without touching the view.
 */
package media.delete.ui;

import android.net.Uri;

public final class MediaViewActions {
  public static void dispatchUriRemoval(MediaListView view, Uri mediaUri) {
  }

  public static void dispatchUri(MediaListView view, Uri mediaUri) {
  }

  public static void dispatchPosition(MediaListView view, int position) {
  }
}
