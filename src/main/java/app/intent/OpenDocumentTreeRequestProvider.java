/*
 * Provider that builds a new OpenDocumentTreeRequest on each get, using a context fetched from the
 * injected context provider at that moment.
 */
package app.intent;

import android.content.Context;
import javax.inject.Provider;

public final class OpenDocumentTreeRequestProvider implements Provider  {

    public final Provider<Context> contextProvider;

    public OpenDocumentTreeRequestProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new OpenDocumentTreeRequest(context);
    }
}
