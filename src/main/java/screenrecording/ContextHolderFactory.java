package screenrecording;

import android.content.Context;

import i.a.a;

/**
 * Builds a new holder on every get, with no caching.
 */
public final class ContextHolderFactory implements a {
	public final a<Context> contextProvider;

	public ContextHolderFactory(a<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public final Object get() {
		return new ContextHolder(this.contextProvider.get());
	}
}
