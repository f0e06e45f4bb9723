package app.watermark.settings.image;

import android.content.Context;

import app.intent.PickImageRequest;
import app.media.query.MediaFileOptionsFactory;
import media.insert.MediaInsertParams;
import e.a.e.a.b.preference.PreferenceStorage;

/**
 * Builds a new ImageWatermarkViewModel on every get. Nothing is cached, and all five providers are
 * queried each time.
 */
public final class ImageWatermarkViewModelFactory implements i.a.a {
  public final i.a.a<Context> contextProvider;
  public final i.a.a<PreferenceStorage> settingsProvider;
  public final i.a.a<PickImageRequest> mediaProvider;
  public final i.a.a<MediaInsertParams> storageProvider;
  public final i.a.a<MediaFileOptionsFactory> analyticsProvider;

  public ImageWatermarkViewModelFactory(i.a.a<Context> contextProvider, i.a.a<PreferenceStorage> settingsProvider, i.a.a<PickImageRequest> mediaProvider, i.a.a<MediaInsertParams> storageProvider, i.a.a<MediaFileOptionsFactory> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.mediaProvider = mediaProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override public Object get() {
    Context context = this.contextProvider.get();
    PreferenceStorage settings = this.settingsProvider.get();
    PickImageRequest permissionHelper = this.mediaProvider.get();
    MediaInsertParams storage = this.storageProvider.get();
    MediaFileOptionsFactory analytics = this.analyticsProvider.get();
    return new ImageWatermarkViewModel(context, settings, permissionHelper, storage, analytics);
  }
}
