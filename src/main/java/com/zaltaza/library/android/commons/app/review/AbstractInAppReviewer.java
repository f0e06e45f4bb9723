/*
 * Abstract base for in-app reviewers that holds a Reviewer, starting as NoOpReviewer.INSTANCE.
 * setReviewer swaps a null argument for one from ReviewerDefaults.DEFAULT_SUPPLIER, so the field
 * stays non-null until onDestroy clears it. The other lifecycle callbacks and owner registration
 * forward to LifecycleObserverDefaults.
 */
package com.zaltaza.library.android.commons.app.review;

import app.core.lib.android.commons.base.review.InAppReviewer;
import app.core.lib.android.commons.base.review.NoOpReviewer;
import app.core.lib.android.commons.base.review.Reviewer;
import app.core.lib.android.commons.base.review.ReviewerDefaults;
import app.lifecycle.ActivityHost;
import app.lifecycle.LifecycleObserverDefaults;

import java.util.Optional;

public abstract class AbstractInAppReviewer implements InAppReviewer {

    public Reviewer reviewer = NoOpReviewer.INSTANCE;

    @Override
    public void setReviewer(Reviewer reviewer) {
        // With a null argument, the field takes the supplier's result rather than keeping the
        // current reviewer.
        this.reviewer = Optional.ofNullable(reviewer).orElseGet(ReviewerDefaults.DEFAULT_SUPPLIER);
    }

    @Override
    public void onCreate() {
        LifecycleObserverDefaults.onCreate(this);
    }

    @Override
    public void onDestroy() {
        this.reviewer = null;
    }

    @Override
    public void onPause() {
        LifecycleObserverDefaults.onPause(this);
    }

    @Override
    public void onResume() {
        LifecycleObserverDefaults.onResume(this);
    }

    @Override
    public void onStart() {
        LifecycleObserverDefaults.onStart(this);
    }

    @Override
    public void onStop() {
        LifecycleObserverDefaults.onStop(this);
    }

    @Override
    public void setLifeCycleOwner(ActivityHost lifecycleOwner) {
        LifecycleObserverDefaults.setLifeCycleOwner(this, lifecycleOwner);
    }
}
