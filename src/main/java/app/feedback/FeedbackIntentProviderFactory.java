package app.feedback;

import android.content.Context;

/**
 * Creates a new FeedbackIntentProvider on every get(), reading the context provider each time.
 */
public final class FeedbackIntentProviderFactory implements i.a.a {
  public final i.a.a<Context> contextProvider;

  public FeedbackIntentProviderFactory(i.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new FeedbackIntentProvider(contextProvider.get());
  }
}
