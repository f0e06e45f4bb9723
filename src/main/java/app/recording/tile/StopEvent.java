/*
 * Event for a stopped recording; it carries no location or other data.
 */
package app.recording.tile;

public class StopEvent
{
}
