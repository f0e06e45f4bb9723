package com.shared.library.android.commons.base.initializer;

import android.app.Application;

/**
 * Work run once when the application starts (logging, theme, notification channels, analytics,
 * ads). Implementations override initialize, or init, which initialize calls by default.
 */
public interface TimberInitializerBase {

    /**
     * Flag value passed along with initializers; no initializer needs one yet.
     */
    int DEFAULT_FLAG = 0;

    default void init(Application application) {
    }

    default void initialize(Application application) {
        init(application);
    }

    /**
     * Gives up what init set up; nothing by default.
     */
    default void release() {
    }
}
