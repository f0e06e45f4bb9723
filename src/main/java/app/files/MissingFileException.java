/*
 * Unchecked wrapper for a FileNotFoundException: the message names the file, and the original
 * exception stays attached as the cause.
 */
package app.files;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;

public class MissingFileException extends RuntimeException {

    public MissingFileException(@NonNull String file, @NonNull FileNotFoundException throwable) {
        super("File=" + file + " not found!", throwable);
    }
}
