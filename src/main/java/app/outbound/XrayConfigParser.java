package app.outbound;

import app.camera.compat.CameraCompatHolder;
import app.config.CanonicalProfile;
import app.config.ConfigFormat;
import app.config.SourceDocumentBytes;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;

/**
 * Imports Xray JSON configs (a config object, an xray-json:// envelope or, through SourceParser, an
 * array of configs). The proxy outbound of a config is rewritten into its share link and handed to
 * the profile assembler, as the Clash and sing-box converters do.
 */
public final class XrayConfigParser {
    /** Top-level keys that may be dropped when they alone make a config fail. */
    public static final Set OPTIONAL_KEYS = Set.of("dns", "routing");
    /**
     * Outbounds whose protocol is outside this set are skipped by both outboundTag and
     * parseOutboundObject, and shareLink has a link form for each member.
     */
    public static final Set PROXY_PROTOCOLS = Set.of("vless", "vmess", "trojan", "shadowsocks", "socks", "http", "hysteria2");

    /**
     * Turns the rebuilt share link into the CanonicalProfile returned in the import result.
     */
    public final CameraCompatHolder assembler;

    public XrayConfigParser(CameraCompatHolder assembler) {
        this.assembler = assembler;
    }

    /**
     * The tag passed on comes from the same config, so the outbound chosen is the first proxy
     * outbound; when that one has no tag, the null tag matches any proxy outbound, which again is
     * the first.
     */
    public final SubscriptionImportResult parseConfig(String text, SourceDocumentBytes bytes) {
        L4.x_2 config = JsonSourceReader.parseArray(0, 30, text, null);
        return parseOutboundObject(config, bytes, outboundTag(config), remarks(config));
    }

    /** xray-json://base64url(config) */
    public final SubscriptionImportResult parseLegacyEnvelope(String text, SourceDocumentBytes bytes) {
        String payload = text.trim().substring("xray-json://".length());
        // Anything after '#' is removed so it never reaches the base64 decoder.
        int fragment = payload.indexOf('#');
        if (fragment >= 0) {
            payload = payload.substring(0, fragment);
        }
        byte[] decoded;
        try {
            // Standard-alphabet input is mapped to the URL alphabet and padding is stripped, so
            // both encodings decode; for example "ab+/==" becomes "ab-_".
            decoded = Base64.getUrlDecoder().decode(payload.replace('+', '-').replace('/', '_').replace("=", ""));
        } catch (IllegalArgumentException e) {
            SubscriptionJson.fail(JsonFailure.DECODE_FAILURE, "source.xray_json");
            throw null;
        }
        return parseConfig(SubscriptionJson.decodeUtf8(decoded, "source.xray_json"), bytes);
    }

    /**
     * Returns the trimmed remarks text, or null when it's absent, fails the type check or is
     * blank; "  Tokyo  " gives "Tokyo", and "   " gives null.
     */
    static String remarks(L4.x_2 config) {
        Object value = config.get("remarks");
        if (value instanceof L4.B_2 && ((L4.B_2) value).g()) {
            String text = ((L4.B_2) value).b().trim();
            return text.isEmpty() ? null : text;
        }
        return null;
    }

    /** The tag of the config's first proxy outbound, or null when it has none or no tag. */
    public static String outboundTag(L4.x_2 config) {
        // This lookup is lenient: a missing or non-array outbounds value and non-object items are
        // skipped rather than reported, unlike parseOutboundObject.
        Object outbounds = config.get("outbounds");
        if (!(outbounds instanceof L4.e_2)) {
            return null;
        }
        for (Object item : ((L4.e_2) outbounds).Q) {
            if (item instanceof L4.x_2) {
                L4.x_2 outbound = (L4.x_2) item;
                Object protocol = outbound.get("protocol");
                if (protocol instanceof L4.B_2 && PROXY_PROTOCOLS.contains(((L4.B_2) protocol).b())) {
                    Object tag = outbound.get("tag");
                    // The search stops at the first proxy outbound even when it has no tag, so a
                    // later tagged outbound is never considered.
                    return tag instanceof L4.B_2 ? ((L4.B_2) tag).b() : null;
                }
            }
        }
        return null;
    }

