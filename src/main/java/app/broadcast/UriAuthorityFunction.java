package app.broadcast;

import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

public final class UriAuthorityFunction implements Function {
    public static final UriAuthorityFunction INSTANCE = new UriAuthorityFunction();

    /**
     * Returns an Optional, empty for a Uri without authority, so it fits flatMap.
     */
    @Override
    public final Object apply(Object v) {
        return Optional.ofNullable(((Uri) v).getAuthority());
    }
}
