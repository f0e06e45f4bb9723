/*
 * Hands a slider item to the fragment's slider view model by running a PresentTask on a background
 * thread. The returned task is not kept.
 */
package app.media.slider;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

import java.util.Objects;
import bolts.Task;

public final class MediaSliderItemConsumer implements Consumer<SliderAdModel> {
  public final MediaSliderFragment fragment;

  public MediaSliderItemConsumer(MediaSliderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(SliderAdModel item) {
    MediaSliderFragment fragment = this.fragment;
    AdPresenter delegate = fragment.sliderViewModel;
    // Throws NullPointerException here if the view model has not been assigned yet.
    Objects.requireNonNull(delegate);
    Task.callInBackground(
        new PresentTask(delegate, item)
    );
  }
}
