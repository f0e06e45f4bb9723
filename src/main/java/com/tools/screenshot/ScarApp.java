/*
 * Application class that sets up language support and dependency injection. The static block fixes
 * the selectable languages, with AUTO first, and publishes that list and AUTO as the default
 * through LocaleSettings' static fields, so they are set once the class loads. attachBaseContext
 * replaces the base context with the result of languageConfig, a chain of the theme initializer
 * and the locale wrapper. applicationInjector builds the Dagger component and fills the injector
 * fields before returning it.
 */
package com.tools.screenshot;

import android.content.Context;

import app.base.ChainedContextTransform;
import app.base.ContextTransform;
import app.base.InjectedApplication;
import app.locale.LanguageOption;
import app.locale.LocaleSettings;
import app.locale.LocaleWrapper;
import app.theme.ThemeContextInitializer;
import com.tools.screenshot.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerApplication;

import java.util.ArrayList;
import java.util.List;

public class ScarApp extends InjectedApplication {

    /**
     * Shared static transform applied to each base context this application receives.
     */
    public static final ContextTransform languageConfig = new ChainedContextTransform(new ContextTransform[]{
            ThemeContextInitializer.INSTANCE,
            LocaleWrapper.INSTANCE
    });

    /**
     * Public mutable list whose order is the order of the additions below.
     */
    public static final List<LanguageOption> supportedLanguages = new ArrayList<>();

    static {
        supportedLanguages.add(LanguageOption.AUTO);
        supportedLanguages.add(LanguageOption.SPANISH);
        supportedLanguages.add(LanguageOption.INDONESIAN);
        supportedLanguages.add(LanguageOption.ENGLISH);
        supportedLanguages.add(LanguageOption.FRENCH);
        supportedLanguages.add(LanguageOption.PORTUGUESE);
        supportedLanguages.add(LanguageOption.RUSSIAN);
        supportedLanguages.add(LanguageOption.ARABIC);
        supportedLanguages.add(LanguageOption.THAI);
        supportedLanguages.add(LanguageOption.ITALIAN);
        supportedLanguages.add(LanguageOption.GERMAN);
        supportedLanguages.add(LanguageOption.KOREAN);
        supportedLanguages.add(LanguageOption.TURKISH);
        supportedLanguages.add(LanguageOption.MALAY);
        supportedLanguages.add(LanguageOption.POLISH);
        supportedLanguages.add(LanguageOption.VIETNAMESE);
        supportedLanguages.add(LanguageOption.JAPANESE);
        supportedLanguages.add(LanguageOption.ROMANIAN);
        supportedLanguages.add(LanguageOption.CHINESE_TRADITIONAL);
        supportedLanguages.add(LanguageOption.CHINESE_SIMPLIFIED);
        supportedLanguages.add(LanguageOption.PERSIAN);
        supportedLanguages.add(LanguageOption.GREEK);
        supportedLanguages.add(LanguageOption.DUTCH);

        // These assignments run once, when ScarApp is loaded, before any instance reaches
        // attachBaseContext.
        LocaleSettings.defaultLanguage = LanguageOption.AUTO;
        LocaleSettings.locales = supportedLanguages;
    }

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // The injector and androidInjector fields are filled before the component is returned.
        DaggerAppComponent component = new DaggerAppComponent(this, null);
        injector = component.getInjector();
        // The androidInjector field takes the instance supplied by the component's
        // injectedInstanceProvider.
        DaggerApplication_MembersInjector.injectAndroidInjector(this, component.injectedInstanceProvider.get());
        return component;
    }

    @Override
    public void attachBaseContext(Context base) {
        // Super stores the transformed context, not the one the framework passed in.
        super.attachBaseContext(languageConfig.transform(base));
    }
}
