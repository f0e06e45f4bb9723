/*
 * Builds a one-line description of an intent for logging with Guava's ToStringHelper, under the
 * intent's simple class name. It lists the intent's type, action, data, the data Uri's authority,
 * extras and flags.
 */
package app.broadcast;

import android.content.Intent;

import com.google.common.base.MoreObjects;

import java.util.Optional;
import java.util.function.Function;

public final class IntentDescriber implements Function {
    public static final IntentDescriber INSTANCE = new IntentDescriber();

    @Override
    public final Object apply(Object v) {
        Intent intent = (Intent) v;

        String className = intent.getClass().getSimpleName();
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(className);


        stringHelper.add("type", intent.getType());
        stringHelper.add("action", intent.getAction());
        stringHelper.add("data", intent.getData());

        // UriAuthorityFunction returns an Optional, so flatMap yields the authority or empty; an
        // intent without data or authority leaves this null.
        String dataAuthority = (String) Optional.ofNullable(intent.getData())
                .flatMap(UriAuthorityFunction.INSTANCE)
                .orElse(null);
        stringHelper.add("dataAuthority", dataAuthority);
        stringHelper.add("extras", intent.getExtras());

        // append the flags entry to the end of the helper's value chain
        String flags = String.valueOf(intent.getFlags());
        stringHelper.add("flags", flags);
        // Guava applies omitNullValues when toString runs, so calling it after the adds still
        // drops null entries; flags is a string and always appears, e.g. flags=0.
        stringHelper.omitNullValues();

        return stringHelper.toString();
    }
}
