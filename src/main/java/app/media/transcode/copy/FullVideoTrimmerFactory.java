package app.media.transcode.copy;

import android.content.Context;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FullVideoTrimmerFactory implements Provider<CopyTrimStrategy> {
  public final Provider<Context> contextProvider;

  public FullVideoTrimmerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyTrimStrategy get() {
    // Context is read per get(), and each call returns a new CopyTrimStrategy.
    Context context = contextProvider.get();
    return new CopyTrimStrategy(context);
  }
}
