/*
 * Deletes the file at a path and returns false when nothing was deleted, for example when the file
 * is missing.
 */
package app.mediastore;

import java.util.function.Function;

import java.io.File;

public final class FileDeleter implements Function<String, Boolean> {

  public static final FileDeleter INSTANCE = new FileDeleter();

  @Override
  public Boolean apply(String path) {
    return new File(path).delete();
  }
}
