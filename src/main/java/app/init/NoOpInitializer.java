/*
 * TimberInitializerBase implementation whose initialize leaves the application untouched.
 */
package app.init;

import android.app.Application;

import com.shared.library.android.commons.base.initializer.TimberInitializerBase;

public class NoOpInitializer implements TimberInitializerBase {
    @Override
    public void initialize(Application application) {

    }
}
