package app.media.slider;

public final class ResultContractProvider implements i.a.a {
  public final i.a.a<MediaSliderIntentBuilder> intentBuilderProvider;

  public ResultContractProvider(i.a.a<MediaSliderIntentBuilder> intentBuilderProvider) {
    this.intentBuilderProvider = intentBuilderProvider;
  }

  /**
   * Each call builds a new contract around a freshly provided intent builder.
   */
  @Override
  public final Object get() {
    MediaSliderIntentBuilder intentBuilder = intentBuilderProvider.get();
      return new MediaDeleteContract(intentBuilder); 
  }
}
