package app.logging;

import android.app.Application;

import com.shared.library.android.commons.base.initializer.TimberInitializerBase;

import timber.log.Timber;

/**
 * Plants the injected tree when the application starts.
 */
public class TimberInitializer implements TimberInitializerBase {

    public final Timber.Tree tree;

    public TimberInitializer(Timber.Tree tree) {
        this.tree = tree;
    }

    @Override
    public void initialize(Application application) {
        Timber.Tree tree = this.tree;
        // A null tree fails with "tree == null"; planting Timber into itself is rejected.
        Timber.plant(tree);
    }
}
