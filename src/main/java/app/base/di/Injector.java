package app.base.di;

import app.base.InjectedApplication;
import com.shared.library.android.commons.base.initializer.TimberInitializerBase;

import java.util.Set;

/**
 * Holds the application's initializers and runs each of them once the application is created.
 */
public class Injector {

    public final Set<TimberInitializerBase> initializers;

    public Injector(Set<TimberInitializerBase> initializers) {
        this.initializers = initializers;
    }

    public void inject(InjectedApplication application) {
        for (TimberInitializerBase initializer : initializers) {
            initializer.initialize(application);
        }
    }
}
