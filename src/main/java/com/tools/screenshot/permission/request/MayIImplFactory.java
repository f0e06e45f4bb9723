/*
 * Provider that builds a fresh MayIImpl on each get() from the injected context provider; nothing
 * is cached, so callers that need one shared instance must keep it.
 */
package com.tools.screenshot.permission.request;

import android.content.Context;

import com.tools.screenshot.common.permission.MayIImpl;

import javax.inject.Provider;

public final class MayIImplFactory implements Provider {
    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return new MayIImpl(this.contextProvider.get());
    }

    public MayIImplFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
