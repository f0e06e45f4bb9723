/*
 * Intent predicate that passes when the intent carries a data Uri, logging the Uri and outcome at
 * verbose level; INSTANCE is a shared, stateless instance.
 */
package app.broadcast;

import android.content.Intent;

import java.util.Optional;
import java.util.function.Predicate;
import timber.log.Timber;

public class DataPresentPredicate implements Predicate<Intent> {
    public static final DataPresentPredicate INSTANCE = new DataPresentPredicate();

    @Override
    public boolean test(Intent intent) {

        boolean result = Optional.ofNullable(intent.getData()).isPresent();

        Timber.v("intent.data=%s result=%b", intent.getData(), result);
        return result;
    }
}
