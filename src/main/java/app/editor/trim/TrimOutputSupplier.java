/*
 * Delays calling withoutDirectories on the trimmer's options factory until get() is called.
 * VideoTrimmer hands it to RetryInsertTask together with the request it was built from.
 */
package app.editor.trim;

import app.mediastore.InsertMediaRequest;
import java.util.function.Supplier;

public final class TrimOutputSupplier implements Supplier {
    public final VideoTrimmer trimmer;
    public final InsertMediaRequest request;

    public TrimOutputSupplier(VideoTrimmer trimmer, InsertMediaRequest request) {
        this.trimmer = trimmer;
        this.request = request;
    }

    @Override
    public final Object get() {
        VideoTrimmer videoTrimmer = trimmer;
        InsertMediaRequest request = this.request;
        // Nothing is cached, so each get() calls the factory again with the same request.
        return videoTrimmer.editorFactory.withoutDirectories(request);
    }
}
