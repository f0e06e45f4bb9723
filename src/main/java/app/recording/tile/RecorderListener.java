/*
 * Marker type narrowing RecordingListener for this package; it adds no methods.
 */
package app.recording.tile;

import screenrecording.RecordingListener;

public interface RecorderListener extends RecordingListener
{
}
