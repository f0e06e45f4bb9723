/*
 * Provider that builds a new CropDependencies on each get call, pulling one value from each of its
 * two injected providers at that moment.
 */
package app.editor.crop.listeners;

import app.media.query.MediaFileOptionsFactory;

import javax.inject.Provider;

import media.insert.MediaInsertParams;

public final class CropDependenciesFactory
    implements Provider
{
    public final Provider<MediaFileOptionsFactory> imageFileManagerProvider;
    public final Provider<MediaInsertParams> storageProvider;
    
    public CropDependenciesFactory(
            Provider<MediaFileOptionsFactory> imageFileManagerProvider, Provider<MediaInsertParams> storageProvider) {
        this.imageFileManagerProvider = imageFileManagerProvider;
        this.storageProvider = storageProvider;
    }
    
    @Override
    public Object get() {
        // The raw Provider type means callers receive an Object and must cast it to
        // CropDependencies themselves.
        return new CropDependencies(imageFileManagerProvider.get(),
                storageProvider.get());
    }
}
