package app.core.lib.android.commons.base.review;

/**
 * Told when the review flow has ended; Play does not say whether a review was left.
 */
public interface ReviewCallback {

    void onReviewFlowFinished();
}
