/*
 * Writes an export request out as media and returns its content URI.
 */
package image.export;

import android.net.Uri;

public interface ImageExporter {

    Uri export(ExportRequest request);
}
