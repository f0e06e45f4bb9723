/*
 * A Provider that asks the tree provider for a tree on every get() and wraps it in a new
 * TimberInitializer, which plants that tree when initialize runs.
 */
package app.logging;

import javax.inject.Provider;

import timber.log.Timber;

public final class TimberInitializerFactory implements Provider<TimberInitializer> {
  public final Provider<Timber.Tree> treeProvider;

  public TimberInitializerFactory(Provider<Timber.Tree> treeProvider) {
    this.treeProvider = treeProvider;
  }

  @Override
  public TimberInitializer get() {
    Timber.Tree tree = treeProvider.get();
    return new TimberInitializer(tree);
  }
}
