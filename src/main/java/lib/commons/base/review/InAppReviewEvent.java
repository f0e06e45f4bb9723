package lib.commons.base.review;

import android.app.Activity;

/**
 * A moment to ask for a review, in the given activity.
 */
public class InAppReviewEvent {

    public final Activity activity;

    public InAppReviewEvent(Activity activity) {
        this.activity = activity;
    }
}
