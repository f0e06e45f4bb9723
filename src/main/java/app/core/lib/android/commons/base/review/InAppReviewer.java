package app.core.lib.android.commons.base.review;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

/**
 * Asks the user for an in-app review. It follows the lifecycle of the screen it is attached to;
 * the Reviewer set on it starts the review flow.
 */
public interface InAppReviewer extends ExtendedLifecycleObserver {

    /**
     * Null installs the default (no-op) reviewer.
     */
    void setReviewer(Reviewer reviewer);

    /**
     * Starts the review flow if review info is available; the callback hears when it ends.
     */
    void launchReviewFlow(ReviewCallback callback);
}
