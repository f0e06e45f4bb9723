/*
 * Creates a new FeedbackIntentProvider on every get, with the Context the injected provider
 * returns at that moment.
 */
package app.feedback;

import android.content.Context;
import javax.inject.Provider;

public final class FeedbackIntentProviderFactory implements Provider {
  public final Provider<Context> contextProvider;

  public FeedbackIntentProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new FeedbackIntentProvider(contextProvider.get());
  }
}
