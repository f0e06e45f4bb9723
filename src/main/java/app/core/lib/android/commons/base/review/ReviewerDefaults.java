package app.core.lib.android.commons.base.review;

import java.util.function.Supplier;

public final class ReviewerDefaults {

    /**
     * Supplies the reviewer used when none is set.
     */
    public static final Supplier<Reviewer> DEFAULT_SUPPLIER = () -> NoOpReviewer.INSTANCE;

    private ReviewerDefaults() {
    }
}
