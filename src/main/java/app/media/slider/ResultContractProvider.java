/*
 * Injection provider that wraps the intent builder from the wrapped provider in a new
 * MediaDeleteContract on each get; each contract uses whatever builder that provider returns.
 */
package app.media.slider;

import javax.inject.Provider;

public final class ResultContractProvider implements Provider {
  public final Provider<MediaSliderIntentBuilder> intentBuilderProvider;

  public ResultContractProvider(Provider<MediaSliderIntentBuilder> intentBuilderProvider) {
    this.intentBuilderProvider = intentBuilderProvider;
  }

  @Override
  public final Object get() {
    MediaSliderIntentBuilder intentBuilder = intentBuilderProvider.get();
      return new MediaDeleteContract(intentBuilder); 
  }
}
