/*
 * Builds the whole object graph in the constructor and then serves injections from it.
 * Construction runs initialize() for the shared singletons, then one initializer per area. It then
 * gathers each area's view model providers into one class-keyed map behind
 * ViewModelFactoryProvider, and each area's TargetInjector into a class-keyed map behind a
 * DispatchingAndroidInjector. inject(ScarApp) gives the application that dispatcher and the
 * startup Injector. Later, each activity, fragment, the capture service and the notification
 * receiver is filled by the injector registered for its class. DoubleCheck providers hand out one
 * object per component, and the lambdas here build a new object on every get().
 */
package com.tools.screenshot.di;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;

import androidx.lifecycle.ViewModel;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.shared.library.android.commons.base.initializer.TimberInitializerBase;
import com.tools.screenshot.ScarApp;
import com.tools.screenshot.advertisements.google.GoogleRewardedAd;
import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.common.navigation.NavHostFragmentActivity;
import com.tools.screenshot.common.navigation.NavHostFragmentFullscreenActivity;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;
import com.tools.screenshot.home.BannerHomeScreenAd;
import com.tools.screenshot.home.overlaypermission.OverlayPermissionViewModel;
import com.tools.screenshot.launcher.LaunchScreenExitor;
import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.launcher.LauncherAppOpenAdRenderer;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.main.navigation.BottomNavigationDrawerFragment;
import com.tools.screenshot.media.delete.DeleteMediaFragment;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;
import com.tools.screenshot.media.editor.image.EditImageActivity;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;
import com.tools.screenshot.media.editor.image.crop.CropImageResult;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.EditVideoFragment;
import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;
import com.tools.screenshot.media.editor.video.compress.InterstitialCompressVideoAdPresenter;
import com.tools.screenshot.media.editor.video.framextractor.InterstitialVideoFrameExtractorAdPresenter;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;
import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;
import com.tools.screenshot.media.editor.video.userless.UserLessEditVideoFragment;
import com.tools.screenshot.media.editor.video.userless.audioextractor.ExtractVideoAudioFragment;
import com.tools.screenshot.media.editor.video.userless.mute.MuteVideoFragment;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.media.player.VideoPlayerActivity;
import com.tools.screenshot.media.player.VideoPlayerFragment;
import com.tools.screenshot.media.player.VideoViewPresenter;
import com.tools.screenshot.media.share.ShareMediaAdPresenterImpl;
import com.tools.screenshot.media.share.ShareMediaFragment;
import com.tools.screenshot.media.slider.MediaSliderActivity;
import com.tools.screenshot.media.slider.MediaSliderFragment;
import com.tools.screenshot.media.slider.SliderAd;
import com.tools.screenshot.navigation.NavHostInstaller;
import com.tools.screenshot.permission.request.LifecyclePermissionRequester;
import com.tools.screenshot.permission.request.MayIImplFactory;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusPresenter;
import com.tools.screenshot.premiumstatus.reward.PresenterProvider;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;
import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;
import com.tools.screenshot.screenrecorder.settings.folder.scopedstorage.SelectScreenRecorderRelativeFolderPathFragment;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;
import com.tools.screenshot.screenshooter.ScreenshotSettingsFragment;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.SelectScreenshotRelativeFolderPathFragment;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.service.trigger.floating.FloatingButtonSettingsFragment;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;
import com.tools.screenshot.settings.SettingsActivity;
import com.tools.screenshot.settings.SettingsFragment;
import com.tools.screenshot.shortcuts.RecordShortcutIntentReceiverActivity;
import com.tools.screenshot.storage.folder.ExceptionSafeFolderStorage;
import com.tools.screenshot.storage.folder.FolderStorageFactory;
import com.tools.screenshot.storage.folder.FolderStorageImplFactory;
import com.zaltaza.library.android.commons.app.LightStatusBar;
import com.zaltaza.library.android.commons.update.AppUpdater;

