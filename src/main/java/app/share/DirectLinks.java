/*
 * Turns one share link into a NormalizedDirectProfile, choosing the parser from the lower-cased
 * text before "://". vmess and hysteria2/hy2 go straight to ShareLinkParser. The other parsers
 * first split the link with ShareLinkParser.splitUri into a main part and a query. They then check
 * every query key against the set of keys their options allow, decode the credential and parse the
 * endpoint. Each failure goes through SharedHelpers.toFailure, which always throws a
 * NormalizationException carrying a ConfigError and a ParseSource.
 */
package app.share;

import app.config.ConfigFormat;
import app.config.HttpSettings;
import app.config.LongContinuationB;
import app.config.RawSettings;
import app.config.RemoteEndpoint;
import app.config.SecretValue;
import app.config.ShadowsocksSettings;
import app.config.Socks5Outbound;
import app.config.TrojanOutbound;
import app.config.UserPassword;
import app.config.VlessFlow;
import app.config.VlessOutbound;
import app.config.NoSecurity;
import app.outbound.ConfigError;
import app.outbound.ParseSource;
import app.uri.UriQuery;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Reads one share link into a normalized direct profile. The scheme picks the parser: vmess and
 * hysteria2/hy2 are ShareLinkParser's; vless, trojan, ss, socks/socks5 and http follow the same
 * rules with ShareLinkParser's helpers (splitUri, parseTransport, parseSecurity, endpoint and
 * percent decoding), in the order of the ConfigFormat switch in ProtocolSwitchMaps.
 */
public final class DirectLinks {
    private DirectLinks() {
    }

    public static NormalizedDirectProfile parse(String link) {
        String scheme = leadingScheme(link);
        if (scheme == null) {
            // toFailure always throws, so the throw null after it is never reached; it only gives
            // the compiler a statement that ends the branch.
            SharedHelpers.toFailure(ConfigError.MALFORMED_URI, ParseSource.SOURCE_URI);
            throw null;
        }
        switch (scheme) {
            case "vless":
                return parseVless(link, scheme);
            case "vmess":
                return ShareLinkParser.parseVmess(link);
            case "trojan":
                return parseTrojan(link, scheme);
            case "ss":
                return parseShadowsocks(link, scheme);
            case "hysteria2":
            case "hy2":
                return ShareLinkParser.parseHysteria2(link);
            case "http":
                return parseHttp(link, scheme);
            case "socks":
            case "socks5":
                return parseSocks(link, scheme);
            default:
                SharedHelpers.toFailure(ConfigError.MALFORMED_URI, ParseSource.SOURCE_URI);
                throw null;
        }
    }

    static String leadingScheme(String link) {
        int end = link.indexOf("://");
        if (end <= 0) {
            return null;
        }
        return link.substring(0, end).toLowerCase(Locale.ROOT);
    }

    /** The credential part before '@', percent-decoded; it must not be blank. */
    static String credential(Object credential) {
        // The blank check runs after decoding, so a credential of "%20" decodes to a space and is
        // rejected as MISSING_CREDENTIAL.
        String value = ShareLinkParser.percentDecode((String) credential, ParseSource.SOURCE_AUTH);
        if (value.trim().isEmpty()) {
            SharedHelpers.toFailure(ConfigError.MISSING_CREDENTIAL, ParseSource.SOURCE_AUTH);
            throw null;
        }
        return value;
    }

    static Set union(Set... sets) {
        // A LinkedHashSet merges the allowed-key sets: a key allowed by both transport and
        // security appears once, in first-seen order.
        LinkedHashSet all = new LinkedHashSet();
        for (Set set : sets) {
            all.addAll(set);
        }
        return all;
    }

