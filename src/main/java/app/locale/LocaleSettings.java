/*
 * Holds the process-wide, mutable list of selectable languages and the fallback language.
 */
package app.locale;

import java.util.ArrayList;
import java.util.List;

public class LocaleSettings {

    public static List<LanguageOption> locales = new ArrayList<>();
    public static LanguageOption defaultLanguage = LanguageOption.AUTO;
}
