/*
 * Lazily resolves the shared external storage folder for a request's media type. It is used when
 * the request gives no explicit path.
 */
package app.mediastore;

import android.os.Environment;

import java.util.function.Supplier;

import java.io.File;

public final class DirectorySupplier implements Supplier<File> {

  public final InsertMediaRequest request;

  public DirectorySupplier(InsertMediaRequest request) {
    this.request = request;
  }

  @Override
  public File get() {
    return Environment.getExternalStoragePublicDirectory(request.mediaType.getExternalStoragePublicDirectory());
  }
}
