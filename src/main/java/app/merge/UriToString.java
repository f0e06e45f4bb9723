/*
 * Turns a Uri back into its string form, the opposite direction of StringToUri.
 */
package app.merge;

import android.net.Uri;

import java.util.function.Function;

public final class UriToString implements Function {
    public static final UriToString INSTANCE = new UriToString();

    @Override
    public final Object apply(Object uri) {
        return ((Uri) uri).toString();
    }
}
