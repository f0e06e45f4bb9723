/*
 * Supplies the application Context for injection by asking the wrapped Application provider on
 * each get call.
 */
package app.base;

import android.app.Application;
import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class ApplicationContextProvider implements Provider<Context> {

    public final Provider<Application> applicationProvider;

    public ApplicationContextProvider(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        // If getApplicationContext returns null, this throws NullPointerException with the message
        // below rather than handing null to injected code.
        return Objects.requireNonNull(
                applicationProvider.get().getApplicationContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
