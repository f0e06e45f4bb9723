/*
 * Bolts continuation that runs after the review info task. On success it stores the info on the
 * Play Store reviewer so a later launch can use it.
 */
package app.core.lib.android.commons.base.review;

import com.google.android.play.core.review.ReviewInfo;
import com.zaltaza.library.android.commons.app.review.PlayStoreInAppReviewer;

import bolts.Continuation;
import bolts.Task;
import timber.log.Timber;

/**
 * Keeps the review info a ReviewInfoRequest got; a failed request is logged and leaves none.
 */
public final class ReviewInfoListener implements Continuation<ReviewInfo, Void> {

    public final PlayStoreInAppReviewer reviewer;

    public ReviewInfoListener(PlayStoreInAppReviewer reviewer) {
        this.reviewer = reviewer;
    }

    @Override
    public Void then(Task<ReviewInfo> task) {
        // A cancelled task is not faulted, so it also takes the else branch and stores whatever
        // getResult returns.
        if (task.isFaulted()) {
            Timber.e(task.getError(), "review info request failed");
        } else {
            reviewer.reviewInfo = task.getResult();
        }
        // Returns null because the continuation's result type is Void.
        return null;
    }
}
