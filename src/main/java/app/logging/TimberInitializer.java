package app.logging;

import android.app.Application;

import java.util.List;
import java.util.Objects;

import app.base.initializer.TimberInitializerBase;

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
        // A null tree fails here with "tree == null" before anything is added.
        Objects.requireNonNull(tree, "tree == null");
        if (tree == Timber.d) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        // add the tree to Timber's forest and refresh its array copy
        List forest = Timber.b;
        // Holding the lock keeps the list and the array consistent; nothing checks for duplicates,
        // so repeated calls plant the tree again.
        synchronized (forest) {
            forest.add(tree);
            Timber.c = (Timber.Tree[]) forest.toArray(new Timber.Tree[forest.size()]);
        }
    }
}
