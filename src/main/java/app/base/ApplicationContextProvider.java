package app.base;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

public final class ApplicationContextProvider implements i.a.a<Context> {

    public final i.a.a<Application> applicationProvider;

    public ApplicationContextProvider(i.a.a<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        // Throws rather than hand out a null context, so injected Context values are never null.
        return Objects.requireNonNull(
                applicationProvider.get().getApplicationContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