    /**
     * Selects the first proxy outbound whose tag equals the given tag, or the first proxy outbound
     * at all when the tag is null. Every item up to the match must be an object, or asObject
     * reports an error at that item's path.
     */
    public final SubscriptionImportResult parseOutboundObject(L4.x_2 config, SourceDocumentBytes bytes, String tag, String remarks) {
        L4.e_2 outbounds = SubscriptionJson.requireArray(config, "outbounds", "source.json");
        L4.x_2 selected = null;
        int index = 0;
        int selectedIndex = -1;
        for (Object item : outbounds.Q) {
            L4.x_2 outbound = SubscriptionJson.asObject((L4.k_2) item, "source.json.outbounds[" + index + "]");
            String protocol = SubscriptionJson.optString(outbound, "protocol", "source.json.outbounds[" + index + "]");
            String outboundTag = SubscriptionJson.optString(outbound, "tag", "source.json.outbounds[" + index + "]");
            if (protocol != null && PROXY_PROTOCOLS.contains(protocol) && (tag == null || tag.equals(outboundTag))) {
                selected = outbound;
                selectedIndex = index;
                break;
            }
            // The index only advances past items that don't match, so after the break
            // selectedIndex is the position of the chosen item.
            index++;
        }
        if (selected == null) {
            SubscriptionJson.fail(JsonFailure.NO_SUPPORTED_PROFILES, "source.json.outbounds");
            throw null;
        }
        String path = "source.json.outbounds[" + selectedIndex + "]";
        String link = shareLink(selected, path);
        // The display name prefers the remarks and falls back to the tag, which may itself be
        // null.
        String name = remarks != null ? remarks : tag;
        ArrayList profiles = new ArrayList();
        ArrayList rejections = new ArrayList();
        try {
            // Without a tag the id is built from the position; an untagged outbound at index 1
            // gets "xray-1".
            CanonicalProfile profile = this.assembler.createImportedProfile(link, bytes, ConfigFormat.XRAY_JSON,
                    tag != null ? tag : "xray-" + selectedIndex, selectedIndex, name);
            profiles.add(profile);
        } catch (NormalizationException e) {
            // A normalization failure is recorded as a rejection with its code and source path
            // instead of propagating.
            rejections.add(new SubscriptionEntryRejection(selectedIndex, e.code, path));
        }
        if (profiles.isEmpty()) {
            // There is only one candidate, so an empty profile list means exactly one rejection;
            // its code and path go into the failure message.
            SubscriptionEntryRejection first = (SubscriptionEntryRejection) rejections.get(0);
            SubscriptionJson.fail(JsonFailure.NO_SUPPORTED_PROFILES, "profiles (first: " + first.code + " at " + first.path + ")");
            throw null;
        }
        return new SubscriptionImportResult(profiles, rejections, null, 28);
    }

