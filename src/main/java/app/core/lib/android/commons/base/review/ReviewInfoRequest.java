/*
 * Turns Play's asynchronous review-flow request into a blocking call. It starts the request and
 * parks the calling thread on a one-count latch until the task completes. It then returns the info
 * or throws the failure.
 */
package app.core.lib.android.commons.base.review;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.Task;
import com.zaltaza.library.android.commons.app.review.PlayStoreInAppReviewer;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Asks Play for the review info, waiting for the answer; run it off the main thread.
 */
public final class ReviewInfoRequest implements Callable<ReviewInfo> {

    public final PlayStoreInAppReviewer reviewer;

    public ReviewInfoRequest(PlayStoreInAppReviewer reviewer) {
        this.reviewer = reviewer;
    }

    @Override
    public ReviewInfo call() throws Exception {
        Task<ReviewInfo> task = reviewer.reviewManager.requestReviewFlow();
        CountDownLatch completed = new CountDownLatch(1);
        // Runnable::run runs the listener on the thread that delivers completion instead of the
        // main-thread default, so the latch can open while the caller is blocked.
        task.addOnCompleteListener(Runnable::run, finished -> completed.countDown());
        completed.await();
        // A failed task with no exception still throws, as an IllegalStateException, so a failure
        // never yields a null info.
        if (!task.isSuccessful()) {
            Exception error = task.getException();
            throw error != null ? error : new IllegalStateException("review info request failed");
        }
        return task.getResult();
    }
}
