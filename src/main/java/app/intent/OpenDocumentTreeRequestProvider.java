package app.intent;

import android.content.Context;

public final class OpenDocumentTreeRequestProvider implements i.a.a  {

    public final i.a.a<Context> contextProvider;

    public OpenDocumentTreeRequestProvider(i.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Fetches a Context from contextProvider on every call and builds a new request.
     */
    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new OpenDocumentTreeRequest(context);
    }
}
