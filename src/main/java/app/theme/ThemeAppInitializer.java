package app.theme;

import android.app.Application;

import com.zaltaza.library.android.materialcore.ThemePreference;

import app.lib.android.ui.commons.base.init.TimberInitializerBase;

public class ThemeAppInitializer implements TimberInitializerBase {

    @Override
    public void initialize(Application app) {
        // Reads the saved theme through the application and applies it at initialization.
        ThemePreference.getSavedTheme(app).apply();
    }

}
