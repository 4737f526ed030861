package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The app language: the offered languages and the stored choice (prefs "language_prefs", key
 * "language_code", "en" by default; "in" is Indonesian). AppBaseActivity applies the stored
 * language to every screen it attaches.
 */
public final class LanguageHelper {
    public static final String PREFS = "language_prefs";
    public static final String KEY_LANGUAGE = "language_code";

    /** One offered language: its code and its name written in that language. */
    public static final class Language {
        public final String code;
        public final String name;
        public final String nativeName;

        Language(String code, String name, String nativeName) {
            this.code = code;
            this.name = name;
            this.nativeName = nativeName;
        }
    }

    private static final List<Language> LANGUAGES = Arrays.asList(
            new Language("en", "English", "English"),
            new Language("hi", "Hindi", "\u0939\u093f\u0928\u094d\u0926\u0940"),
            new Language("es", "Spanish", "Espa\u00f1ol"),
            new Language("fr", "French", "Fran\u00e7ais"),
            new Language("de", "German", "Deutsch"),
            new Language("pt", "Portuguese", "Portugu\u00eas"),
            new Language("ar", "Arabic", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629"),
            new Language("ja", "Japanese", "\u65e5\u672c\u8a9e"),
            new Language("in", "Indonesian", "Bahasa Indonesia"),
            new Language("it", "Italian", "Italiano"));

    private LanguageHelper() {
    }

    public static List<Language> getLanguages() {
        return LANGUAGES;
    }

    public static String getLanguage(Context context) {
        String code = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "en");
        return code == null ? "en" : code;
    }

    /** The stored language's entry (English when the stored code is not offered). */
    public static Language getCurrentLanguage(Context context) {
        String code = getLanguage(context);
        for (Language language : LANGUAGES) {
            if (language.code.equals(code)) {
                return language;
            }
        }
        return LANGUAGES.get(0);
    }

    /**
     * Stores the language and makes it the process default and the given context's; other screens
     * pick it up when they are (re)created.
     */
    public static void setLanguage(Context context, String code) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, code).apply();
        Locale locale = "in".equals(code) ? new Locale("id") : new Locale(code);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
