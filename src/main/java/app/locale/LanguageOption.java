/*
 * Lists the display languages offered in settings and turns each into a Locale, a stored tag and a
 * title written in that language. AUTO resolves to the system locale each time it is called.
 */
package app.locale;

import android.content.Context;
import android.content.res.Resources;

import com.tools.screenshot.R;

import e.a.e.a.b.preference.PreferenceTextProvider;

import java.util.Locale;

/**
 * A language the app can be shown in. The stored preference value is the tag (the summary); AUTO
 * follows the device's language.
 */
public enum LanguageOption implements PreferenceTextProvider {
    AUTO(null, null),
    SPANISH("es", null),
    INDONESIAN("in", null),
    ENGLISH("en", null),
    FRENCH("fr", null),
    PORTUGUESE("pt", null),
    RUSSIAN("ru", null),
    ARABIC("ar", null),
    THAI("th", null),
    ITALIAN("it", null),
    GERMAN("de", null),
    KOREAN("ko", null),
    TURKISH("tr", null),
    MALAY("ms", null),
    POLISH("pl", null),
    VIETNAMESE("vi", null),
    JAPANESE("ja", null),
    ROMANIAN("ro", null),
    /**
     * The two Chinese entries share a language code and differ only by region, which makes their
     * locales and stored tags distinct.
     */
    CHINESE_TRADITIONAL("zh", Region.TAIWAN),
    CHINESE_SIMPLIFIED("zh", Region.CHINA),
    PERSIAN("fa", null),
    GREEK("el", null),
    DUTCH("nl", null);

    public static final String AUTO_TAG = "auto";

    public final String language;
    public final Region region;

    LanguageOption(String language, Region region) {
        this.language = language;
        this.region = region;
    }

    public Locale getLocale() {
        if (this == AUTO) {
            // Reads the system's resources, not the app's, so an in-app locale override does not
            // change what AUTO resolves to.
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        return region == null ? new Locale(language) : new Locale(language, region.code);
    }

    public String getTag(Context context) {
        // Java maps legacy codes in language tags, so INDONESIAN ("in") is stored as "id".
        return this == AUTO ? AUTO_TAG : getLocale().toLanguageTag();
    }

    @Override
    public String getTitle(Context context) {
        if (this == AUTO) {
            return context.getString(R.string.follow_device_setting);
        }
        Locale locale = getLocale();
        // Each language names itself; for example, FRENCH shows as "français".
        return locale.getDisplayName(locale);
    }

    @Override
    public String getSummary(Context context) {
        return getTag(context);
    }
}
