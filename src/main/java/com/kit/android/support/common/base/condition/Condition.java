package com.kit.android.support.common.base.condition;

/**
 * Says whether the screen is free for something else, such as a review prompt.
 */
public interface Condition {

    boolean isNotLoading();
}
