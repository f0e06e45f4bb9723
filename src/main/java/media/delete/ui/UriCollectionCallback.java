/*
 * State that carries a URI collection and hands it to a DeleteMediaView through onUrisDeleted when
 * applied.
 */
package media.delete.ui;

import android.net.Uri;

import app.lifecycle.StateConsumer;

import java.util.Collection;

public class UriCollectionCallback implements StateConsumer {
  public final Collection<Uri> uris;

  public UriCollectionCallback(Collection<Uri> uriCollection) {
    this.uris = uriCollection;
  }

  @Override
  public void accept(Object obj) {
    ((DeleteMediaView) obj).onUrisDeleted(this.uris);
  }
}
