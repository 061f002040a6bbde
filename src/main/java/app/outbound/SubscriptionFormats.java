/*
 * Static tables and helpers for recognising subscription formats: a map from each URI ConfigFormat
 * to its DirectFormat of schemes and protocol, scheme sets for the WireGuard variants, envelope
 * keys, and the set of all DocumentKinds. detectFormat turns a declared ConfigFormat plus the
 * source bytes into a DocumentKind. extractScheme pulls a lower-cased scheme out of a single-line
 * URI, and appendJsonString writes a string as a quoted JSON literal. An instance only holds a
 * SourceParser.
 */
package app.outbound;

import app.config.ConfigFormat;
import app.config.ProtocolType;
import app.dns2.CharClassifier;
import kotlin.NoWhenBranchMatchedException;

import util.ArrayUtils;
import util.Helpers;
import kotlin.collections.MapsKt;

import kotlin.Pair;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import v4.NumberParser;
import v4.StringsKt;

public final class SubscriptionFormats {
    public static final Set allFormats;
    public static final Set amneziaWgSchemes;
    public static final Set envelopeKeys;
    public static final v4.PatternMatcher uriPattern;
    /**
     * Declared as Object, it holds the seven-entry map built in the static block, keyed by
     * ConfigFormat.
     */
    public static final Object uriSchemeMap;
    public static final Set wireguardSchemes;
    public final SourceParser parser;

    static {
        ConfigFormat configFormat = ConfigFormat.VLESS_URI;
        DirectFormat directFormat = new DirectFormat(Helpers.setOfSingle("vless"), ProtocolType.VLESS);
        ConfigFormat configFormat2 = ConfigFormat.VMESS_URI;
        DirectFormat directFormat2 = new DirectFormat(Helpers.setOfSingle("vmess"), ProtocolType.VMESS);
        ConfigFormat configFormat3 = ConfigFormat.TROJAN_URI;
        DirectFormat directFormat3 = new DirectFormat(Helpers.setOfSingle("trojan"), ProtocolType.TROJAN);
        ConfigFormat configFormat4 = ConfigFormat.SHADOWSOCKS_URI;
        DirectFormat directFormat4 = new DirectFormat(Helpers.setOfSingle("ss"), ProtocolType.SHADOWSOCKS);
        ConfigFormat configFormat5 = ConfigFormat.HTTP_URI;
        DirectFormat directFormat5 = new DirectFormat(Helpers.setOfSingle("http"), ProtocolType.HTTP);
        ConfigFormat configFormat6 = ConfigFormat.SOCKS_URI;
        // SOCKS5 and HYSTERIA2 accept two scheme spellings each; the other five formats accept
        // one.
        DirectFormat directFormat6 = new DirectFormat(ArrayUtils.toSet("socks", "socks5"), ProtocolType.SOCKS5);
        ConfigFormat configFormat7 = ConfigFormat.HYSTERIA2_URI;
        uriSchemeMap = MapsKt.mapOf(new Pair[]{new Pair(configFormat, directFormat), new Pair(configFormat2, directFormat2), new Pair(configFormat3, directFormat3), new Pair(configFormat4, directFormat4), new Pair(configFormat5, directFormat5), new Pair(configFormat6, directFormat6), new Pair(configFormat7, new DirectFormat(ArrayUtils.toSet("hysteria2", "hy2"), ProtocolType.HYSTERIA2))});
        envelopeKeys = ArrayUtils.toSet("version", "documentKind", "sourceFormat", "source", "selectedTag");
        allFormats = ArrayUtils.toSet(DocumentKind.DIRECT_LIST, DocumentKind.BASE64_DIRECT_LIST, DocumentKind.CLASH_YAML, DocumentKind.SUBSCRIPTION_PAGE, DocumentKind.XRAY_JSON, DocumentKind.SINGBOX_JSON, DocumentKind.LEGACY_XRAY_ENVELOPE, DocumentKind.LEGACY_SINGBOX_ENVELOPE, DocumentKind.JAMAN_WG);
        // Matches a non-empty string made only of ASCII letters, digits, underscore and hyphen.
        uriPattern = new v4.PatternMatcher("^[A-Za-z0-9_-]+$");
        wireguardSchemes = ArrayUtils.toSet("wireguard", "wg");
        amneziaWgSchemes = ArrayUtils.toSet("amneziawg", "amnezia-wg", "awg");
    }

