/*
 * Wraps a Context so that its resources use the language saved under pref_app_lang, and falls back
 * to the default language from LocaleSettings.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;

import app.base.ContextTransform;
import e.a.e.a.b.preference.PreferenceStorage;

import java.util.Locale;

import timber.log.Timber;

public class LocaleWrapper implements ContextTransform {

    public static final LocaleWrapper INSTANCE = new LocaleWrapper();

    @Override
    public Context transform(Context context) {
        PreferenceStorage preferenceStorage = PreferenceStorage.getInstance(context);
        String languageTag = preferenceStorage.getString("pref_app_lang", LocaleSettings.defaultLanguage.getTag(context));
        // Tags are resolved against this context before comparing. A saved tag with no matching
        // entry in the list gives null, and the default language is then used.
        LanguageOption languageOption = LocaleSettings.locales.stream().filter(option -> option.getTag(context).equals(languageTag))
                .findFirst().orElse(null);
        Locale locale = (languageOption != null ? languageOption : LocaleSettings.defaultLanguage).getLocale();
        // This also changes the JVM-wide default locale, so locale-dependent formatting elsewhere
        // in the process follows the chosen language.
        Locale.setDefault(locale);
        // Works on a copy so that the source context's own configuration is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context wrappedContext = context.createConfigurationContext(configuration);
        Timber.v("Setting locale=%s", locale);
        return wrappedContext;
    }
}
