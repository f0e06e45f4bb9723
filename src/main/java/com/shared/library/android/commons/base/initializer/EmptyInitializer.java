package com.shared.library.android.commons.base.initializer;

import android.app.Application;

/**
 * An initializer that does nothing, used where a feature is switched off.
 */
public final class EmptyInitializer implements TimberInitializerBase {

    public static final EmptyInitializer INSTANCE = new EmptyInitializer();

    @Override
    public void initialize(Application application) {
    }
}
