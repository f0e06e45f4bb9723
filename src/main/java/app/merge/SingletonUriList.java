/*
 * Wraps one Uri in an immutable single-element list, for stream maps that need a list of uris.
 */
package app.merge;

import android.net.Uri;

import java.util.function.Function;

import java.util.Collections;

public final class SingletonUriList implements Function {
    public static final SingletonUriList INSTANCE = new SingletonUriList();

    @Override
    public final Object apply(Object uri) {
        return Collections.singletonList((Uri) uri);
    }
}
