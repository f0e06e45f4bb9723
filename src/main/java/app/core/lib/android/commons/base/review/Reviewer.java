package app.core.lib.android.commons.base.review;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Starts the Play review flow for the screen it belongs to.
 */
public interface Reviewer {

    void launchReviewFlow(ReviewManager reviewManager, ReviewInfo reviewInfo, ReviewCallback callback);
}
