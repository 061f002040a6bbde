/*
 * Enumerates the supported proxy protocols, each with a scheme string and a display name, and
 * resolves a scheme string back to a constant. fromScheme first normalizes the input and checks a
 * few alias spellings. It then falls back to a case-insensitive scan of the cached entries in
 * declaration order, returning null when nothing matches.
 */
package app.dallavex.android.data.model;



import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import v4.StringsKt;

public enum Protocol {
    VLESS("vless", "VLESS"),
    VMESS("vmess", "VMess"),
    HYSTERIA("hysteria", "Hysteria"),
    HYSTERIA2("hysteria2", "Hysteria 2"),
    SHADOWSOCKS("ss", "Shadowsocks"),
    TROJAN("trojan", "Trojan"),
    SOCKS5("socks5", "SOCKS5"),
    HTTP("http", "HTTP proxy"),
    WIREGUARD("wireguard", "WireGuard"),
    AMNEZIA_WG("amneziawg", "AmneziaWG v3"),
    TUIC("tuic", "TUIC"),
    ANYTLS("anytls", "AnyTLS");


    /**
     * Lower-case identifier that fromScheme compares against; displayName is not consulted there.
     */
    private final String scheme;

    private final String displayName;
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    Protocol(String scheme, String displayName) {
        this.scheme = scheme;
        this.displayName = displayName;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getScheme() {
        return this.scheme;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Protocol fromScheme(String scheme) {
            Intrinsics.checkNotNullParameter(scheme, "scheme");
            // Lower-casing with Locale.ROOT keeps the match independent of the device locale, so
            // an input like "WG" becomes "wg" even where locale rules would map letters
            // differently.
            String lowerCase = StringsKt.trim(scheme).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Aliases that differ from the canonical scheme names
            int iHashCode = lowerCase.hashCode();
            // Each hash branch is confirmed with equals, so a different string sharing a hash
            // falls through to the scan. "wg" gives WIREGUARD, "awg" and "amnezia-wg" give
            // AMNEZIA_WG, and "socks" gives SOCKS5.
            if (iHashCode != 3792) {
                if (iHashCode != 97009) {
                    if (iHashCode != 109610287) {
                        if (iHashCode == 145848334 && lowerCase.equals("amnezia-wg")) {
                            return Protocol.AMNEZIA_WG;
                        }
                    } else if (lowerCase.equals("socks")) {
                        return Protocol.SOCKS5;
                    }
                } else if (lowerCase.equals("awg")) {
                    return Protocol.AMNEZIA_WG;
                }
            } else if (lowerCase.equals("wg")) {
                return Protocol.WIREGUARD;
            }
            // Example: "ss" matches SHADOWSOCKS here, while "shadowsocks" matches no scheme and
            // the method returns null, so callers must handle a null result.
            Iterator it = Protocol.getEntries().iterator();
            Object next;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (kotlin.text.StringsKt.equals(((Protocol) next).getScheme(), lowerCase, true)) {
                    break;
                }
            }
            return (Protocol) next;
        }
    }
}