    /** vless://uuid@host:port?type=...&security=...&flow=...&encryption=none#name */
    public static NormalizedDirectProfile parseVless(String uri, String scheme) {
        RawParts parts = ShareLinkParser.splitUri(uri, scheme);
        UriQuery query = parts.query;
        ShareLinkParser.rejectObsoleteXhttpFields(query);
        TransportResult transport = ShareLinkParser.parseTransport(query);
        // The security options depend on the transport kind, so parseTransport must run first.
        // This call passes false; parseTrojan makes the same call with true.
        SecurityResult security = ShareLinkParser.parseSecurity(query, transport.kind, false);
        String encryption = (String) query.params.get("encryption");
        // A missing encryption parameter, or "none" in any letter case, is accepted. Any other
        // value fails as INVALID_SECURITY.
        if (encryption != null && !encryption.equalsIgnoreCase("none")) {
            SharedHelpers.toFailure(ConfigError.INVALID_SECURITY, ParseSource.SOURCE_QUERY_SECURITY);
            throw null;
        }
        String flowText = (String) query.params.get("flow");
        VlessFlow flow = VlessFlow.NONE;
        // An absent or empty flow keeps NONE. A non-empty flow must match a constant whose name,
        // with '_' read as '-', equals the text ignoring case; a constant A_B matches "a-b". The
        // loop keeps the last match.
        if (flowText != null && !flowText.isEmpty()) {
            flow = null;
            for (VlessFlow candidate : VlessFlow.values()) {
                if (candidate.name().replace('_', '-').equalsIgnoreCase(flowText)) {
                    flow = candidate;
                }
            }
            // Both an unknown flow and one that names NONE explicitly fail as INVALID_SECURITY.
            // Only a missing or empty parameter yields NONE.
            if (flow == null || flow == VlessFlow.NONE) {
                SharedHelpers.toFailure(ConfigError.INVALID_SECURITY, ParseSource.SOURCE_QUERY_SECURITY);
                throw null;
            }
        }
        // Unexpected keys are checked only after every option has been read. flow and encryption
        // are the only keys that vless adds beyond the transport and security keys.
        query.requireOnly(union(transport.allowedKeys, security.allowedKeys, Set.of("flow", "encryption")));
        Y3.i_2 credentialAndEndpoint = ShareLinkParser.parseCredentialEndpoint(parts.main);
        String id = credential(credentialAndEndpoint.Q);
        RemoteEndpoint endpoint = (RemoteEndpoint) credentialAndEndpoint.R;
        // The profile always stores "none" as its encryption, whatever case the link used.
        return new NormalizedDirectProfile(ConfigFormat.VLESS_URI, endpoint, new VlessOutbound(new SecretValue(id), flow, "none"),
                transport.stream, security.security, null, null, 96);
    }

    /** trojan://password@host:port?...#name; TLS unless the link says otherwise. */
    public static NormalizedDirectProfile parseTrojan(String uri, String scheme) {
        RawParts parts = ShareLinkParser.splitUri(uri, scheme);
        UriQuery query = parts.query;
        ShareLinkParser.rejectObsoleteXhttpFields(query);
        TransportResult transport = ShareLinkParser.parseTransport(query);
        SecurityResult security = ShareLinkParser.parseSecurity(query, transport.kind, true);
        query.requireOnly(union(transport.allowedKeys, security.allowedKeys));
        Y3.i_2 credentialAndEndpoint = ShareLinkParser.parseCredentialEndpoint(parts.main);
        String password = credential(credentialAndEndpoint.Q);
        RemoteEndpoint endpoint = (RemoteEndpoint) credentialAndEndpoint.R;
        return new NormalizedDirectProfile(ConfigFormat.TROJAN_URI, endpoint, new TrojanOutbound(new SecretValue(password)),
                transport.stream, security.security, null, null, 96);
    }

    /**
     * ss://base64(method:password)@host:port#name (SIP002, user info may also be percent-encoded
     * plain text) or ss://base64(method:password@host:port)#name. Plugins are not supported.
     */
    public static NormalizedDirectProfile parseShadowsocks(String uri, String scheme) {
        RawParts parts = ShareLinkParser.splitUri(uri, scheme);
        UriQuery query = parts.query;
        // Shadowsocks links accept no query keys at all, so a plugin parameter makes requireOnly
        // fail.
        query.requireOnly(Collections.emptySet());
        String authority = ShareLinkParser.trimTrailingSlash(parts.main);
        int at = authority.lastIndexOf('@');
        String userInfo;
        RemoteEndpoint endpoint;
        // lastIndexOf splits at the final '@', so an '@' inside the user info stays with it. at ==
        // 0 (an empty user part) falls through to the whole-payload base64 form.
        if (at > 0) {
            String rawUser = ShareLinkParser.percentDecode(authority.substring(0, at), ParseSource.SOURCE_AUTH);
            // If the decoded user info holds a ':', it is taken as plain "method:password".
            // Otherwise it is decoded as base64.
            userInfo = rawUser.indexOf(':') >= 0 ? rawUser : ShareLinkParser.decodeBase64Payload(rawUser, ParseSource.SOURCE_AUTH);
            endpoint = ShareLinkParser.parseEndpoint(authority.substring(at + 1), null);
        } else {
            // Here the whole authority must be base64 of "method:password@host:port". The split
            // uses the last '@' of the decoded text, and a missing or leading '@' fails as
            // MISSING_CREDENTIAL.
            String decoded = ShareLinkParser.decodeBase64Payload(authority, ParseSource.SOURCE_PAYLOAD);
            int innerAt = decoded.lastIndexOf('@');
            if (innerAt <= 0) {
                SharedHelpers.toFailure(ConfigError.MISSING_CREDENTIAL, ParseSource.SOURCE_AUTH);
                throw null;
            }
            userInfo = decoded.substring(0, innerAt);
            endpoint = ShareLinkParser.parseEndpoint(decoded.substring(innerAt + 1), null);
        }
        int colon = userInfo.indexOf(':');
        // Both the method and the password must be non-empty: ":pw" and "aes:" both fail. The
        // password keeps its case while the method is lower-cased.
        if (colon <= 0 || colon == userInfo.length() - 1) {
            SharedHelpers.toFailure(ConfigError.MISSING_CREDENTIAL, ParseSource.SOURCE_AUTH);
            throw null;
        }
        String methodName = userInfo.substring(0, colon).toLowerCase(Locale.ROOT);
        String password = userInfo.substring(colon + 1);
        LongContinuationB method = null;
        // A "2022-" prefix is dropped before the lookup, so "2022-x" is matched against the
        // constant named like "x". Names are matched with '_' read as '-' and case ignored.
        String wanted = methodName.startsWith("2022-") ? methodName.substring(5) : methodName;
        for (LongContinuationB candidate : LongContinuationB.values()) {
            if (candidate.name().replace('_', '-').equalsIgnoreCase(wanted)) {
                method = candidate;
            }
        }
        if (method == null) {
            SharedHelpers.toFailure(ConfigError.INVALID_SECURITY, ParseSource.SOURCE_AUTH);
            throw null;
        }
        return new NormalizedDirectProfile(ConfigFormat.SHADOWSOCKS_URI, endpoint,
                new ShadowsocksSettings(method, new SecretValue(password), false, null),
                new RawSettings(false), NoSecurity.INSTANCE, null, null, 96);
    }

