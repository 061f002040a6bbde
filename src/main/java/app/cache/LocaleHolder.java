package app.cache;

import util.CollectionsKt2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleHolder {

    public static final LocaleHolder INSTANCE = new LocaleHolder();
    public static final Locale DEFAULT_LOCALE;

    static {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        DEFAULT_LOCALE = CollectionsKt2.normalizeLocale(locale);
    }
}
