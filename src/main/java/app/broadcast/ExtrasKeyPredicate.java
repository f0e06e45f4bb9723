/*
 * Intent predicate that passes when the intent's extras contain at least one of the configured
 * keys.
 */
package app.broadcast;

import android.content.Intent;
import android.os.Bundle;

import java.util.Optional;
import java.util.function.Predicate;

import java.util.List;

public class ExtrasKeyPredicate implements Predicate<Intent> {

    public final List<String> keys;

    public ExtrasKeyPredicate(List<String> keys) {
        this.keys = keys;
    }

    private Boolean containsAnyKey(Bundle extras) {
        return keys.stream()
                .anyMatch(extras::containsKey);
    }

    @Override
    public boolean test(Intent intent) {
        // An intent with no extras bundle yields false; for keys a and b with extras holding only
        // b, anyMatch returns true.
        return Optional.ofNullable(intent.getExtras())
                .map(this::containsAnyKey)
                .orElse(false);
    }
}
