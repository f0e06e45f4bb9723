/*
 * Parses a path string into a Uri; the first step of createImages' mapping chain.
 */
package app.merge;

import android.net.Uri;

import java.util.function.Function;

public final class StringToUri implements Function {
    public static final StringToUri INSTANCE = new StringToUri();

    @Override
    public final Object apply(Object path) {
        return Uri.parse((String) path);
    }
}
