/*
 * A consumer for a resolved UriType that asks it to delete one Uri, passing both the file
 * repository and its MediaStore repository. It appends the Uri to a shared collection only on
 * success.
 */
package app.mediastore;

import android.net.Uri;

import java.util.function.Consumer;

import java.util.Collection;

public final class UriCollector implements Consumer<UriType> {

  public final FileMediaRepository mediaStore;
  public final Uri uri;
  public final Collection<Uri> uris;

  public UriCollector(FileMediaRepository mediaStore, Uri uri, Collection<Uri> uris) {
    this.mediaStore = mediaStore;
    this.uri = uri;
    this.uris = uris;
  }

  @Override
  public void accept(UriType uriType) {
    if (uriType.delete(uri, mediaStore, mediaStore.mediaStore)) {
      uris.add(uri);
    }
  }
}
