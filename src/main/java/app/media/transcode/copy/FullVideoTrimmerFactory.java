package app.media.transcode.copy;

import android.content.Context;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FullVideoTrimmerFactory implements i.a.a<CopyTrimStrategy> {
  public final i.a.a<Context> contextProvider;

  public FullVideoTrimmerFactory(i.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyTrimStrategy get() {
    // Context is read per get(), and each call returns a new CopyTrimStrategy.
    Context context = contextProvider.get();
    return new CopyTrimStrategy(context);
  }
}