    /** socks://[user:pass@]host:port or socks5://..., the user info plain or base64. */
    public static NormalizedDirectProfile parseSocks(String uri, String scheme) {
        RawParts parts = ShareLinkParser.splitUri(uri, scheme);
        // socks and socks5 links accept no query keys.
        parts.query.requireOnly(Collections.emptySet());
        Object[] credentialsAndEndpoint = userAndEndpoint(parts.main);
        return new NormalizedDirectProfile(ConfigFormat.SOCKS_URI, (RemoteEndpoint) credentialsAndEndpoint[1],
                new Socks5Outbound((UserPassword) credentialsAndEndpoint[0], null, null),
                new RawSettings(false), NoSecurity.INSTANCE, null, null, 96);
    }

    /** http://[user:pass@]host:port */
    public static NormalizedDirectProfile parseHttp(String uri, String scheme) {
        RawParts parts = ShareLinkParser.splitUri(uri, scheme);
        parts.query.requireOnly(Collections.emptySet());
        Object[] credentialsAndEndpoint = userAndEndpoint(parts.main);
        return new NormalizedDirectProfile(ConfigFormat.HTTP_URI, (RemoteEndpoint) credentialsAndEndpoint[1],
                new HttpSettings((UserPassword) credentialsAndEndpoint[0], Collections.emptyList(), null, null),
                new RawSettings(false), NoSecurity.INSTANCE, null, null, 96);
    }

    /**
     * Returns a two-element array: the credentials, or null when the link has no user info, then
     * the endpoint parsed from what follows the last '@'. An '@' at position 0 is not taken as
     * user info, so the whole text goes to parseEndpoint.
     */
    static Object[] userAndEndpoint(String authority) {
        String trimmed = ShareLinkParser.trimTrailingSlash(authority);
        int at = trimmed.lastIndexOf('@');
        UserPassword credentials = null;
        if (at > 0) {
            String user = ShareLinkParser.percentDecode(trimmed.substring(0, at), ParseSource.SOURCE_AUTH);
            // With no ':' after percent-decoding, the user info is taken to be base64 of
            // "user:pass".
            if (user.indexOf(':') < 0) {
                user = ShareLinkParser.decodeBase64Payload(user, ParseSource.SOURCE_AUTH);
            }
            int colon = user.indexOf(':');
            // Only an empty user name is rejected here. "user:" is accepted with an empty
            // password, unlike the Shadowsocks check.
            if (colon <= 0) {
                SharedHelpers.toFailure(ConfigError.MISSING_CREDENTIAL, ParseSource.SOURCE_AUTH);
                throw null;
            }
            credentials = new UserPassword(new SecretValue(user.substring(0, colon)), new SecretValue(user.substring(colon + 1)));
            trimmed = trimmed.substring(at + 1);
        }
        return new Object[]{credentials, ShareLinkParser.parseEndpoint(trimmed, null)};
    }
}
