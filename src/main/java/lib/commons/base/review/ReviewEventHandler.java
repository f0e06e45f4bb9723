package lib.commons.base.review;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.TaskExecutors;
import com.kit.android.support.common.base.condition.Condition;

import timber.log.Timber;

/**
 * Answers review events with the Play in-app review flow, when the screen's review request allows
 * it. The request is dropped when the screen is destroyed.
 */
public class ReviewEventHandler implements LifecycleObserver {

    public Condition reviewRequest;
    /**
     * The Play review manager, created with the first event's activity.
     */
    public ReviewManager reviewManager;

    public void setReviewRequest(Condition reviewRequest) {
        this.reviewRequest = reviewRequest;
    }

    public void onEvent(InAppReviewEvent event) {
        if (reviewRequest == null || !reviewRequest.isNotLoading()) {
            return;
        }
        Activity activity = event.activity;
        if (reviewManager == null) {
            reviewManager = ReviewManagerFactory.create(activity);
        }
        ReviewManager reviewManager = this.reviewManager;
        reviewManager.requestReviewFlow().addOnCompleteListener(TaskExecutors.MAIN_THREAD, task -> {
            if (task.isSuccessful()) {
                reviewManager.launchReviewFlow(activity, task.getResult());
            } else {
                Timber.e(task.getException(), "review info request failed");
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        reviewRequest = null;
    }
}
