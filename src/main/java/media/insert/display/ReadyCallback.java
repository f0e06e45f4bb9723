/*
 * Signals that a thumbnail load has ended, whether it succeeded or failed.
 */
package media.insert.display;

public interface ReadyCallback {
    void onReady();
}
