/*
 * Context transform that applies the saved theme to the given Context itself and returns that same
 * Context rather than a wrapper.
 */
package app.theme;

import android.content.Context;

import app.base.ContextTransform;

import com.zaltaza.library.android.materialcore.ThemePreference;

public class ThemeContextInitializer implements ContextTransform {

    public static final ThemeContextInitializer INSTANCE = new ThemeContextInitializer();

    @Override
    public Context transform(Context base) {
        ThemePreference.getSavedTheme(base).applyTo(base);
        return base;
    }
}
