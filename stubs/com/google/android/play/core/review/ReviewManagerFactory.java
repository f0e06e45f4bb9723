// Stand-in for Play Core 1.x's ReviewManagerFactory (com.google.android.play:core is not served
// here): a review request completes without showing anything.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

public final class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new SilentReviewManager();
    }

    private static final class SilentReviewManager implements ReviewManager {

        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            return Tasks.forResult(new ReviewInfo());
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
            // The flow completes at once; no review dialog is shown.
            return Tasks.forResult(null);
        }
    }
}
