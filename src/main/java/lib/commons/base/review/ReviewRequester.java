package lib.commons.base.review;

import com.kit.android.support.common.base.condition.Condition;

/**
 * Builds review requests: a request lets a review be asked for only while its condition holds.
 */
public class ReviewRequester {

    public Condition createRequest(Condition condition) {
        return condition;
    }
}
