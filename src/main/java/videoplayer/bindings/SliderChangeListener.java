/*
 * Reacts to user moves of the slider by seeking the presenter and refreshing the seek duration
 * label.
 */
package videoplayer.bindings;

import app.time.TimeFormat;

import com.google.android.material.slider.Slider;
import com.tools.screenshot.media.player.VideoPlayerFragment;

import java.util.concurrent.TimeUnit;

/**
 * Seeks the video when the user moves the slider; slider values are in seconds.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {

  public final VideoPlayerFragment fragment;

  public SliderChangeListener(VideoPlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onValueChange(Slider slider, float value, boolean fromUser) {
    // Values set by code arrive with fromUser false and are ignored, so programmatic slider
    // updates trigger no seek.
    if (fromUser) {
      // Truncates toward zero: a value of 12.7 becomes 12 seconds, so the presenter seeks to 12000
      // ms and the label shows 12 seconds.
      final var videoView = Float.valueOf(value).longValue();

      fragment.presenter.seekTo(TimeUnit.SECONDS.toMillis(videoView));

      fragment.getBinding().seekDurationLabel.setText(TimeFormat.formatSeconds(videoView));
    }
  }
}
