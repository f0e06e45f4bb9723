package app.media.transcode.metadata;

import android.content.Context;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MetadataExtractorFactory implements i.a.a<RetrieverMetadataExtractor> {
  public final i.a.a<Context> contextProvider;

  public MetadataExtractorFactory(i.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RetrieverMetadataExtractor get() {
    // Context is fetched on every get(), and each call yields a new extractor.
    Context context = contextProvider.get();
    return new RetrieverMetadataExtractor(context);
  }
}
