/*
 * Provider that creates a new VerticalMergeStrategy on each get(), bound to a Context fetched from
 * its provider at that time.
 */
package app.merge.image;

import android.content.Context;

import javax.inject.Provider;

public final class MergeStrategyFactory implements Provider<MergeStrategy> {
    public final Provider<Context> contextProvider;

    public MergeStrategyFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public MergeStrategy get() {
        return new VerticalMergeStrategy(this.contextProvider.get());
    }
}