import app.analytics.AnalyticsInitializerFactory;
import app.analytics.RemoteConfigFactory;
import app.base.ApplicationContextProvider;
import app.base.di.Injector;
import app.broadcast.BroadcastDispatcher;
import app.broadcast.BroadcastRegistration;
import app.broadcast.IntentFilterMatcher;
import app.capture.CaptureTaskHandler;
import app.capture.CaptureTaskHandlerProvider;
import app.capture.foreground.ForegroundServiceFactory;
import app.capture.floating.FloatingButtonManager;
import app.capture.lifecycle.BroadcastReceiverComponent;
import app.capture.lifecycle.ComponentSetLifecycle;
import app.capture.lifecycle.LifecycleComponent;
import app.capture.lifecycle.ScreenRecordingManagerComponent;
import app.capture.lifecycle.ScreenshotControllerComponent;
import app.capture.lifecycle.ShortcutRecordingListener;
import app.capture.lifecycle.ToolReleaseComponent;
import app.control.ServiceEventForwarder;
import app.editor.crop.listeners.CropDependencies;
import app.editor.crop.listeners.CropDependenciesFactory;
import app.editor.trim.PendingTrimRegistry;
import app.editor.trim.PendingTrimRegistryProvider;
import app.editor.trim.VideoTrimmerProvider;
import app.feedback.FeedbackIntentProvider;
import app.feedback.FeedbackIntentProviderFactory;
import app.floating.camera.CameraFloatingWindowFactory;
import app.home.ad.AdScreenPresenter;
import app.home.ad.AdScreenProvider;
import app.home.ad.overlay.OverlayPermissionUseCaseFactory;
import app.home.ad.overlay.OverlayPermissionViewModelFactory;
import app.init.NoOpInitializerProvider;
import app.intent.OpenDocumentTreeRequestProvider;
import app.intent.PickImageRequest;
import app.intent.PickImageRequestProvider;
import app.intent.PickVideoRequest;
import app.intent.PickVideoRequestProvider;
import app.lifecycle.ViewModelFactory;
import app.lifecycle.ViewModelFactoryProvider;
import app.logging.CrashlyticsTreeFactory;
import app.logging.TimberInitializerFactory;
import app.media.editor.actions.CopiedImageManager;
import app.media.editor.actions.CopiedImageManagerFactory;
import app.media.editor.actions.FilterRendererProvider;
import app.media.grid.actions.ItemStoreProvider;
import app.media.grid.actions.MediaGridPresenter;
import app.media.grid.actions.MediaListViewModel;
import app.media.grid.actions.MediaListViewModelFactory;
import app.media.grid.actions.MediaViewTypeResolver;
import app.media.grid.actions.ViewTypeProvider;
import app.media.migration.AnalyticsListenerFactory;
import app.media.migration.GuardedMigrator;
import app.media.migration.GuardedMigratorFactory;
import app.media.migration.LegacyFileMigratorFactory;
import app.media.migration.MediaDirectoriesFactory;
import app.media.migration.MediaStoreMigratorFactory;
import app.media.migration.MigratorModule;
import app.media.migration.NoOpMigratorFactory;
import app.media.query.MediaFileOptionsFactory;
import app.media.query.MediaFileOptionsFactoryProvider;
import app.media.query.MediaItemQueryTaskProvider;
import app.media.slider.MediaDeleteContract;
import app.media.slider.MediaSliderIntentBuilder;
import app.media.slider.MediaSliderIntentBuilderProvider;
import app.media.slider.AdPresenterFactory;
import app.media.slider.MediaActionsFactory;
import app.media.slider.SliderMediaLoaderFactory;
import app.media.slider.ResultContractProvider;
import app.media.transcode.copy.FullVideoTrimmerFactory;
import app.media.transcode.metadata.MetadataExtractorFactory;
import app.media.transcode.thumbnail.RetrieverFrameExtractor;
import app.media.transcode.trim.ContextTrimListener;
import app.mediastore.FileMediaRepositoryFactory;
import app.mediastore.MediaRepository;
import app.mediastore.MediaRepositoryProvider;
import app.mediastore.MediaStoreRepositoryFactory;
import app.merge.IntentMediaPickerProvider;
import app.merge.MergeImagesModelProvider;
import app.merge.MergeImagesPresenterImpl;
import app.merge.PresenterFactory;
import app.merge.image.MergeStrategyFactory;
import app.notification.NotificationChannelInitializerProvider;
import app.open.ad.AppOpenAdManagerProvider;
import app.open.ad.AppOpenAdProvider;
import app.permission.PermissionFlow;
import app.premium.BillingrCacheFactory;
import app.premium.ExpiryCheckTaskProvider;
import app.premium.PremiumBillingPresenterFactory;
import app.premium.PremiumPresenterProvider;
import app.premium.RewardExpiryStore;
import app.premium.RewardTimerFactory;
import app.premium.SkuTrackerFactory;
import app.projection.MediaProjectionHolder;
import app.recording.tile.FallbackListenerProvider;
import app.recording.tile.RecorderListenerProvider;
import app.screenrecorder.settings.duration.LimitedDurationPrefs;
import app.screenrecorder.settings.duration.LimitedDurationPrefsFactory;
import app.screenshot.ScreenshotRecorder;
import app.shake.SensorManagerProvider;
import app.shake.ShakeDetectorController;
import app.share.media.ShareMediaDelegateFactory;
import app.share.media.ShareMediaPresenter;
import app.share.media.ShareMediaPresenterFactory;
import app.shortcut.FloatingButtonShortcut;
import app.shortcut.FloatingButtonShortcutProvider;
import app.shortcut.RecordShortcut;
import app.shortcut.RecordShortcutNonNullProvider;
import app.shortcut.RecordShortcutProvider;
import app.shortcut.ScreenRecorderSettingsShortcut;
import app.shortcut.ScreenRecorderSettingsShortcutProvider;
import app.shortcut.SettingsShortcut;
import app.shortcut.SettingsShortcutProvider;
import app.shortcut.ShortcutDispatcher;
import app.shortcut.ShortcutDispatcherProvider;
import app.shortcut.ShortcutPublisherProvider;
import app.theme.ThemeAppInitializerProvider;
import app.thread2.BackgroundThreadController;
import app.video.edit.export.extract.ExtractAudioExporterFactory;
import app.video.edit.export.extract.ExtractingExporter;
import app.video.edit.export.extract.ExtractingVideoExporterFactory;
import app.video.edit.export.extract.FallbackAudioExporter;
import app.video.edit.export.transcode.TranscodingAsyncExporter;
import app.video.edit.export.transcode.TranscodingAsyncExporterFactory;
import app.video.edit.export.transcode.TranscodingExporter;
import app.video.edit.export.transcode.TranscodingVideoExporterFactory;
import app.watermark.settings.image.ImageWatermarkViewModel;
import app.watermark.settings.image.ImageWatermarkViewModelFactory;
import app.watermark.settings.image.ImageWatermarkWindowFactoryProvider;
import app.watermark.text.settings.TextWatermarkPreferenceItem;
import app.watermark.text.settings.TextWatermarkPreferenceItemFactory;
import app.watermark.text.settings.TextWatermarkPreferenceProviderFactory;
import e.a.e.a.b.preference.PreferenceStorage;
import e.a.e.a.b.preference.PreferenceStorageFactory;
import e.a.e.a.b.preference.SharedPreferencesFactory;
import e.m.a.p.countdown.CountdownPresenter;
import e.m.a.p.countdown.CountdownPresenterFactory;
import e.m.a.p.recorder.RecorderModelSupplier;
import e.m.a.p.recorder.RecorderPipelineSupplier;
import e.m.a.p.recorder.RecordingLimitMonitor;
import e.m.a.p.recorder.ScreenRecorderStarter;
import e.m.a.p.recorder.ScreenRecordingListener;
import e.m.a.p.recorder.ScreenRecordingManager;
import e.m.a.usage.UserScreenRecFlagFactory;
import e.m.a.usage.UserScreenshotFlagFactory;
import editor.video.compress.CompressPresenter;
import editor.video.compress.CompressPresenterFactory;
import editor.video.frames.FrameExtractPresenter;
import editor.video.frames.FrameSourceFactory;
import image.export.MediaImageExporterFactory;
import lib.commons.base.review.ReviewEventHandler;
import lib.commons.base.review.ReviewRequester;
import media.delete.ui.DeleteMediaViewModelProvider;
import media.delete.ui.MediaDeletorFactory;
import media.insert.MediaInsertParams;
import media.insert2.MediaRequestFactoryProvider;
import scopedstorage.folder.picker.list.FolderListPresenter;
import scopedstorage.folder.picker.list.FolderListPresenterFactory;
import scopedstorage.folder.picker.list.FolderModel;
import scopedstorage.folder.picker.list.FolderNameFilters;
import scopedstorage.folder.picker.list.FolderNameFiltersFactory;
import screenrecording.ContextHolderFactory;
import sharing.SharerFactory;
import transcode.engine.MuxingTranscoderFactory;
import transcode.request.TranscoderFactory;
import vibration.Vibrator2;
import vibration.VibratorProvider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.inject.Provider;

