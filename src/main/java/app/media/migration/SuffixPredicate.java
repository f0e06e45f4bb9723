/*
 * Tests whether a file name ends with a candidate extension; ExtensionFilter applies it to each
 * allowed extension through anyMatch.
 */
package app.media.migration;

import java.util.function.Predicate;

public final class SuffixPredicate implements Predicate {
    public final String fileName;

    public SuffixPredicate(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    /**
     * Only the file name is lowercased, so extensions must be given in lower case: SHOT.JPG
     * matches "jpg" but not "JPG".
     */
    @Override
    public final boolean test(Object extension) {
        String str = this.fileName;
        return str.toLowerCase().endsWith((String) extension);
    }
}
