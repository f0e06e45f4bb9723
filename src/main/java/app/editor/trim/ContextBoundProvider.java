package app.editor.trim;

import android.content.Context;

import app.media.transcode.trim.ContextTrimmer;

public final class ContextBoundProvider implements i.a.a {

    public final i.a.a<Context> contextProvider;

    public ContextBoundProvider(i.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Creates a new ContextTrimmer on every get().
     */
    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new ContextTrimmer(context);
    }
}
