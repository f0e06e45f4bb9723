/*
 * Reads the VideoView's current position in milliseconds and passes it to updatePosition on the
 * view held by the ProgressTask's presenter, widening the int to long.
 */
package videoplayer.bindings;

import android.widget.VideoView;

import com.tools.screenshot.media.player.VideoViewPresenter;

import java.util.function.Consumer;

/**
 * Reports the video's current position to the presenter's callbacks.
 * 
 */
public final class PositionUpdateConsumer implements Consumer<VideoView> {

  public final VideoViewPresenter.ProgressTask outer;

  public PositionUpdateConsumer(final VideoViewPresenter.ProgressTask outer) {
    this.outer = outer;
  }

  @Override
  public void accept(VideoView t) {
    outer.presenter.view.updatePosition(t.getCurrentPosition());
  }
}
