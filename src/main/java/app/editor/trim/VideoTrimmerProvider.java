package app.editor.trim;

import android.content.Context;

import app.mediastore.MediaRepository;
import media.insert.MediaInsertParams;
import app.media.query.MediaFileOptionsFactory;
import app.media.transcode.TrimListener;
import javax.inject.Provider;

public final class VideoTrimmerProvider implements Provider {

    public final Provider<TrimListener> mediaStoreProvider;
    public final Provider<Context> contextProvider;
    public final Provider<MediaRepository> mediaProvider;
    public final Provider<MediaFileOptionsFactory> editorFactoryProvider;
    public final Provider<MediaInsertParams> muxerFactoryProvider;

    public VideoTrimmerProvider(Provider<TrimListener> mediaStoreProvider,
                                Provider<Context> contextProvider,
                                Provider<MediaRepository> mediaProvider,
                                Provider<MediaFileOptionsFactory> editorFactoryProvider,
                                Provider<MediaInsertParams> muxerFactoryProvider) {
        this.mediaStoreProvider = mediaStoreProvider;
        this.contextProvider = contextProvider;
        this.mediaProvider = mediaProvider;
        this.editorFactoryProvider = editorFactoryProvider;
        this.muxerFactoryProvider = muxerFactoryProvider;
    }

    /**
     * Fetches all five dependencies on every get() and builds a new VideoTrimmer each time; none
     * is held between calls. Argument order follows the VideoTrimmer constructor.
     */
    @Override
    public Object get() {
        TrimListener mediaStore = mediaStoreProvider.get();
        Context context = contextProvider.get();
        MediaRepository mediaProvider = this.mediaProvider.get();
        MediaFileOptionsFactory editorFactory = this.editorFactoryProvider.get();
        MediaInsertParams muxerFactory = this.muxerFactoryProvider.get();

        return new VideoTrimmer(mediaStore, context, mediaProvider, editorFactory, muxerFactory);
    }
}