    static String enc(String value) {
        // Form encoding writes a space as '+', which is replaced with %20 for URIs; "my path"
        // becomes "my%20path". A literal '+' is already encoded as %2B, so the replacement leaves
        // it alone.
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static String host(String address, int port) {
        // Any ':' marks an IPv6 literal, which gets brackets: ("::1", 443) gives "[::1]:443",
        // while ("example.com", 443) gives "example.com:443".
        return (address.indexOf(':') >= 0 ? "[" + address + "]" : address) + ":" + port;
    }

    /** Rewrites one Xray proxy outbound into the share link of its protocol. */
    public static String shareLink(L4.x_2 outbound, String path) {
        String protocol = SubscriptionJson.requireString(outbound, "protocol", path);
        L4.x_2 settings = SubscriptionJson.requireObject(outbound, "settings", path);
        String settingsPath = path + ".settings";
        List params = new ArrayList();
        L4.x_2 server;
        L4.x_2 user = null;
        // vless and vmess keep the server under settings.vnext[0] and the credentials under its
        // users[0]. Other protocols keep it under settings.servers[0] and leave user null. Only
        // the first entry of each array is read.
        if (protocol.equals("vless") || protocol.equals("vmess")) {
            L4.e_2 vnext = SubscriptionJson.requireArray(settings, "vnext", settingsPath);
            if (vnext.Q.isEmpty()) {
                SubscriptionJson.fail(JsonFailure.MISSING_JSON_FIELD, settingsPath + ".vnext");
                throw null;
            }
            server = SubscriptionJson.asObject((L4.k_2) vnext.Q.get(0), settingsPath + ".vnext[0]");
            L4.e_2 users = SubscriptionJson.requireArray(server, "users", settingsPath + ".vnext[0]");
            if (users.Q.isEmpty()) {
                SubscriptionJson.fail(JsonFailure.MISSING_JSON_FIELD, settingsPath + ".vnext[0].users");
                throw null;
            }
            user = SubscriptionJson.asObject((L4.k_2) users.Q.get(0), settingsPath + ".vnext[0].users[0]");
        } else {
            L4.e_2 servers = SubscriptionJson.requireArray(settings, "servers", settingsPath);
            if (servers.Q.isEmpty()) {
                SubscriptionJson.fail(JsonFailure.MISSING_JSON_FIELD, settingsPath + ".servers");
                throw null;
            }
            server = SubscriptionJson.asObject((L4.k_2) servers.Q.get(0), settingsPath + ".servers[0]");
        }
        // Address and port errors are reported under "settings.server" whether the server came
        // from vnext or servers.
        String serverPath = settingsPath + ".server";
        String address = SubscriptionJson.requireString(server, "address", serverPath);
        int port = SubscriptionJson.requireInt(server, "port", serverPath);
        L4.x_2 stream = SubscriptionJson.optObject(outbound, "streamSettings", path);
        if (stream != null) {
            streamParams(stream, path + ".streamSettings", params);
        }
        // The query is built once from stream parameters alone; only the vless branch rebuilds it.
        String query = params.isEmpty() ? "" : "?" + String.join("&", params);
        switch (protocol) {
            case "vless": {
                String flow = SubscriptionJson.optString(user, "flow", serverPath);
                if (flow != null && !flow.isEmpty()) {
                    params.add("flow=" + enc(flow));
                    // Flow is added after the stream parameters and the query is rebuilt, so flow
                    // is always the last parameter.
                    query = "?" + String.join("&", params);
                }
                return "vless://" + enc(SubscriptionJson.requireString(user, "id", serverPath)) + "@" + host(address, port) + query;
            }
            case "vmess": {
                L4.x_2 network = stream;
                // vmess links carry a base64 JSON object instead of a query. Port and aid are
                // written as quoted strings, aid defaults to "0", and scy, net and tls appear only
                // when present.
                StringBuilder json = new StringBuilder("{\"v\":\"2\",\"add\":");
                SubscriptionFormats.appendJsonString(json, address);
                json.append(",\"port\":\"").append(port).append("\",\"id\":");
                SubscriptionFormats.appendJsonString(json, SubscriptionJson.requireString(user, "id", serverPath));
                Integer alterId = SubscriptionJson.optInt(user, "alterId", serverPath);
                json.append(",\"aid\":\"").append(alterId == null ? 0 : alterId).append("\"");
                String security = SubscriptionJson.optString(user, "security", serverPath);
                if (security != null) {
                    json.append(",\"scy\":");
                    SubscriptionFormats.appendJsonString(json, security);
                }
                if (network != null) {
                    String net = SubscriptionJson.optString(network, "network", path);
                    if (net != null) {
                        json.append(",\"net\":");
                        SubscriptionFormats.appendJsonString(json, net);
                    }
                    String tls = SubscriptionJson.optString(network, "security", path);
                    if (tls != null) {
                        json.append(",\"tls\":");
                        SubscriptionFormats.appendJsonString(json, tls);
                    }
                }
                json.append('}');
                return "vmess://" + Base64.getEncoder().encodeToString(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            case "trojan":
                return "trojan://" + enc(SubscriptionJson.requireString(server, "password", serverPath)) + "@" + host(address, port) + query;
            case "shadowsocks": {
                String method = SubscriptionJson.requireString(server, "method", serverPath);
                String password = SubscriptionJson.requireString(server, "password", serverPath);
                // The userinfo is "method:password" in unpadded base64url, and no query is
                // appended for shadowsocks.
                String userInfo = Base64.getUrlEncoder().withoutPadding().encodeToString((method + ":" + password).getBytes(StandardCharsets.UTF_8));
                return "ss://" + userInfo + "@" + host(address, port);
            }
            case "hysteria2":
                return "hysteria2://" + enc(SubscriptionJson.requireString(server, "password", serverPath)) + "@" + host(address, port) + query;
            default: {
                L4.e_2 users = SubscriptionJson.optArray(server, "users", serverPath);
                String credentials = "";
                if (users != null && !users.Q.isEmpty()) {
                    L4.x_2 first = SubscriptionJson.asObject((L4.k_2) users.Q.get(0), serverPath + ".users[0]");
                    credentials = enc(SubscriptionJson.requireString(first, "user", serverPath)) + ":"
                            + enc(SubscriptionJson.requireString(first, "pass", serverPath)) + "@";
                }
                return (protocol.equals("socks") ? "socks://" : "http://") + credentials + host(address, port);
            }
        }
    }

    /**
     * Appends parameters in a fixed order: type, path, host, serviceName, security, serverName,
     * fingerprint, publicKey, shortId. Each one is added only when its field is present.
     */
    static void streamParams(L4.x_2 stream, String path, List params) {
        String network = SubscriptionJson.optString(stream, "network", path);
        if (network != null) {
            params.add("type=" + enc(network));
            L4.x_2 transport = null;
            // Only these networks have a settings object to read. Another network value still
            // yields type=... but no transport parameters, and both xhttp and splithttp read
            // xhttpSettings.
            switch (network) {
                case "ws":
                    transport = SubscriptionJson.optObject(stream, "wsSettings", path);
                    break;
                case "grpc":
                    transport = SubscriptionJson.optObject(stream, "grpcSettings", path);
                    break;
                case "httpupgrade":
                    transport = SubscriptionJson.optObject(stream, "httpupgradeSettings", path);
                    break;
                case "xhttp":
                case "splithttp":
                    transport = SubscriptionJson.optObject(stream, "xhttpSettings", path);
                    break;
                default:
                    break;
            }
            if (transport != null) {
                // Error paths use the network name rather than the settings key, for example
                // "...streamSettings.ws.path".
                String transportPath = path + "." + network;
                String transportPathValue = SubscriptionJson.optString(transport, "path", transportPath);
                if (transportPathValue != null) {
                    params.add("path=" + enc(transportPathValue));
                }
                String hostValue = SubscriptionJson.optString(transport, "host", transportPath);
                if (hostValue != null) {
                    params.add("host=" + enc(hostValue));
                }
                String serviceName = SubscriptionJson.optString(transport, "serviceName", transportPath);
                if (serviceName != null) {
                    params.add("serviceName=" + enc(serviceName));
                }
            }
        }
        String security = SubscriptionJson.optString(stream, "security", path);
        if (security != null) {
            params.add("security=" + enc(security));
            // "reality" reads realitySettings; every other security value, including "none", reads
            // tlsSettings.
            L4.x_2 tls = SubscriptionJson.optObject(stream, security.equals("reality") ? "realitySettings" : "tlsSettings", path);
            if (tls != null) {
                String tlsPath = path + "." + security;
                String serverName = SubscriptionJson.optString(tls, "serverName", tlsPath);
                if (serverName != null) {
                    params.add("serverName=" + enc(serverName));
                }
                String fingerprint = SubscriptionJson.optString(tls, "fingerprint", tlsPath);
                if (fingerprint != null) {
                    params.add("fingerprint=" + enc(fingerprint));
                }
                String publicKey = SubscriptionJson.optString(tls, "publicKey", tlsPath);
                if (publicKey != null) {
                    params.add("publicKey=" + enc(publicKey));
                }
                String shortId = SubscriptionJson.optString(tls, "shortId", tlsPath);
                if (shortId != null) {
                    params.add("shortId=" + enc(shortId));
                }
            }
        }
    }
}
