/*
 * Builds a new MergeImagesModelImpl each time get is called, drawing one value from each of the
 * four injected providers in constructor order: picker, merge strategy, exporter and permission
 * requester.
 */
package app.merge;

import image.export.ImageExporter;
import app.merge.image.MergeStrategy;
import com.tools.screenshot.permission.request.LifecyclePermissionRequester;

import com.zaltaza.android.wheelie.media.picker.IntentMediaPicker;

import javax.inject.Provider;

public final class MergeImagesModelProvider implements Provider {
    public final Provider<IntentMediaPicker> pickerProvider;
    public final Provider<MergeStrategy> factoryProvider;
    public final Provider<ImageExporter> exporterProvider;
    public final Provider<LifecyclePermissionRequester> eventBusProvider;

    public MergeImagesModelProvider(Provider<IntentMediaPicker> pickerProvider, Provider<MergeStrategy> factoryProvider, Provider<ImageExporter> exporterProvider, Provider<LifecyclePermissionRequester> eventBusProvider) {
        this.pickerProvider = pickerProvider;
        this.factoryProvider = factoryProvider;
        this.exporterProvider = exporterProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so two get calls give two models with separate image lists;
        // whether their dependencies are shared depends on what the injected providers return.
        return new MergeImagesModelImpl(pickerProvider.get(), factoryProvider.get(), exporterProvider.get(), eventBusProvider.get());
    }
}
