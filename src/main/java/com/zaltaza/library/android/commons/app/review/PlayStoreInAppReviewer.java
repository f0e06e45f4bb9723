/*
 * Review flow built on a ReviewManager. On resume, if no ReviewInfo is cached, a ReviewInfoRequest
 * runs in a background bolts Task and a ReviewInfoListener continues with its result.
 * launchReviewFlow does nothing while reviewInfo is null; once it is set, it hands this reviewer
 * and the caller's callback to a ReviewLauncher.
 */
package com.zaltaza.library.android.commons.app.review;

import com.google.android.play.core.review.ReviewInfo;

import app.core.lib.android.commons.base.review.ReviewCallback;
import app.core.lib.android.commons.base.review.ReviewInfoListener;
import app.core.lib.android.commons.base.review.ReviewInfoRequest;
import app.core.lib.android.commons.base.review.ReviewLauncher;

import bolts.Task;

import com.google.android.play.core.review.ReviewManager;

import java.util.Optional;

public class PlayStoreInAppReviewer extends AbstractInAppReviewer {

    public final ReviewManager reviewManager;
    public ReviewInfo reviewInfo;

    public PlayStoreInAppReviewer(ReviewManager reviewManager) {
        this.reviewManager = reviewManager;
    }

    @Override
    public void onResume() {
        // Each resume issues another request for as long as reviewInfo stays null.
        if (!Optional.ofNullable(reviewInfo).isPresent()) {
            Task.callInBackground(new ReviewInfoRequest(this))
                    .continueWith(new ReviewInfoListener(this));
        }
    }

    @Override
    public void launchReviewFlow(ReviewCallback success) {
        Optional.ofNullable(this.reviewInfo)
                .ifPresent(new ReviewLauncher(this, success));
    }
}
