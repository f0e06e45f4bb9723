/*
 * Provider that creates a new ImageWatermarkWindowFactory on each get call, pulling the context
 * and preference storage from their providers at that time. Because it is a raw Provider, get
 * returns Object.
 */
package app.watermark.settings.image;

import android.content.Context;

import e.a.e.a.b.preference.PreferenceStorage;
import javax.inject.Provider;

public final class ImageWatermarkWindowFactoryProvider implements Provider {
  public final Provider<Context> contextProvider;
  public final Provider<PreferenceStorage> settingsProvider;

  public ImageWatermarkWindowFactoryProvider(Provider<Context> contextProvider, Provider<PreferenceStorage> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override public Object get() {
    Context context = this.contextProvider.get();
    PreferenceStorage settings = this.settingsProvider.get();
    return new ImageWatermarkWindowFactory(context, settings);
  }
}
