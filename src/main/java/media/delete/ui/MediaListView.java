/*
 * Observer callbacks for showing or hiding one media URI and moving to a position.
 */
package media.delete.ui;

import android.net.Uri;

public interface MediaListView {

  void hideUri(Uri uri);

  void setPosition(int position);

  void showUri(Uri uri);
}
