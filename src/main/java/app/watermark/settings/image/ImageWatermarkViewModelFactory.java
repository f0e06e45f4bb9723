/*
 * Provider that builds a new ImageWatermarkViewModel on every get call. Each of its five
 * dependencies is resolved from its own Provider at that moment rather than at construction.
 * Because the raw Provider type is implemented, callers receive Object and must cast the result.
 */
package app.watermark.settings.image;

import android.content.Context;

import app.intent.PickImageRequest;
import app.media.query.MediaFileOptionsFactory;
import media.insert.MediaInsertParams;
import e.a.e.a.b.preference.PreferenceStorage;
import javax.inject.Provider;

public final class ImageWatermarkViewModelFactory implements Provider {
  public final Provider<Context> contextProvider;
  public final Provider<PreferenceStorage> settingsProvider;
  /**
   * Supplies the PickImageRequest that becomes the view model's permissionHelper.
   */
  public final Provider<PickImageRequest> mediaProvider;
  public final Provider<MediaInsertParams> storageProvider;
  public final Provider<MediaFileOptionsFactory> optionsFactoryProvider;

  public ImageWatermarkViewModelFactory(Provider<Context> contextProvider, Provider<PreferenceStorage> settingsProvider, Provider<PickImageRequest> mediaProvider, Provider<MediaInsertParams> storageProvider, Provider<MediaFileOptionsFactory> optionsFactoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.mediaProvider = mediaProvider;
    this.storageProvider = storageProvider;
    this.optionsFactoryProvider = optionsFactoryProvider;
  }

  /**
   * Arguments follow the ImageWatermarkViewModel constructor order: context, settings,
   * permissionHelper, storage, optionsFactory. All five types differ, so a swapped pair would not
   * compile.
   */
  @Override public Object get() {
    Context context = this.contextProvider.get();
    PreferenceStorage settings = this.settingsProvider.get();
    PickImageRequest permissionHelper = this.mediaProvider.get();
    MediaInsertParams storage = this.storageProvider.get();
    MediaFileOptionsFactory optionsFactory = this.optionsFactoryProvider.get();
    return new ImageWatermarkViewModel(context, settings, permissionHelper, storage, optionsFactory);
  }
}
