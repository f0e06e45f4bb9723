/*
 * Injection provider that builds a new MediaSliderIntentBuilder on each get call, using the
 * context the wrapped provider returns at that moment.
 */
package app.media.slider;

import android.content.Context;
import javax.inject.Provider;

public final class MediaSliderIntentBuilderProvider implements Provider {
  public final Provider<Context> contextProvider;

  public MediaSliderIntentBuilderProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    return new MediaSliderIntentBuilder(context);
  }
}