    public SubscriptionFormats(SourceParser sourceParser) {
        Intrinsics.checkNotNullParameter(sourceParser, "parser");
        this.parser = sourceParser;
    }

    public static void appendJsonString(StringBuilder sb, String str) {
        sb.append('\"');
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt != '\f') {
                if (charAt != '\r') {
                    if (charAt != '\"') {
                        if (charAt != '\\') {
                            switch (charAt) {
                                case '\b':
                                    sb.append("\\b");
                                    break;
                                case '\t':
                                    sb.append("\\t");
                                    break;
                                case '\n':
                                    sb.append("\\n");
                                    break;
                                default:
                                    // control characters and surrogates are written as \\u escapes
                                    if (charAt >= ' ') {
                                        if (55296 > charAt || charAt >= 57344) {
                                            sb.append(charAt);
                                            break;
                                        }
                                    }
                                    sb.append("\\u");
                                    CharClassifier.checkRadix(16);
                                    String num = Integer.toString(charAt, 16);
                                    Intrinsics.checkNotNullExpressionValue(num, "toString(...)");
                                    sb.append(StringsKt.padStart(4, num));
                                    break;
                            }
                        } else {
                            sb.append("\\\\");
                        }
                    } else {
                        sb.append("\\\"");
                    }
                } else {
                    sb.append("\\r");
                }
            } else {
                sb.append("\\f");
            }
        }
        sb.append('\"');
    }

    /**
     * Decodes the bytes through SubscriptionJson.decodeUtf8 with path "profile.source", trims
     * them, then branches on the ConfigFormat ordinal, so reordering that enum's constants changes
     * which case each format takes. Only ordinals 7, 8, 10 and 13 look at the text; 0 and 16 are
     * reported as INVALID_PROFILE_V2.
     */
    public static DocumentKind detectFormat(ConfigFormat configFormat, byte[] bArr) {
        String trim = StringsKt.trim(SubscriptionJson.decodeUtf8(bArr, "profile.source")).toString();
        switch (configFormat.ordinal()) {
            case 0:
            case 16:
                SubscriptionJson.fail(JsonFailure.INVALID_PROFILE_V2, "profile.source.format");
                throw null;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
                return DocumentKind.DIRECT_LIST;
            case 7:
            case 8:
                // Text starting with "[Interface]" (checked with the flag set to true) is
                // classified JAMAN_WG, and any other text stays DIRECT_LIST.
                if (NumberParser.startsWith(trim, "[Interface]", true)) {
                    return DocumentKind.JAMAN_WG;
                }
                return DocumentKind.DIRECT_LIST;
            case 10:
                return NumberParser.startsWith(trim, "xray-json://", true) ? DocumentKind.LEGACY_XRAY_ENVELOPE : DocumentKind.XRAY_JSON;
            case 11:
                return DocumentKind.CLASH_YAML;
            case 12:
                return DocumentKind.BASE64_DIRECT_LIST;
            case 13:
                return (StringsKt.contains(trim, '<') || StringsKt.contains(trim, '{')) ? DocumentKind.SUBSCRIPTION_PAGE : DocumentKind.DIRECT_LIST;
            case 14:
                return DocumentKind.JAMAN_WG;
            case 15:
                return DocumentKind.SINGBOX_JSON;
            case 17:
                return DocumentKind.LEGACY_SINGBOX_ENVELOPE;
            // Ordinals above 17 are not handled and throw.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static String extractScheme(String str) {
        if (str.length() == 0) {
            return null;
        }
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt == '\r' || charAt == '\n') {
                return null;
            }
        }
        int colonIndex = StringsKt.indexOf$default(str, ':', 0, 6);
        if (colonIndex <= 0 || !NumberParser.regionMatches(colonIndex, 0, 3, str, "://", false)) {
            return null;
        }
        String substring = str.substring(0, colonIndex);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        // lower-cases ASCII letters of the scheme
        StringBuilder sb = new StringBuilder(substring.length());
        for (int i2 = 0; i2 < substring.length(); i2++) {
            char charAt2 = substring.charAt(i2);
            // '[' follows 'Z', so only A to Z shift by 32 to lower case; other characters,
            // including non-ASCII letters, are kept.
            if ('A' <= charAt2 && charAt2 < '[') {
                charAt2 = (char) (charAt2 + 32);
            }
            sb.append(charAt2);
        }
        return sb.toString();
    }
}
