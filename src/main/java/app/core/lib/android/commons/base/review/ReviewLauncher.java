package app.core.lib.android.commons.base.review;

import com.google.android.play.core.review.ReviewInfo;
import com.zaltaza.library.android.commons.app.review.PlayStoreInAppReviewer;

import java.util.function.Consumer;

/**
 * Hands the review info to the reviewer's Reviewer, which starts the flow. Nothing happens once
 * the reviewer is destroyed.
 */
public final class ReviewLauncher implements Consumer<ReviewInfo> {

    public final PlayStoreInAppReviewer reviewer;
    public final ReviewCallback callback;

    public ReviewLauncher(PlayStoreInAppReviewer reviewer, ReviewCallback callback) {
        this.reviewer = reviewer;
        this.callback = callback;
    }

    @Override
    public void accept(ReviewInfo reviewInfo) {
        Reviewer current = reviewer.reviewer;
        if (current != null) {
            current.launchReviewFlow(reviewer.reviewManager, reviewInfo, callback);
        }
    }
}
