/*
 * Provider that builds a new ContextHolder on every get(), taking the Context from the wrapped
 * provider at that moment.
 */
package screenrecording;

import android.content.Context;

import javax.inject.Provider;
public final class ContextHolderFactory implements Provider {
	public final Provider<Context> contextProvider;

	public ContextHolderFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public final Object get() {
		return new ContextHolder(this.contextProvider.get());
	}
}
