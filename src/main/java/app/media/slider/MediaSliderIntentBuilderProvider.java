package app.media.slider;

import android.content.Context;

public final class MediaSliderIntentBuilderProvider implements i.a.a {
  public final i.a.a<Context> contextProvider;

  public MediaSliderIntentBuilderProvider(i.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new builder on each call, with mediaUri still unset.
   */
  @Override
  public final Object get() {
    Context context = contextProvider.get();
    return new MediaSliderIntentBuilder(context);
  }
}
