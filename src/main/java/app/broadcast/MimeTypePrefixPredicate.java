/*
 * Intent predicate that passes when the intent's MIME type starts with the configured prefix,
 * logging the type, the prefix and the outcome.
 */
package app.broadcast;

import android.content.Intent;

import java.util.function.Predicate;
import timber.log.Timber;

public class MimeTypePrefixPredicate implements Predicate<Intent> {

    public final String typePrefix;

    public MimeTypePrefixPredicate(String typePrefix) {
        this.typePrefix = typePrefix;
    }

    @Override
    public boolean test(Intent intent) {
        // A missing type fails; with prefix image/, image/png passes and video/mp4 fails.
        boolean startsWithType = (intent.getType() != null && intent.getType().startsWith(typePrefix));

        Timber.v("intent.type=%s startsWithType=%s result=%b",
                intent.getType(),
                typePrefix,
                startsWithType);

        return startsWithType;
    }
}
