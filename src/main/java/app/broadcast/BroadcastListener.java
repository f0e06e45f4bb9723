/*
 * Method-less marker type for listeners held by BroadcastDispatcher.
 */
package app.broadcast;

public interface BroadcastListener {
}