/**
 * The application's dependency graph, in the form Dagger generates: Provider fields wired from the
 * *Factory / *Provider classes, memoised (double-check) providers for application singletons, the
 * view model map behind ViewModelFactory and the AndroidInjector map behind the
 * DispatchingAndroidInjector, with one small injector per injected class.
 *
 * Organised by area: each area has its provider fields, initializeX(), putXViewModels(),
 * putXInjectors() and its injectors under one heading.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AndroidInjector<ScarApp> {

  // The application this graph belongs to. initialize() wraps it in applicationProvider, from
  // which contextProvider and every Context-taking factory below are derived.
  public final ScarApp application;

  // ---- Application-wide graph (singletons shared by every area) ----
  public Provider<Application> applicationProvider;
  // Memoised by DoubleCheck, so every consumer receives the same Context. Most factories take this
  // provider rather than a Context and call get() only when they build something.
  public Provider<Context> contextProvider;
  // Memoised, like sharedPreferencesProvider and remoteConfigProvider. One preference store feeds
  // media directories, file options, reward timers, watermark settings, folder models and the
  // capture service.
  public Provider preferenceStorageProvider;
  public Provider sharedPreferencesProvider;
  public Provider remoteConfigProvider;
  public Provider billingProvider;
  public Provider skuTrackerProvider;
  public Provider premiumBillingPresenterProvider;
  public Provider rewardExpiryStoreProvider;
  public Provider expiryCheckTaskProvider;
  public Provider premiumViewProvider;
  public Provider mediaStoreRepositoryProvider;
  public Provider fileMediaRepositoryProvider;
  // The repository most areas read. Crops, trims, exporters, deletes, the capture service and the
  // notification receiver all take this one memoised instance.
  public Provider mediaRepositoryProvider;
  public Provider insertRepositoryProvider;
  public Provider mediaDirectoriesProvider;
  public Provider mediaFileOptionsFactoryProvider;
  public Provider mediaRequestFactoryProvider;
  public Provider imageExporterProvider;
  public Provider mediaInsertParamsProvider;
  public Provider mediaSliderIntentBuilderProvider;
  public Provider permissionRequesterProvider;
  public Provider deleteMediaPresenterProvider;
  public Provider shortcutPublisherProvider;
  public Provider recordShortcutProvider;
  public Provider settingsShortcutProvider;
  public Provider screenRecorderSettingsShortcutProvider;
  public Provider floatingButtonShortcutProvider;
  public Provider recorderListenerProvider;
  // Filled once in the constructor from the put*ViewModels methods and fixed afterwards. A view
  // model class that was not put there has no entry.
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
  public Provider viewModelFactoryProvider;
  // Keyed by the class to inject. The dispatcher picks the entry by the instance's class, so every
  // class injected through it needs its own put, even when its injector sets no fields.
  public Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> injectorMapProvider;
  // Provides the DispatchingAndroidInjector that the application, every BaseActivity and the
  // Dagger fragments receive. It is not wrapped in DoubleCheck, so each get() may yield a new
  // dispatcher, but every one reads the same two maps.
  public Provider<DispatchingAndroidInjector<Object>> injectedInstanceProvider;

  // The order is required. initialize() sets the shared providers that every area initializer
  // passes into its factories, and all areas must be set up before any put* call, because put*
  // stores the field value it finds at that moment. A put* run before its initializer would map
  // its classes to null providers.
  public DaggerAppComponent(ScarApp application, Object unused) {
    this.application = application;
    initialize();
    initializeStart();
    initializeGallery();
    initializeImageEditor();
    initializeVideoEditor();
    initializeCapture();
    initializeTools();
    initializeSettings();

    // 30 is only a capacity hint; 24 view models are put. MapBuilder keeps the last provider put
    // for a key, so a class put by two areas would end with the later area's provider.
    MapBuilder<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = MapBuilder.newMapBuilder(30);
    putStartViewModels(viewModels);
    putGalleryViewModels(viewModels);
    putImageEditorViewModels(viewModels);
    putVideoEditorViewModels(viewModels);
    putToolsViewModels(viewModels);
    putSettingsViewModels(viewModels);
    putPremiumViewModels(viewModels);
    // build() returns an unmodifiable map, and InstanceFactory hands back that same map on every
    // get().
    this.viewModelMapProvider = InstanceFactory.create(viewModels.build());
    // Every view model lookup goes through the factory from this provider. viewModelFactory()
    // below casts it for the injectors.
    this.viewModelFactoryProvider = new ViewModelFactoryProvider(viewModelMapProvider);

    // 41 injectors are put and 42 is only a capacity hint. As with view models, a class put twice
    // keeps the later injector.
    MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = MapBuilder.newMapBuilder(42);
    putStartInjectors(injectors);
    putGalleryInjectors(injectors);
    putImageEditorInjectors(injectors);
    putVideoEditorInjectors(injectors);
    putCaptureInjectors(injectors);
    putToolsInjectors(injectors);
    putSettingsInjectors(injectors);
    putPremiumInjectors(injectors);
    this.injectorMapProvider = InstanceFactory.create(injectors.build());
    // The empty second map is the string-keyed map the dispatcher also accepts, so only the
    // class-keyed entries above are used.
    this.injectedInstanceProvider = DispatchingAndroidInjector_Factory.create(injectorMapProvider,
        InstanceFactory.create(Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
  }

  // Builds the singletons the areas share. Each factory captures the field values it is given when
  // it is constructed, so a field must be assigned before any line that passes it;
  // mediaRepositoryProvider, for example, needs mediaStoreRepositoryProvider and
  // fileMediaRepositoryProvider set on the lines above it. DoubleCheck.provider builds its object
  // on the first get() and returns that object afterwards, while providers not wrapped in it keep
  // nothing in this component.
  public void initialize() {
    // InstanceFactory returns this exact application on every get().
    this.applicationProvider = InstanceFactory.create((Application) application);
    this.contextProvider = DoubleCheck.provider(new ApplicationContextProvider(applicationProvider));
    this.preferenceStorageProvider = DoubleCheck.provider(new PreferenceStorageFactory(contextProvider));
    this.sharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesFactory(contextProvider));
    this.remoteConfigProvider = DoubleCheck.provider(new RemoteConfigFactory(contextProvider));
    // Unscoped, like the premium views below: each premium view has its own billing and timer.
    this.billingProvider = new BillingrCacheFactory(contextProvider);
    // One SKU tracker for the whole component, shared by every premium billing presenter.
    this.skuTrackerProvider = DoubleCheck.provider(new SkuTrackerFactory(contextProvider));
    // Not wrapped in DoubleCheck, so this component keeps no billing presenter. Each one is asked
    // for over the billing cache factory, the shared SKU tracker and the shared remote config.
    this.premiumBillingPresenterProvider = new PremiumBillingPresenterFactory(billingProvider, skuTrackerProvider, remoteConfigProvider);
    // Memoised, so MainActivity's rewarded ad presenter, the expiry check task and every premium
    // view all receive the same store.
    this.rewardExpiryStoreProvider = DoubleCheck.provider(new RewardTimerFactory(preferenceStorageProvider));
    this.expiryCheckTaskProvider = new ExpiryCheckTaskProvider(rewardExpiryStoreProvider);
    // Not memoised. The app open ad provider, SliderAd and the premium status view model each ask
    // for a premium view, all built over the one expiry store.
    this.premiumViewProvider = new PremiumPresenterProvider(rewardExpiryStoreProvider, expiryCheckTaskProvider, premiumBillingPresenterProvider);
    this.mediaStoreRepositoryProvider = DoubleCheck.provider(new MediaStoreRepositoryFactory(contextProvider));
    // Not memoised, and built over the single media store repository from the line above.
    this.fileMediaRepositoryProvider = new FileMediaRepositoryFactory(contextProvider, mediaStoreRepositoryProvider);
    // Memoised combination of the media store provider and the file repository provider. Every
    // later consumer of mediaRepositoryProvider gets this one instance.
    this.mediaRepositoryProvider = DoubleCheck.provider(new MediaRepositoryProvider(mediaStoreRepositoryProvider, fileMediaRepositoryProvider));
    // Fully qualified because app.mediastore.MediaStoreRepositoryFactory is imported under the
    // same simple name. This insert repository is memoised and built over the shared
    // MediaRepository.
    this.insertRepositoryProvider = DoubleCheck.provider(new media.insert2.MediaStoreRepositoryFactory(mediaRepositoryProvider));
    this.mediaDirectoriesProvider = new MediaDirectoriesFactory(preferenceStorageProvider);
    this.mediaFileOptionsFactoryProvider = new MediaFileOptionsFactoryProvider(contextProvider, preferenceStorageProvider);
    this.mediaRequestFactoryProvider = new MediaRequestFactoryProvider(contextProvider, preferenceStorageProvider);
    // Not memoised. The filter renderer, the merge model and the frame source each take this
    // provider for image export.
    this.imageExporterProvider = new MediaImageExporterFactory(mediaRequestFactoryProvider, insertRepositoryProvider, contextProvider, mediaRepositoryProvider);
    // A lambda, so it reads contextProvider and mediaRepositoryProvider when get() is called, not
    // when this line runs. It builds a new MediaInsertParams every time.
    this.mediaInsertParamsProvider = () -> new MediaInsertParams(contextProvider.get(), (MediaRepository) mediaRepositoryProvider.get());
    this.mediaSliderIntentBuilderProvider = new MediaSliderIntentBuilderProvider(contextProvider);
    // Not memoised. Fragments, activities, the overlay use case, the merge model and the delete
    // presenter each ask this factory separately.
    this.permissionRequesterProvider = new MayIImplFactory(contextProvider);
    this.deleteMediaPresenterProvider = new MediaDeletorFactory(mediaRepositoryProvider, permissionRequesterProvider);
    // One shortcut publisher, which the four shortcut providers below all take.
    this.shortcutPublisherProvider = DoubleCheck.provider(new ShortcutPublisherProvider(contextProvider));
    this.recordShortcutProvider = new RecordShortcutNonNullProvider(new RecordShortcutProvider(contextProvider, shortcutPublisherProvider));
    this.settingsShortcutProvider = new SettingsShortcutProvider(shortcutPublisherProvider);
    this.screenRecorderSettingsShortcutProvider = new ScreenRecorderSettingsShortcutProvider(shortcutPublisherProvider);
    this.floatingButtonShortcutProvider = new FloatingButtonShortcutProvider(shortcutPublisherProvider);
    // Memoised, so every ScreenRecordingManager built for a CaptureService gets the same recorder
    // listener. It is built from the RecorderListenerProvider holder.
    this.recorderListenerProvider = DoubleCheck.provider(new FallbackListenerProvider(RecorderListenerProvider.InstanceHolder.INSTANCE));
  }

  // Gives the application the dispatcher through which activities, fragments, services and
  // receivers are later injected. It also sets the Injector that carries the startup initializers,
  // which is built on the first getInjector() call.
  @Override
  public void inject(ScarApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, injectedInstanceProvider.get());
    instance.injector = getInjector();
  }

  public Injector getInjector() {
    // injectorProvider is set in initializeStart and memoised, so repeated calls return the same
    // Injector.
    return (Injector) injectorProvider.get();
  }

  // Every injector below uses this, so all screens resolve view models through the one map
  // assembled in the constructor.
  public ViewModelFactory viewModelFactory() {
    return (ViewModelFactory) viewModelFactoryProvider.get();
  }

  // Sets a new LightStatusBar for each activity, then the dispatcher the activity uses to inject
  // its fragments.
  public void injectBaseActivity(BaseActivity instance) {
    instance.statusBar = new LightStatusBar();
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectedInstanceProvider.get());
  }

  // Sets the fragment's own dispatcher, through which its child fragments are injected.
  public void injectDaggerFragment(DaggerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectedInstanceProvider.get());
  }

  // The same step for dialog fragments; DeleteMediaFragment and PremiumStatusFragment take this
  // path.
  public void injectDaggerDialogFragment(DaggerDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, injectedInstanceProvider.get());
  }

  /**
   * An injector and its factory in one: the factory hands back the injector, which sets the
   * fields of each instance given to it.
   */
  public abstract static class TargetInjector<T> implements AndroidInjector<T>, AndroidInjector.Factory<T> {
    /**
     * Returns itself, so one injector object serves every instance of its class. inject therefore
     * writes only into the given instance's fields and keeps no state between calls.
     */
    @Override
    public AndroidInjector<T> create(T instance) {
      return this;
    }
  }

  // Wraps the injector as a fixed provider under target. The dispatcher finds it only under that
  // exact class.
  public static void put(MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors, Class<?> target, TargetInjector<?> injector) {
    injectors.put(target, InstanceFactory.<AndroidInjector.Factory<?>>create(injector));
  }

  /**
   * Activities without fields of their own: the status bar and the android injector.
   */
  public class BaseActivityInjector<T extends BaseActivity> extends TargetInjector<T> {
    /**
     * Used directly for activities whose only fields are the status bar and the dispatcher.
     */
    @Override
    public void inject(T instance) {
      injectBaseActivity(instance);
    }
  }

  // inject repeats the base step, then gives each activity a new NavHostInstaller.
  public final class NavHostActivityInjector<T extends NavHostFragmentActivity> extends BaseActivityInjector<T> {
    @Override
    public void inject(T instance) {
      injectBaseActivity(instance);
      instance.navigationDelegate = new NavHostInstaller();
    }
  }

  // Does the same for NavHostFragmentFullscreenActivity subclasses; VideoPlayerActivity is the one
  // registered with it.
  public final class NavHostFullscreenActivityInjector<T extends NavHostFragmentFullscreenActivity> extends BaseActivityInjector<T> {
    @Override
    public void inject(T instance) {
      injectBaseActivity(instance);
      instance.navigationDelegate = new NavHostInstaller();
    }
  }

  /**
   * Targets without injected fields (preference fragments).
   */
  public final class NoFieldsInjector<T> extends TargetInjector<T> {
    /**
     * Doing nothing is enough here, but the class must still be put in the map, because the
     * dispatcher has no entry for it otherwise.
     */
    @Override
    public void inject(T instance) {
    }
  }

  // ==== Start: initializers, launch screen (migration), main screen, home grid, drawer ====

  public Provider injectorProvider;
  public Provider guardedMigratorProvider;
  public Provider captureTaskHandlerProvider;
  public Provider feedbackIntentProvider;
  public Provider mediaListViewModelProvider;
  public Provider overlayPermissionViewModelProvider;
  public Provider deleteMediaViewModelProvider;
  public Provider deleteContractProvider;

  // Sets up the start area. The initializer set and the Injector built from it are read by
  // inject(ScarApp) through getInjector(), so this must run before inject(ScarApp); the
  // constructor ensures that.
  public void initializeStart() {
    // A lambda, so the six initializers are created only when get() is called. SetBuilder rejects
    // a null contribution, and its built set keeps no add order, so nothing may rely on the order
    // written here.
    Provider initializersProvider = () -> SetBuilder.<TimberInitializerBase>newSetBuilder(6)
        .add((TimberInitializerBase) new TimberInitializerFactory((Provider) CrashlyticsTreeFactory.InstanceHolder.INSTANCE).get())
        .add((TimberInitializerBase) new AnalyticsInitializerFactory(remoteConfigProvider).get())
        .add((TimberInitializerBase) NotificationChannelInitializerProvider.InstanceHolder.INSTANCE.get())
        .add((TimberInitializerBase) ThemeAppInitializerProvider.Holder.INSTANCE.get())
        .add((TimberInitializerBase) new AppOpenAdProvider(new AppOpenAdManagerProvider(premiumViewProvider), remoteConfigProvider).get())
        .add((TimberInitializerBase) NoOpInitializerProvider.Holder.INSTANCE.get())
        .build();
    // Memoised, so the initializer set is built at most once, on the first getInjector(). Later
    // calls return the same Injector with the same initializers.
    this.injectorProvider = DoubleCheck.provider(() -> new Injector((Set<TimberInitializerBase>) initializersProvider.get()));
    // MigratorModule receives four factories: media store and legacy file migrators over the same
    // directories and repository, an analytics listener and the no-op holder. Any choice between
    // them happens inside MigratorModule.
    Provider migratorProvider = new MigratorModule(
        new MediaStoreMigratorFactory(contextProvider, mediaDirectoriesProvider, mediaStoreRepositoryProvider),
        new LegacyFileMigratorFactory(contextProvider, mediaDirectoriesProvider, mediaStoreRepositoryProvider),
        new AnalyticsListenerFactory(contextProvider), NoOpMigratorFactory.SingletonHolder.INSTANCE);
    // Not memoised. Each request for the GuardedMigrator view model goes through
    // GuardedMigratorFactory over the module above.
    this.guardedMigratorProvider = new GuardedMigratorFactory(migratorProvider);
    // The holder instance itself serves as the provider.
    this.captureTaskHandlerProvider = CaptureTaskHandlerProvider.InstanceHolder.INSTANCE;
    this.feedbackIntentProvider = new FeedbackIntentProviderFactory(contextProvider);
    // Each media list view model combines the shared item store with a query task built from the
    // context, repository, preferences and media directories.
    this.mediaListViewModelProvider = new MediaListViewModelFactory(ItemStoreProvider.InstanceHolder.INSTANCE,
        new MediaItemQueryTaskProvider(contextProvider, mediaRepositoryProvider, preferenceStorageProvider, mediaDirectoriesProvider));
    this.overlayPermissionViewModelProvider = new OverlayPermissionViewModelFactory(
        new OverlayPermissionUseCaseFactory(contextProvider, permissionRequesterProvider));
    this.deleteMediaViewModelProvider = new DeleteMediaViewModelProvider(deleteMediaPresenterProvider);
    // Backs the delete contract that CapturedMediaFragment receives. It is built from the slider
    // intent builder.
    this.deleteContractProvider = new ResultContractProvider(mediaSliderIntentBuilderProvider);
  }

  // Keys are the classes screens ask the factory for. A request for a class not put here finds no
  // provider.
  public void putStartViewModels(MapBuilder<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    viewModels.put(GuardedMigrator.class, guardedMigratorProvider);
    viewModels.put(CaptureTaskHandler.class, captureTaskHandlerProvider);
    viewModels.put(MediaListViewModel.class, mediaListViewModelProvider);
    // The singleton holder serves as the provider; the raw cast lets it fill a Provider<ViewModel>
    // slot.
    viewModels.put(AdScreenPresenter.class, (Provider) AdScreenProvider.SingletonHolder.INSTANCE);
    viewModels.put(OverlayPermissionViewModel.class, overlayPermissionViewModelProvider);
    viewModels.put(DeleteMediaViewModel.class, deleteMediaViewModelProvider);
  }

  public void putStartInjectors(MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
    put(injectors, LauncherActivity.class, new LauncherActivityInjector());
    put(injectors, MainActivity.class, new MainActivityInjector());
    put(injectors, CapturedMediaFragment.class, new CapturedMediaFragmentInjector());
    put(injectors, BottomNavigationDrawerFragment.class, new BottomNavigationDrawerFragmentInjector());
  }

  // Base activity fields first, then the view model factory and a new exitor and app open ad
  // renderer for each launcher instance.
  public final class LauncherActivityInjector extends TargetInjector<LauncherActivity> {
    @Override
    public void inject(LauncherActivity instance) {
      injectBaseActivity(instance);
      instance.viewModelFactory = viewModelFactory();
      instance.launchScreenExitor = new LaunchScreenExitor();
      instance.appOpenAdRenderer = new LauncherAppOpenAdRenderer();
    }
  }

  public final class MainActivityInjector extends TargetInjector<MainActivity> {
    @Override
    public void inject(MainActivity instance) {
      injectBaseActivity(instance);
      // The rewarded ad presenter takes the memoised reward expiry store, the same instance the
      // premium views and expiry task receive, plus the application context.
      instance.binding = new PremiumStatusRewardedAdPresenter(new GoogleRewardedAd.RewardedBuilder().setAdUnitId("ca-app-pub-0000000000000000/0000000000"),
          (RewardExpiryStore) rewardExpiryStoreProvider.get(), contextProvider.get());
      // A new update manager for each activity, created from the application context rather than
      // the activity.
      instance.appUpdater = new AppUpdater(AppUpdateManagerFactory.create(contextProvider.get()));
      instance.viewModelFactory = viewModelFactory();
    }
  }

  public final class CapturedMediaFragmentInjector extends TargetInjector<CapturedMediaFragment> {
    @Override
    public void inject(CapturedMediaFragment instance) {
      injectDaggerFragment(instance);
      instance.viewModelFactory = viewModelFactory();
      instance.mediaGridPresenter = new MediaGridPresenter();
      instance.mediaViewTypeResolver = (MediaViewTypeResolver) ViewTypeProvider.InstanceHolder.INSTANCE.get();
      // The banner is built over the shared remote config client.
      instance.adScreenObserver = new BannerHomeScreenAd((remoteconfig.RemoteConfigClient) remoteConfigProvider.get());
      // The requester is asked afresh from the unmemoised permission factory.
      instance.permissionRequester = (LifecyclePermissionRequester) permissionRequesterProvider.get();
      instance.deleteContract = (MediaDeleteContract) deleteContractProvider.get();
    }
  }

  // This injector makes no injectDaggerFragment call, so the drawer receives only these four
  // fields.
  public final class BottomNavigationDrawerFragmentInjector extends TargetInjector<BottomNavigationDrawerFragment> {
    @Override
    public void inject(BottomNavigationDrawerFragment instance) {
      instance.drawerBinding = (FeedbackIntentProvider) feedbackIntentProvider.get();
      instance.navigationHelper = (SettingsShortcut) settingsShortcutProvider.get();
      instance.pickImageRequest = (PickImageRequest) PickImageRequestProvider.Holder.INSTANCE.get();
      instance.pickVideoRequest = (PickVideoRequest) PickVideoRequestProvider.Holder.INSTANCE.get();
    }
  }

  // ==== Gallery: viewer, video player, delete, share ====

  public Provider shareMediaPresenterProvider;

  // Only the share presenter gets a field; the gallery's two ad presenters are built inline in
  // putGalleryViewModels.
  public void initializeGallery() {
    this.shareMediaPresenterProvider = new ShareMediaPresenterFactory(
        new ShareMediaDelegateFactory(mediaSliderIntentBuilderProvider, SharerFactory.SharerHolder.INSTANCE));
  }

  public void putGalleryViewModels(MapBuilder<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    viewModels.put(ShareMediaPresenter.class, shareMediaPresenterProvider);
    // Two AdPresenter classes from different packages are keys here, so both are fully qualified.
    // This one is built by a lambda with no dependencies, new on each get().
    viewModels.put(app.common.ads.AdPresenter.class, () -> new app.common.ads.AdPresenter());
    // The slider AdPresenter comes through MediaActionsFactory. That factory combines a slider
    // media loader (context, preferences, directories), the context and the delete presenter.
    viewModels.put(app.media.slider.AdPresenter.class, new AdPresenterFactory((Provider) new MediaActionsFactory(
        new SliderMediaLoaderFactory(contextProvider, preferenceStorageProvider, mediaDirectoriesProvider), contextProvider,
        deleteMediaPresenterProvider)));
  }

  // MediaSliderActivity gets only the base fields, while VideoPlayerActivity takes the fullscreen
  // nav host injector.
  public void putGalleryInjectors(MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
    put(injectors, MediaSliderActivity.class, new BaseActivityInjector<MediaSliderActivity>());
    put(injectors, MediaSliderFragment.class, new MediaSliderFragmentInjector());
    put(injectors, VideoPlayerActivity.class, new NavHostFullscreenActivityInjector<VideoPlayerActivity>());
    put(injectors, VideoPlayerFragment.class, new VideoPlayerFragmentInjector());
    put(injectors, DeleteMediaFragment.class, new DeleteMediaFragmentInjector());
    put(injectors, ShareMediaFragment.class, new ShareMediaFragmentInjector());
  }

  public final class MediaSliderFragmentInjector extends TargetInjector<MediaSliderFragment> {
    @Override
    public void inject(MediaSliderFragment instance) {
      injectDaggerFragment(instance);
      instance.viewModelFactory = viewModelFactory();
      // SliderAd wraps a premium view asked from the unmemoised premiumViewProvider.
      instance.sliderAd = new SliderAd((app.premium.PremiumView) premiumViewProvider.get());
    }
  }

  public final class VideoPlayerFragmentInjector extends TargetInjector<VideoPlayerFragment> {
    @Override
    public void inject(VideoPlayerFragment instance) {
      injectDaggerFragment(instance);
      // In this fragment the factory goes into a field named viewModelProvider.
      instance.viewModelProvider = viewModelFactory();
      instance.presenter = new VideoViewPresenter();
    }
  }

  public final class DeleteMediaFragmentInjector extends TargetInjector<DeleteMediaFragment> {
    @Override
    public void inject(DeleteMediaFragment instance) {
      // A dialog fragment, so the dialog variant sets its dispatcher.
      injectDaggerDialogFragment(instance);
      instance.viewModelFactory = viewModelFactory();
    }
  }

  public final class ShareMediaFragmentInjector extends TargetInjector<ShareMediaFragment> {
    @Override
    public void inject(ShareMediaFragment instance) {
      injectDaggerFragment(instance);
      instance.adPresenter = new ShareMediaAdPresenterImpl();
      instance.viewModelFactory = viewModelFactory();
      // A new review requester and event handler for each fragment.
      instance.reviewRequester = new ReviewRequester();
      instance.eventHandler = new ReviewEventHandler();
    }
  }

  // ==== Image editor: editor, crop, merge ====

  public Provider copiedImageManagerProvider;
  public Provider cropDependenciesProvider;
  public Provider mergeImagesPresenterProvider;

  // Three view model providers built over shared providers; none of them is memoised.
  public void initializeImageEditor() {
    // The copied image manager takes insert params, the context, file options and a filter
    // renderer over the image exporter.
    this.copiedImageManagerProvider = new CopiedImageManagerFactory(mediaInsertParamsProvider, contextProvider,
        mediaFileOptionsFactoryProvider, new FilterRendererProvider(imageExporterProvider));
    this.cropDependenciesProvider = new CropDependenciesFactory(mediaFileOptionsFactoryProvider, mediaInsertParamsProvider);
    // The merge presenter takes the context and a model that combines the intent picker, a merge
    // strategy, the image exporter and the permission requester.
    this.mergeImagesPresenterProvider = new PresenterFactory(contextProvider, new MergeImagesModelProvider(
        IntentMediaPickerProvider.SingletonHolder.INSTANCE, new MergeStrategyFactory(contextProvider), imageExporterProvider,
        permissionRequesterProvider));
  }

  public void putImageEditorViewModels(MapBuilder<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    viewModels.put(CopiedImageManager.class, copiedImageManagerProvider);
    viewModels.put((Class) CropDependencies.class, cropDependenciesProvider);
    viewModels.put(MergeImagesPresenterImpl.class, mergeImagesPresenterProvider);
  }

  public void putImageEditorInjectors(MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
    put(injectors, EditImageActivity.class, new EditImageActivityInjector());
    put(injectors, EditImageFragment.class, new EditImageFragmentInjector());
    put(injectors, CropImageFragment.class, new CropImageFragmentInjector());
    put(injectors, MergeImagesFragment.class, new MergeImagesFragmentInjector());
  }

  public final class EditImageActivityInjector extends TargetInjector<EditImageActivity> {
    @Override
    public void inject(EditImageActivity instance) {
      injectBaseActivity(instance);
      instance.navigationDelegate = new NavHostInstaller();
      // CropImageResult is built over the shared repository.
      instance.cropResult = new CropImageResult((MediaRepository) mediaRepositoryProvider.get());
      instance.viewModelFactory = viewModelFactory();
      // A new ad premium status loader for each activity.
      instance.adLoader = new com.tools.screenshot.common.ads.AdPremiumStatusLoader();
    }
  }

  public final class EditImageFragmentInjector extends TargetInjector<EditImageFragment> {
    @Override
    public void inject(EditImageFragment instance) {
      injectDaggerFragment(instance);
      instance.pickImageRequest = (PickImageRequest) PickImageRequestProvider.Holder.INSTANCE.get();
      instance.viewModelFactory = viewModelFactory();
    }
  }

  public final class CropImageFragmentInjector extends TargetInjector<CropImageFragment> {
    @Override
    public void inject(CropImageFragment instance) {
      injectDaggerFragment(instance);
      instance.viewModelFactory = viewModelFactory();
    }
  }

  public final class MergeImagesFragmentInjector extends TargetInjector<MergeImagesFragment> {
    @Override
    public void inject(MergeImagesFragment instance) {
      injectDaggerFragment(instance);
      instance.viewModelFactory = viewModelFactory();
    }
  }

  // ==== Video editor: options, trim, compress, frames, extract audio, mute ====

  public Provider pendingTrimRegistryProvider;
  public Provider extractingExporterProvider;
  public Provider transcodingExporterProvider;
  public Provider fallbackAudioExporterProvider;
  public Provider transcodingAsyncExporterProvider;
  public Provider compressPresenterProvider;
  public Provider frameExtractPresenterProvider;

  // Wires the trim registry, two exporters and their wrappers, and the compress and frame
  // presenters.
  public void initializeVideoEditor() {
    // The trim registry sits on a video trimmer built from a context-bound provider, the context,
    // the repository, file options and insert params.
    this.pendingTrimRegistryProvider = new PendingTrimRegistryProvider(new VideoTrimmerProvider(
        new app.editor.trim.ContextBoundProvider(contextProvider), contextProvider, mediaRepositoryProvider,
        mediaFileOptionsFactoryProvider, mediaInsertParamsProvider));
    // The extracting exporter runs through a transcoder over a muxing transcoder. The transcoding
    // exporter below uses a full video trimmer instead, and both take the shared repository.
    this.extractingExporterProvider = new ExtractingVideoExporterFactory(mediaRepositoryProvider,
        (Provider) new TranscoderFactory(new MuxingTranscoderFactory(contextProvider)), contextProvider);
    this.transcodingExporterProvider = new TranscodingVideoExporterFactory(mediaRepositoryProvider,
        (Provider) new FullVideoTrimmerFactory(contextProvider), contextProvider);
    // Wraps the extracting exporter provider.
    this.fallbackAudioExporterProvider = new ExtractAudioExporterFactory(extractingExporterProvider);
    // Wraps the transcoding exporter provider.
    this.transcodingAsyncExporterProvider = new TranscodingAsyncExporterFactory(transcodingExporterProvider);
    // The inner lambda builds a new CompressorImpl, with a new VideoController, each time it is
    // asked. The factory also takes the file repository and a metadata extractor.
    Provider compressorProvider = new CompressPresenterFactory(
        () -> new app.media.transcode.compress.CompressorImpl(new com.vincent.videocompressor.VideoController(),
            contextProvider.get()), contextProvider, fileMediaRepositoryProvider,
        (Provider) new MetadataExtractorFactory(contextProvider));
    // Builds a new CompressPresenter on each get(), over whatever compressorProvider.get() returns
    // at that moment.
    this.compressPresenterProvider = () -> new CompressPresenter((editor.video.compress.VideoCompressorImpl) compressorProvider.get());
    // Each frame extractor gets a new MediaMetadataRetriever and the current context.
    Provider thumbnailSourceProvider = new FrameSourceFactory(
        () -> new RetrieverFrameExtractor(new MediaMetadataRetriever(), contextProvider.get()), imageExporterProvider);
    // Builds a new FrameExtractPresenter on each get() from a fresh thumbnail source.
    this.frameExtractPresenterProvider = () -> new FrameExtractPresenter((editor.video.frames.ThumbnailSource) thumbnailSourceProvider.get());
  }

  public void putVideoEditorViewModels(MapBuilder<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    viewModels.put(PendingTrimRegistry.class, pendingTrimRegistryProvider);
    viewModels.put(FallbackAudioExporter.class, fallbackAudioExporterProvider);
    viewModels.put(TranscodingAsyncExporter.class, transcodingAsyncExporterProvider);
    viewModels.put(CompressPresenter.class, compressPresenterProvider);
    viewModels.put(FrameExtractPresenter.class, frameExtractPresenterProvider);
  }

  // ExtractVideoAudioFragment and MuteVideoFragment share one injector type, and
  // EditVideoOptionsFragment receives only the common edit fields.
  public void putVideoEditorInjectors(MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
    put(injectors, EditVideoActivity.class, new EditVideoActivityInjector());
    put(injectors, EditVideoOptionsFragment.class, new EditVideoFragmentInjector<EditVideoOptionsFragment>());
    put(injectors, TrimVideoFragment.class, new TrimVideoFragmentInjector());
    put(injectors, CompressVideoFragmentPresenter.class, new CompressVideoFragmentInjector());
    put(injectors, VideoFrameExtractorFragment.class, new VideoFrameExtractorFragmentInjector());
    put(injectors, ExtractVideoAudioFragment.class, new UserLessEditVideoFragmentInjector<ExtractVideoAudioFragment>());
    put(injectors, MuteVideoFragment.class, new UserLessEditVideoFragmentInjector<MuteVideoFragment>());
  }

  // The common part for every edit video fragment: the dispatcher, then a permission requester.
  public void injectEditVideoFragment(EditVideoFragment instance) {
    injectDaggerFragment(instance);
    instance.permissionRequester = (LifecyclePermissionRequester) permissionRequesterProvider.get();
  }

  public final class EditVideoActivityInjector extends TargetInjector<EditVideoActivity> {
    @Override
    public void inject(EditVideoActivity instance) {
      injectBaseActivity(instance);
      instance.navigationDelegate = new NavHostInstaller();
      instance.viewModelFactory = viewModelFactory();
      instance.adPremiumStatusLoader = new com.tools.screenshot.common.ads.AdPremiumStatusLoader();
    }
  }

  // Adds nothing beyond injectEditVideoFragment.
  public final class EditVideoFragmentInjector<T extends EditVideoFragment> extends TargetInjector<T> {
    @Override
    public void inject(T instance) {
      injectEditVideoFragment(instance);
    }
  }

  public final class TrimVideoFragmentInjector extends TargetInjector<TrimVideoFragment> {
    @Override
    public void inject(TrimVideoFragment instance) {
      injectEditVideoFragment(instance);
      instance.presenter = new VideoViewPresenter();
      instance.viewModelFactory = viewModelFactory();
    }
  }

  // Registered under CompressVideoFragmentPresenter. After the common fields it sets an
  // interstitial ad presenter and the factory.
  public final class CompressVideoFragmentInjector extends TargetInjector<CompressVideoFragmentPresenter> {
    @Override
    public void inject(CompressVideoFragmentPresenter instance) {
      injectEditVideoFragment(instance);
      instance.adPresenter = new InterstitialCompressVideoAdPresenter();
      instance.viewModelFactory = viewModelFactory();
    }
  }

  public final class VideoFrameExtractorFragmentInjector extends TargetInjector<VideoFrameExtractorFragment> {
    @Override
    public void inject(VideoFrameExtractorFragment instance) {
      injectEditVideoFragment(instance);
      instance.adPresenter = new InterstitialVideoFrameExtractorAdPresenter();
      instance.videoViewPresenter = new VideoViewPresenter();
      instance.viewModelFactory = viewModelFactory();
    }
  }

  // After the common fields and the factory, each fragment asks both unmemoised exporter
  // providers.
  public final class UserLessEditVideoFragmentInjector<T extends UserLessEditVideoFragment> extends TargetInjector<T> {
    @Override
    public void inject(T instance) {
      injectEditVideoFragment(instance);
      instance.viewModelFactory = viewModelFactory();
      instance.extractingExporter = (ExtractingExporter) extractingExporterProvider.get();
      instance.transcodingExporter = (TranscodingExporter) transcodingExporterProvider.get();
    }
  }

  // ==== Capture service, screenshots, recording, permissions, shortcuts ====

  public Provider limitedDurationPrefsProvider;
  public Provider vibratorProvider;
  public Provider userScreenRecFlagProvider;
  public Provider userScreenshotFlagProvider;
  public Provider contextHolderProvider;
  public Provider sensorManagerProvider;

  // Providers that the capture service graph reads; none of them is memoised.
  public void initializeCapture() {
    this.limitedDurationPrefsProvider = new LimitedDurationPrefsFactory(contextProvider, preferenceStorageProvider);
    this.vibratorProvider = new VibratorProvider(contextProvider);
    this.userScreenRecFlagProvider = new UserScreenRecFlagFactory(preferenceStorageProvider);
    this.userScreenshotFlagProvider = new UserScreenshotFlagFactory(preferenceStorageProvider);
    this.contextHolderProvider = new ContextHolderFactory(contextProvider);
    this.sensorManagerProvider = new SensorManagerProvider(contextProvider);
  }

  // ScreenshotActionReceiverActivity takes only the base injector.
  public void putCaptureInjectors(MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
    put(injectors, CaptureService.class, new CaptureServiceInjector());
    put(injectors, DeleteUriNotificationActionReceiver.class, new DeleteUriNotificationActionReceiverInjector());
    put(injectors, RequestPermissionsActivity.class, new RequestPermissionsActivityInjector());
    put(injectors, ScreenshotActionReceiverActivity.class, new BaseActivityInjector<ScreenshotActionReceiverActivity>());
    put(injectors, RecordShortcutIntentReceiverActivity.class, new RecordShortcutIntentReceiverActivityInjector());
  }

  /**
   * The service-scoped graph: one set of lifecycle components per service instance.
   */
  public final class CaptureServiceInjector extends TargetInjector<CaptureService> {
    @Override
    public void inject(CaptureService instance) {
      // The providers are raw, so these casts are checked only at run time. A provider that
      // returns another type fails here with ClassCastException.
      instance.preferences = (PreferenceStorage) preferenceStorageProvider.get();
      instance.dependencies = (MediaInsertParams) mediaInsertParamsProvider.get();
      instance.fileWriter = (MediaSliderIntentBuilder) mediaSliderIntentBuilderProvider.get();
      instance.captureController = (LimitedDurationPrefs) limitedDurationPrefsProvider.get();
      instance.overlayManager = (MediaFileOptionsFactory) mediaFileOptionsFactoryProvider.get();
      instance.threadPool = (Vibrator2) vibratorProvider.get();
      // Set last, after the other fields. The components receive the service itself.
      instance.components = components(instance);
    }

    /**
     * Builds a new component set on every call, so each service instance gets its own forwarder,
     * recording manager, tool windows and receiver. Eight components go into a HashSet, which
     * keeps no order and would drop one that equals another.
     */
    public Set<LifecycleComponent<?>> components(CaptureService service) {
      // The forwarder gets its service through a field before the manager receives it.
      ServiceEventForwarder forwarder = new ServiceEventForwarder();
      forwarder.service = service;
      // The starter takes both suppliers in list order, then the insert repository, request
      // factory, context holder and delete presenter. The manager adds the forwarder, a listener
      // and a limit monitor bound to this service, the shared recorder listener and the recording
      // flag.
      ScreenRecordingManager manager = new ScreenRecordingManager(
          new ScreenRecorderStarter(Arrays.asList((Supplier) RecorderPipelineSupplier.INSTANCE, (Supplier) RecorderModelSupplier.INSTANCE),
              (media.insert2.MediaStoreRepository) insertRepositoryProvider.get(), (media.insert2.MediaRequestFactory) mediaRequestFactoryProvider.get(),
              (screenrecording.ContextHolder) contextHolderProvider.get(), (media.delete.ui.DeleteMediaPresenter) deleteMediaPresenterProvider.get()),
          forwarder,
          new ScreenRecordingListener((MediaRepository) mediaRepositoryProvider.get(), service, (media.delete.ui.DeleteMediaPresenter) deleteMediaPresenterProvider.get()),
          new RecordingLimitMonitor(service),
          (app.recording.tile.RecorderListener) recorderListenerProvider.get(),
          (e.m.a.usage.UserScreenRecFlag) userScreenRecFlagProvider.get());
      // The three tool windows, passed as one set to ToolReleaseComponent.
      Set tools = SetBuilder.newSetBuilder(3)
          .add(new CameraFloatingWindowFactory(contextProvider).get())
          .add(new ImageWatermarkWindowFactoryProvider(contextProvider, preferenceStorageProvider).get())
          .add(new TextWatermarkPreferenceProviderFactory(contextProvider, preferenceStorageProvider).get())
          .build();
      // Three service parts are wrapped by a single ComponentSetLifecycle, which counts as one
      // member of the outer set.
      Set serviceComponents = SetBuilder.newSetBuilder(3)
          .add(new FloatingButtonManager())
          .add(ForegroundServiceFactory.SingletonHolder.INSTANCE.get())
          .add(new ShakeDetectorController((android.hardware.SensorManager) sensorManagerProvider.get()))
          .build();
      // The same filter object goes to the registration and to its matcher, so both use one
      // screen-off filter.
      IntentFilter screenOff = new IntentFilter(Intent.ACTION_SCREEN_OFF);
      Set<LifecycleComponent<?>> components = new HashSet<>();
      components.add(new MediaProjectionHolder());
      components.add(new BackgroundThreadController());
      components.add(new ScreenRecordingManagerComponent(manager));
      components.add(new ScreenshotControllerComponent(new ScreenshotRecorder(new app.observer.ObserverList<>(new HashSet<>()), service),
          (e.m.a.usage.UserScreenshotFlag) userScreenshotFlagProvider.get()));
      components.add(new ShortcutRecordingListener((RecordShortcut) recordShortcutProvider.get()));
      components.add(new ToolReleaseComponent(tools));
      components.add(new ComponentSetLifecycle(serviceComponents));
      components.add(new BroadcastReceiverComponent(new BroadcastDispatcher(new BroadcastRegistration(screenOff, new IntentFilterMatcher(screenOff)))));
      return components;
    }
  }

  public final class DeleteUriNotificationActionReceiverInjector extends TargetInjector<DeleteUriNotificationActionReceiver> {
    @Override
    public void inject(DeleteUriNotificationActionReceiver instance) {
      // The receiver gets no dispatcher, only the shared repository.
      instance.deleteUriUseCase = (MediaRepository) mediaRepositoryProvider.get();
    }
  }

  public final class RequestPermissionsActivityInjector extends TargetInjector<RequestPermissionsActivity> {
    @Override
    public void inject(RequestPermissionsActivity instance) {
      injectBaseActivity(instance);
      instance.permissionPresenter = (LifecyclePermissionRequester) permissionRequesterProvider.get();
    }
  }

  public final class RecordShortcutIntentReceiverActivityInjector extends TargetInjector<RecordShortcutIntentReceiverActivity> {
    @Override
    public void inject(RecordShortcutIntentReceiverActivity instance) {
      injectBaseActivity(instance);
      instance.captureController = (RecordShortcut) recordShortcutProvider.get();
    }
  }

  // ==== Floating button and recording tools: panel, draw, watermarks ====

  public Provider imageWatermarkViewModelProvider;
  public Provider textWatermarkViewModelProvider;

  // Two watermark view model providers. The image one also takes the pick image request holder,
  // insert params and file options.
  public void initializeTools() {
    this.imageWatermarkViewModelProvider = new ImageWatermarkViewModelFactory(contextProvider, preferenceStorageProvider,
        PickImageRequestProvider.Holder.INSTANCE, mediaInsertParamsProvider, mediaFileOptionsFactoryProvider);
    this.textWatermarkViewModelProvider = new TextWatermarkPreferenceItemFactory(contextProvider, preferenceStorageProvider);
  }

  public void putToolsViewModels(MapBuilder<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    viewModels.put(ImageWatermarkViewModel.class, imageWatermarkViewModelProvider);
    viewModels.put(TextWatermarkPreferenceItem.class, textWatermarkViewModelProvider);
  }

  public void putToolsInjectors(MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
    put(injectors, RecordingToolsActivity.class, new BaseActivityInjector<RecordingToolsActivity>());
    // RecordingToolsFragment and FloatingButtonSettingsFragment have nothing to inject but still
    // need entries in the map.
    put(injectors, RecordingToolsFragment.class, new NoFieldsInjector<RecordingToolsFragment>());
    put(injectors, DrawActivity.class, new BaseActivityInjector<DrawActivity>());
    put(injectors, WatermarkSettingsActivity.class, new BaseActivityInjector<WatermarkSettingsActivity>());
    put(injectors, ImageWatermarkSettingsFragment.class, new WatermarkSettingsFragmentInjector<ImageWatermarkSettingsFragment>());
    put(injectors, TextWatermarkSettingsFragment.class, new TextWatermarkSettingsFragmentInjector());
    put(injectors, CustomizeFloatingButtonActivity.class, new CustomizeFloatingButtonActivityInjector());
    put(injectors, FloatingButtonSettingsFragment.class, new NoFieldsInjector<FloatingButtonSettingsFragment>());
  }

  // No injectDaggerFragment call here. Watermark fragments get only the factory and a new
  // PermissionFlow.
  public void injectWatermarkSettingsFragment(WatermarkSettingsFragment<?> instance) {
    instance.viewModelProvider = viewModelFactory();
    instance.permissionChecker = new PermissionFlow();
  }

  public final class WatermarkSettingsFragmentInjector<T extends WatermarkSettingsFragment<?>> extends TargetInjector<T> {
    @Override
    public void inject(T instance) {
      injectWatermarkSettingsFragment(instance);
    }
  }

  public final class TextWatermarkSettingsFragmentInjector extends TargetInjector<TextWatermarkSettingsFragment> {
    @Override
    public void inject(TextWatermarkSettingsFragment instance) {
      injectWatermarkSettingsFragment(instance);
      instance.watermarkTextHelper = (PreferenceStorage) preferenceStorageProvider.get();
    }
  }

  public final class CustomizeFloatingButtonActivityInjector extends TargetInjector<CustomizeFloatingButtonActivity> {
    @Override
    public void inject(CustomizeFloatingButtonActivity instance) {
      injectBaseActivity(instance);
      // Both providers are memoised, so this activity holds the same instances the capture service
      // and the watermark fragments receive.
      instance.sharedPreferences = (SharedPreferences) sharedPreferencesProvider.get();
      instance.settings = (PreferenceStorage) preferenceStorageProvider.get();
    }
  }

  // ==== Settings: root, screenshot, recorder, folder pickers ====

  public Provider folderStorageProvider;
  public Provider countdownPresenterProvider;
  public Provider folderListPresenterProvider;
  public Provider shortcutDispatcherProvider;

  // Sets up the folder storage, countdown, folder list and shortcut dispatcher providers.
  public void initializeSettings() {
    // The folder storage receives a lambda that builds a new UriResolverFactory over the current
    // context on each get().
    this.folderStorageProvider = new FolderStorageFactory(new FolderStorageImplFactory(contextProvider,
        new OpenDocumentTreeRequestProvider(contextProvider), () -> new com.library.commons.uri.UriResolverFactory(contextProvider.get()),
        preferenceStorageProvider));
    this.countdownPresenterProvider = new CountdownPresenterFactory(contextProvider);
    // Builds a new FolderModel over the shared preferences on each get().
    this.folderListPresenterProvider = new FolderListPresenterFactory(() -> new FolderModel((PreferenceStorage) preferenceStorageProvider.get()));
    // Each get() rebuilds the set of four shortcuts, all of them built over the one shortcut
    // publisher. SetBuilder rejects a null entry.
    Provider shortcutsProvider = () -> SetBuilder.newSetBuilder(4)
        .add(recordShortcutProvider.get())
        .add(settingsShortcutProvider.get())
        .add(screenRecorderSettingsShortcutProvider.get())
        .add(floatingButtonShortcutProvider.get())
        .build();
    this.shortcutDispatcherProvider = new ShortcutDispatcherProvider(shortcutsProvider);
  }

  public void putSettingsViewModels(MapBuilder<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    viewModels.put(ExceptionSafeFolderStorage.class, folderStorageProvider);
    viewModels.put(CountdownPresenter.class, countdownPresenterProvider);
    viewModels.put(FolderListPresenter.class, folderListPresenterProvider);
    viewModels.put(ShortcutDispatcher.class, shortcutDispatcherProvider);
  }

  public void putSettingsInjectors(MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
    // The settings activity uses the nav host injector.
    put(injectors, SettingsActivity.class, new NavHostActivityInjector<SettingsActivity>());
    put(injectors, SettingsFragment.class, new SettingsFragmentInjector());
    put(injectors, ScreenshotSettingsFragment.class, new ScreenshotSettingsFragmentInjector());
    put(injectors, ScreenRecorderSettingsFragment.class, new ScreenRecorderSettingsFragmentInjector());
    put(injectors, SelectScreenshotRelativeFolderPathFragment.class, new SelectRelativeFolderPathFragmentInjector<SelectScreenshotRelativeFolderPathFragment>());
    put(injectors, SelectScreenRecorderRelativeFolderPathFragment.class, new SelectRelativeFolderPathFragmentInjector<SelectScreenRecorderRelativeFolderPathFragment>());
  }

  // SettingsFragment gets no dispatcher, only the factory and two shortcuts.
  public final class SettingsFragmentInjector extends TargetInjector<SettingsFragment> {
    @Override
    public void inject(SettingsFragment instance) {
      instance.viewModelFactory = viewModelFactory();
      instance.preferenceHelper = (FloatingButtonShortcut) floatingButtonShortcutProvider.get();
      instance.viewModelStore = (ScreenRecorderSettingsShortcut) screenRecorderSettingsShortcutProvider.get();
    }
  }

  public final class ScreenshotSettingsFragmentInjector extends TargetInjector<ScreenshotSettingsFragment> {
    @Override
    public void inject(ScreenshotSettingsFragment instance) {
      instance.viewModelFactory = viewModelFactory();
      // A new PermissionFlow for each fragment.
      instance.folderPresenter = new PermissionFlow();
    }
  }

  public final class ScreenRecorderSettingsFragmentInjector extends TargetInjector<ScreenRecorderSettingsFragment> {
    @Override
    public void inject(ScreenRecorderSettingsFragment instance) {
      instance.presenter = new PermissionFlow();
      instance.viewModelFactory = viewModelFactory();
    }
  }

  // Both folder picker fragments use this injector. The name filters come from their holder.
  public final class SelectRelativeFolderPathFragmentInjector<T extends SelectRelativeFolderPathFragment> extends TargetInjector<T> {
    @Override
    public void inject(T instance) {
      injectDaggerFragment(instance);
      instance.folderFactory = (FolderNameFilters) FolderNameFiltersFactory.FolderNameFiltersHolder.INSTANCE.get();
      instance.viewModelProvider = viewModelFactory();
    }
  }

  // ==== Premium: status dialog, rewarded trial ====

  public void putPremiumViewModels(MapBuilder<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // The premium status view model is built from the unmemoised premium view provider.
    viewModels.put(PremiumStatusPresenter.class, new PresenterProvider(premiumViewProvider));
  }

  public void putPremiumInjectors(MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
    put(injectors, PremiumStatusFragment.class, new PremiumStatusFragmentInjector());
  }

  public final class PremiumStatusFragmentInjector extends TargetInjector<PremiumStatusFragment> {
    @Override
    public void inject(PremiumStatusFragment instance) {
      injectDaggerDialogFragment(instance);
      instance.viewModelFactory = viewModelFactory();
    }
  }
}
