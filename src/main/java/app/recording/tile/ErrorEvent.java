/*
 * Marker event for a finished recording; it keeps nothing from the given throwable.
 */
package app.recording.tile;

public class ErrorEvent
{
    public ErrorEvent(final Throwable t) {
    }
}
