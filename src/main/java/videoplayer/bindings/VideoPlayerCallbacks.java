/*
 * Receiver for player events: start, play, completion, error, position updates and seeks.
 */
package videoplayer.bindings;

public interface VideoPlayerCallbacks {
  void onPlaybackStarted();

  void onPlay();

  void onComplete();

  void onError();

  void updatePosition(long position);

  void onSeekTo(long position);
}
