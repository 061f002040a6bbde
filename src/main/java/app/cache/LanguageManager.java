/*
 * Stores the user's chosen UI language in the tellario_runtime preferences and applies it to a
 * Context. Saving and loading both go through normalizeLanguage, which trims and lowercases the
 * value and keeps it only if its reduced tag appears in LANGUAGES; anything else becomes "system".
 * wrapContext reads the saved choice and, unless it is "system", builds a configuration context
 * with that locale. The returned context must be the one used for resource lookups for the choice
 * to take effect.
 */
package app.cache;

import android.content.Context;
import android.content.res.Configuration;

import app.core.DebugFormat;
import util.CollectionsKt2;
import kotlin.jvm.internal.Intrinsics;
import text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class LanguageManager {

    /**
     * normalizeLanguage matches against these tags exactly after lowercasing, so a tag here must
     * be lowercase to ever match.
     */
    public static final List LANGUAGES = CollectionsKt2.listOf((Object[]) new TellarioLanguage[]{new TellarioLanguage("system", ""), new TellarioLanguage("", ""), new TellarioLanguage("", "English"), new TellarioLanguage("", ""), new TellarioLanguage("", ""), new TellarioLanguage("", ""), new TellarioLanguage("", "")});

    /**
     * Null, blank or "system" input and any tag that is not listed all give "system", so the
     * result is always "system" or a listed tag.
     */
    public static final String normalizeLanguage(String str) {
        String strTrimmed;
        String strLower;
        if (str != null && (strTrimmed = StringsKt.trim(str).toString()) != null) {
            Locale locale = Locale.US;
            strLower = DebugFormat.lowercase(locale, "", strTrimmed, locale, "toLowerCase(...)");
        } else {
            strLower = null;
        }
        String str2 = strLower == null ? "" : strLower;
        if (!StringsKt.isBlank(str2) && !str2.equals("system")) {
            // Reduce a tag such as "xx-YY" or "xx_YY" to its language part
            String strBase = StringsKt.replaceChar(str2, '-', str2);
            String strLanguage = StringsKt.replaceChar(strBase, '_', strBase);
            List list = LANGUAGES;
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (((TellarioLanguage) it.next()).tag.equals(strLanguage)) {
                        return strLanguage;
                    }
                }
            }
        }
        return "system";
    }

    /**
     * The "system" default covers a first run. A stored value that is no longer listed also reads
     * back as "system".
     */
    public static final String getSavedLanguage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return normalizeLanguage(context.getSharedPreferences("tellario_runtime", 0).getString("language", "system"));
    }

    public static final void saveLanguage(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "language");
        // apply writes to disk asynchronously, but the in-memory preferences hold the new value at
        // once, so a following getSavedLanguage sees it.
        context.getSharedPreferences("tellario_runtime", 0).edit().putString("language", normalizeLanguage(str)).apply();
    }

    public static final Context wrapContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "base");
        String savedLanguage = getSavedLanguage(context);
        if (savedLanguage.equals("system")) {
            return context;
        }
        Locale locale = Locale.forLanguageTag(savedLanguage);
        // Locale.setDefault changes the default for the whole process, not just the returned
        // context, so formatting elsewhere also follows the choice.
        Locale.setDefault(locale);
        // The configuration is copied so the base context's own configuration stays unchanged. The
        // layout direction then follows the locale, for example right-to-left.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        Context contextCreateConfigurationContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(contextCreateConfigurationContext, "createConfigurationContext(...)");
        return contextCreateConfigurationContext;
    }
}
