/*
 * Marker type for exporters in the transcoding path; it adds no methods.
 */
package app.video.edit.export.transcode;

import app.video.edit.export.VideoExporter;

public interface TranscodingExporter extends VideoExporter {

}
