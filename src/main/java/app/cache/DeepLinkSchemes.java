/*
 * Decides whether a deep link uses a scheme the app accepts. isSupportedLink takes the text before
 * the first "://" and passes it to isSupportedScheme, which trims it, normalizes it with
 * Locale.ROOT and looks it up in SUPPORTED_SCHEMES.
 */
package app.cache;

import app.core.DebugFormat;

import java.util.Locale;
import java.util.Set;

public abstract class DeepLinkSchemes {
    public static final Set SUPPORTED_SCHEMES = Z3.ArrayUtils.setOf(new String[]{"vless", "vmess", "trojan", "ss", "hysteria2", "hy2", "hysteria", "tuic", "anytls", "socks5", "socks", "wireguard", "wg", "amneziawg", "amnezia-wg", "awg"});

    public static final boolean isSupportedScheme(String value) {
        String trimmed = v4.StringsKt.trim(value).toString();
        Locale locale = Locale.ROOT;
        return SUPPORTED_SCHEMES.contains(DebugFormat.toLowerCase(locale, "ROOT", trimmed, locale, "toLowerCase(...)"));
    }

    public static final boolean isSupportedLink(String value) {
        String trimmed = v4.StringsKt.trim(value).toString();
        int schemeEnd = v4.StringsKt.indexOf(trimmed, "://", 0, false, 6);
        if (schemeEnd <= 0) {
            return false;
        }
        String substring = trimmed.substring(0, schemeEnd);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return isSupportedScheme(substring);
    }
}
