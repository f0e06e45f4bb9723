package com.library.commons.uri;

import android.content.Context;

/**
 * Holds the context the Uri resolvers query through.
 */
public class UriResolverFactory {
    public final Context context;

    public UriResolverFactory(Context context) {
        this.context = context;
    }
}
