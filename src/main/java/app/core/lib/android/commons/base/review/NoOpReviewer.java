package app.core.lib.android.commons.base.review;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * A reviewer with no screen: it starts no flow and never calls back.
 */
public final class NoOpReviewer implements Reviewer {

    public static final NoOpReviewer INSTANCE = new NoOpReviewer();

    @Override
    public void launchReviewFlow(ReviewManager reviewManager, ReviewInfo reviewInfo, ReviewCallback callback) {
    }
}
