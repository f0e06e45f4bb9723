/*
 * Static utility offering a handle entry point that accepts VideoPlayerCallbacks.
 */
package videoplayer.bindings;

public final class VideoPlayerHandlers {

  public static void handle(final VideoPlayerCallbacks callbacks) {}
}
