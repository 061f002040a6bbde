package app.cache;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleHolder {

    public static final LocaleHolder INSTANCE = new LocaleHolder();
    public static final Locale DEFAULT_LOCALE;

    static {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        DEFAULT_LOCALE = normalizeLocale(locale);
    }

    /**
     * The locale reduced to its language, as LanguageManager.normalizeLanguage reduces a tag such
     * as "xx-YY" to "xx".
     */
    public static Locale normalizeLocale(Locale locale) {
        return new Locale(locale.getLanguage());
    }
}
