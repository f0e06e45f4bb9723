/*
 * Marker type for exporters in the extraction path; it adds no methods.
 */
package app.video.edit.export.extract;

import app.video.edit.export.VideoExporter;

public interface ExtractingExporter extends VideoExporter {
}
