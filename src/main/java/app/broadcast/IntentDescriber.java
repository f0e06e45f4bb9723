package app.broadcast;

import android.content.Intent;

import java.util.Optional;
import java.util.function.Function;

/**
 * Builds a one-line description of an Intent for logging: type, action, data, authority, extras
 * and flags.
 */
public final class IntentDescriber implements Function {
    public static final IntentDescriber INSTANCE = new IntentDescriber();

    @Override
    public final Object apply(Object v) {
        Intent intent = (Intent) v;

        String className = intent.getClass().getSimpleName();
        e.f.c.a.d_2 stringHelper = new e.f.c.a.d_2(className, null);


        stringHelper.a("type", intent.getType());
        stringHelper.a("action", intent.getAction());
        stringHelper.a("data", intent.getData());

        // Null when the intent has no data or its Uri has no authority.
        String dataAuthority = (String) Optional.ofNullable(intent.getData())
                .flatMap(UriAuthorityFunction.INSTANCE)
                .orElse(null);
        stringHelper.a("dataAuthority", dataAuthority);
        stringHelper.a("extras", intent.getExtras());

        // append the flags entry to the end of the helper's value chain
        String flags = String.valueOf(intent.getFlags());
        // Flags print as a decimal integer, for example 268435456 for FLAG_ACTIVITY_NEW_TASK.
        e.f.c.a.d_2.a valueHolder = new e.f.c.a.d_2.a(null);
        stringHelper.c.c = valueHolder;
        stringHelper.c = valueHolder;
        valueHolder.b = flags;
        valueHolder.a = "flags";
        stringHelper.d = true;

        return stringHelper.toString();
    }
}
