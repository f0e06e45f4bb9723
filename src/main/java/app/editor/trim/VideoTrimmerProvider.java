package app.editor.trim;

import android.content.Context;

import app.mediastore.MediaRepository;
import media.insert.MediaInsertParams;
import app.media.query.MediaFileOptionsFactory;
import app.media.transcode.TrimListener;

public final class VideoTrimmerProvider implements i.a.a {

    public final i.a.a<TrimListener> mediaStoreProvider;
    public final i.a.a<Context> contextProvider;
    public final i.a.a<MediaRepository> mediaProvider;
    public final i.a.a<MediaFileOptionsFactory> editorFactoryProvider;
    public final i.a.a<MediaInsertParams> muxerFactoryProvider;

    public VideoTrimmerProvider(i.a.a<TrimListener> mediaStoreProvider,
                                i.a.a<Context> contextProvider,
                                i.a.a<MediaRepository> mediaProvider,
                                i.a.a<MediaFileOptionsFactory> editorFactoryProvider,
                                i.a.a<MediaInsertParams> muxerFactoryProvider) {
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
