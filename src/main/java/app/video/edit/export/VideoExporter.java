/*
 * A single export operation: takes a source URI, returns a URI, and may throw IOException.
 */
package app.video.edit.export;

import android.net.Uri;

import java.io.IOException;

public interface VideoExporter {

	Uri exportVideo(Uri source) throws IOException;

}
