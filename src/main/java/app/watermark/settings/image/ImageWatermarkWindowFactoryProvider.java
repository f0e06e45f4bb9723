package app.watermark.settings.image;

import android.content.Context;

import e.a.e.a.b.preference.PreferenceStorage;

/**
 * Builds a new ImageWatermarkWindowFactory on every get. Nothing is cached, and both providers are
 * queried each time.
 */
public final class ImageWatermarkWindowFactoryProvider implements i.a.a {
  public final i.a.a<Context> contextProvider;
  public final i.a.a<PreferenceStorage> settingsProvider;

  public ImageWatermarkWindowFactoryProvider(i.a.a<Context> contextProvider, i.a.a<PreferenceStorage> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override public Object get() {
    Context context = this.contextProvider.get();
    PreferenceStorage settings = this.settingsProvider.get();
    return new ImageWatermarkWindowFactory(context, settings);
  }
}
