/*
 * Injection provider that assembles a VideoTrimmer from five other providers. Each get() pulls a
 * value from every provider in turn and builds a new trimmer. Whether trimmers share dependencies
 * therefore depends on how those providers are scoped.
 */
package app.editor.trim;

import android.content.Context;

import app.mediastore.MediaRepository;
import media.insert.MediaInsertParams;
import app.media.query.MediaFileOptionsFactory;
import app.media.transcode.TrimListener;
import javax.inject.Provider;

public final class VideoTrimmerProvider implements Provider {

    public final Provider<TrimListener> trimListenerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<MediaRepository> mediaProvider;
    public final Provider<MediaFileOptionsFactory> editorFactoryProvider;
    public final Provider<MediaInsertParams> insertParamsProvider;

    public VideoTrimmerProvider(Provider<TrimListener> trimListenerProvider,
                                Provider<Context> contextProvider,
                                Provider<MediaRepository> mediaProvider,
                                Provider<MediaFileOptionsFactory> editorFactoryProvider,
                                Provider<MediaInsertParams> insertParamsProvider) {
        this.trimListenerProvider = trimListenerProvider;
        this.contextProvider = contextProvider;
        this.mediaProvider = mediaProvider;
        this.editorFactoryProvider = editorFactoryProvider;
        this.insertParamsProvider = insertParamsProvider;
    }

    @Override
    public Object get() {
        TrimListener trimListener = trimListenerProvider.get();
        Context context = contextProvider.get();
        // this. is required because the local mediaProvider has the same name as the field.
        MediaRepository mediaProvider = this.mediaProvider.get();
        MediaFileOptionsFactory editorFactory = this.editorFactoryProvider.get();
        MediaInsertParams insertParams = this.insertParamsProvider.get();

        // The arguments must follow the VideoTrimmer constructor's order: listener, context,
        // repository, options factory, insert params.
        return new VideoTrimmer(trimListener, context, mediaProvider, editorFactory, insertParams);
    }
}
