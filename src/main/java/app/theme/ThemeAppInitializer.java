/*
 * Initializer that reads the saved theme choice through ThemePreference and applies it when the
 * application is initialized.
 */
package app.theme;

import android.app.Application;

import com.zaltaza.library.android.materialcore.ThemePreference;

import com.shared.library.android.commons.base.initializer.TimberInitializerBase;

public class ThemeAppInitializer implements TimberInitializerBase {

    @Override
    public void initialize(Application app) {
        ThemePreference.getSavedTheme(app).apply();
    }

}
