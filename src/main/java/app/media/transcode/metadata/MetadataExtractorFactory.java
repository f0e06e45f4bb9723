package app.media.transcode.metadata;

import android.content.Context;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MetadataExtractorFactory implements Provider<RetrieverMetadataExtractor> {
  public final Provider<Context> contextProvider;

  public MetadataExtractorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RetrieverMetadataExtractor get() {
    // Context is fetched on every get(), and each call yields a new extractor.
    Context context = contextProvider.get();
    return new RetrieverMetadataExtractor(context);
  }
}
