/*
 * Converts a Clash-style YAML subscription into imported profiles, provider groups and per-entry
 * rejections. parseClashConfig first rewrites two awkward line forms in the text. It then bounds
 * the number of YAML nodes and parses with depth and string limits. For each proxy it builds a
 * share-link string through buildShareLink, which relies on resolveTransport,
 * appendTransportParams, appendTlsParams, hostPort and urlEncode, and passes that link to the
 * assembler. Proxy groups are then checked against the names of the proxies that imported
 * successfully. The static key sets fix which fields each proxy type, transport block and group
 * may carry, and every method reads them without changing them.
 */
package app.outbound;

import app.camera.compat.CameraCompatHolder;
import util.ArrayUtils;
import util.CollectionsKt;
import util.CollectionsKt2;
import util.CoreMode;
import util.Helpers;
import kotlin.collections.MapsKt;
import app.config.CanonicalProfile;
import app.config.ConfigFormat;
import app.config.SourceDocumentBytes;
import app.core.DebugFormat;
import app.dns2.CharClassifier;
import app.media.util.CaseDispatchFunction;
import kotlin.jvm.internal.Intrinsics;
import app.text.NumberParser;
import app.text.StringsKt;
import util.AppUtils;
import app.yaml.YamlLoader;
import app.yaml.reader.DocumentReader;
import org.yaml.snakeyaml.constructor.DuplicateKeyException;
import app.yaml.settings.ParserOptions;
import widget.WidgetUtils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The only instance field is the assembler; the key sets are static and built once, and
 * parseClashConfig keeps all of its working lists and maps in locals, so no state carries from one
 * import to the next.
 */
public final class ClashConverter {

    /**
     * Used only by parseClashConfig, which hands it each share link together with the source
     * bytes, format, id, index and name to build a CanonicalProfile.
     */
    public final CameraCompatHolder assembler;

    /**
     * Iterated in this order by resolveTransport, so the first foreign block found names the
     * error. For example, a grpc proxy that carries both ws-opts and xhttp-opts is reported at
     * ws-opts.
     */
    public static final Set transportOptionKeys = ArrayUtils.setOf(new String[]{"ws-opts", "grpc-opts", "http-upgrade-opts", "xhttp-opts"});
    /**
     * The per-type allowed-key sets below are filled in the static block and passed as the first
     * argument to checkUnknownFields in the matching branch of buildShareLink.
     */
    public static final LinkedHashSet vlessKeys;
    public static final LinkedHashSet vmessKeys;
    public static final LinkedHashSet trojanKeys;
    public static final LinkedHashSet shadowsocksKeys;
    public static final LinkedHashSet hysteria2Keys;
    /**
     * Passed as both the allowed set and the third argument when checking reality-opts, so the two
     * sets are the same for that block.
     */
    public static final Set realityKeys;
    /**
     * Extra xhttp-opts names that pass the unknown-field check; resolveTransport reads only path,
     * host, mode and headers, so these values are not copied into TransportValues.
     */
    public static final Set xhttpKeys;
    public static final LinkedHashSet httpKeys;
    public static final LinkedHashSet socks5Keys;
    public static final LinkedHashSet wireguardKeys;
    /**
     * Unlike the other proxy sets, this one is not built from baseKeys, so an amnezia entry may
     * carry only name, type and config, with no server or port.
     */
    public static final Set amneziaKeys;
    public static final Set groupKeys;
    public static final Set groupExtraKeys;
    /**
     * Third argument for the group unknown-field check; it is groupKeys plus further selector
     * option names.
     */
    public static final LinkedHashSet selectorKeys;
    /**
     * Union of every per-type set plus skip-cert-verify, passed as the third argument whenever a
     * proxy mapping is checked.
     */
    public static final LinkedHashSet allProxyKeys;
    /**
     * Third argument when checking an option block of a transport; it lists the keys of every
     * transport block.
     */
    public static final Set transportKeys;
    public static final Set hostHeaderNames;
    /**
     * Matched after lowercaseAscii; each of these 15 names has its own case in buildShareLink, so
     * entries that pass this check do not reach its default branch.
     */
    public static final Set supportedProxyTypes;

    public ClashConverter(CameraCompatHolder assembler) {
        Intrinsics.checkNotNullParameter(assembler, "assembler");
        this.assembler = assembler;
    }

    /**
     * Turns the network name and its option block into TransportValues in two phases: it first
     * rejects any option block that belongs to another transport, then reads the block of the
     * chosen one. Callers pass network already lowercased, or "raw" when it is absent.
     */
    public final TransportValues resolveTransport(YamlMapping root, String network, String context) {
        String expectedOptionsKey;
        // The aliases websocket and ws share ws-opts. kcp, mkcp, raw and tcp have no option block,
        // so with them any of the four blocks counts as foreign.
        switch (network) {
            case "httpupgrade":
                expectedOptionsKey = "http-upgrade-opts";
                break;
            case "websocket":
            case "ws":
                expectedOptionsKey = "ws-opts";
                break;
            case "grpc":
                expectedOptionsKey = "grpc-opts";
                break;
            case "xhttp":
                expectedOptionsKey = "xhttp-opts";
                break;
            default:
                expectedOptionsKey = null;
                break;
        }
        // Options that belong to a transport other than the selected one are rejected
        String unexpectedOptionsKey = null;
        Iterator optionKeyIterator = ClashConverter.transportOptionKeys.iterator();
        while (optionKeyIterator.hasNext()) {
            String optionKey = (String) optionKeyIterator.next();
            // A block is foreign when it is present and is not the expected key. For example,
            // network "tcp" with ws-opts present fails at context.ws-opts, before any field is
            // read.
            if (root.fields.containsKey(optionKey) && !Intrinsics.areEqual(optionKey, expectedOptionsKey)) {
                unexpectedOptionsKey = optionKey;
                break;
            }
        }
        if (unexpectedOptionsKey != null) {
            SubscriptionJson.fail(JsonFailure.UNSUPPORTED_XRAY_FIELD, context + "." + unexpectedOptionsKey);
            throw null;
        }
        switch (network) {
            case "httpupgrade": {
                // http-upgrade-opts is required here, and a missing path becomes "/"; for example,
                // {host: h} gives path "/" and host "h".
                YamlMapping options = root.requireMapping("http-upgrade-opts", context);
                options.checkUnknownFields(ArrayUtils.setOf(new String[]{"path", "host"}),
                        context + ".http-upgrade-opts", ClashConverter.transportKeys);
                String path = options.getString("path", context + ".http-upgrade-opts");
                if (path == null) {
                    path = "/";
                }
                String host = options.getString("host", context + ".http-upgrade-opts");
                return new TransportValues("httpupgrade", 24, path, host);
            }
            case "websocket":
            case "ws": {
                // ws-opts is required and may hold only path and headers. The headers mapping is
                // checked for duplicate keys and then restricted to Host and host.
                YamlMapping options = root.requireMapping("ws-opts", context);
                options.checkUnknownFields(ArrayUtils.setOf(new String[]{"path", "headers"}),
                        context + ".ws-opts", ClashConverter.transportKeys);
                YamlMapping headers = options.getMapping("headers", context + ".ws-opts");
                if (headers != null) {
                    headers.checkDuplicateKeys(context + ".ws-opts.headers");
                }
                if (headers != null) {
                    headers.checkUnknownFields(ArrayUtils.setOf(new String[]{"Host", "host"}),
                            context + ".ws-opts.headers", ClashConverter.hostHeaderNames);
                }
                String path = options.getString("path", context + ".ws-opts");
                if (path == null) {
                    path = "/";
                }
                String host;
                // "Host" is tried before "host", so {Host: a, host: b} gives host "a". With no
                // headers mapping the host stays null.
                if (headers == null || (host = headers.getString("Host", context + ".ws-opts.headers")) == null) {
                    host = headers != null ? headers.getString("host", context + ".ws-opts.headers") : null;
                }
                return new TransportValues("ws", 24, path, host);
            }
            // kcp and mkcp normalize to "mkcp", and raw and tcp to "raw"; these carry no path or
            // host.
            case "kcp":
            case "mkcp":
                return new TransportValues("mkcp", 30, null, null);
            case "raw":
            case "tcp":
                return new TransportValues("raw", 30, null, null);
            case "grpc": {
                // grpc-opts is required and may hold only grpc-service-name. The service name
                // travels in the path slot, and appendTransportParams later writes that slot as
                // serviceName.
                YamlMapping options = root.requireMapping("grpc-opts", context);
                options.checkUnknownFields(Helpers.setOf("grpc-service-name"), context + ".grpc-opts",
                        ClashConverter.transportKeys);
                String serviceName = options.getStringValue("grpc-service-name", context + ".grpc-opts");
                return new TransportValues("grpc", 28, serviceName, null);
            }
            case "xhttp": {
                // Unlike the other transports, xhttp-opts is optional; network xhttp with no block
                // gives path "/" and no host, headers or mode.
                YamlMapping options = root.getMapping("xhttp-opts", context);
                if (options != null) {
                    Set baseOptionKeys = ArrayUtils.setOf(new String[]{"path", "host", "mode", "headers"});
                    Iterable extraKeys = (Iterable) ClashConverter.xhttpKeys;
                    // The allowed set is the four read keys plus xhttpKeys, and the third argument
                    // is transportKeys widened the same way.
                    options.checkUnknownFields(Helpers.plusElements(baseOptionKeys, extraKeys),
                            context + ".xhttp-opts", Helpers.plusElements(ClashConverter.transportKeys, extraKeys));
                }
                YamlMapping headers = options != null
                        ? options.getMapping("headers", context + ".xhttp-opts")
                        : null;
                if (headers != null) {
                    headers.checkDuplicateKeys(context + ".xhttp-opts.headers");
                }
                String path;
                if (options == null || (path = options.getString("path", context + ".xhttp-opts")) == null) {
                    path = "/";
                }
                String host = options != null ? options.getString("host", context + ".xhttp-opts") : null;
                String headersJson;
                if (headers != null) {
                    Map headerFields = headers.fields;
                    // Each header value is converted with asString, and the entries are joined
                    // between "{" and "}" into a single string. appendTransportParams URL-encodes
                    // that string as the headers parameter.
                    LinkedHashMap headerValues = new LinkedHashMap(MapsKt.mapCapacity(headerFields.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) headerFields.entrySet()) {
                        headerValues.put(entry.getKey(), ((YamlNode) entry.getValue()).asString("source.yaml.headers"));
                    }
                    headersJson = CollectionsKt.joinToString((Iterable) headerValues.entrySet(), null, "{", "}",
                            new CaseDispatchFunction(19, this), 25);
                } else {
                    headersJson = null;
                }
                String mode = options != null ? options.getString("mode", context + ".xhttp-opts") : null;
                return new TransportValues("xhttp", path, host, headersJson, mode);
            }
            default:
                // Any other network, for example "h2", fails at context.network.
                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_OUTBOUND, context + ".network");
                throw null;
        }
    }

    /**
     * Merges the servername and sni fields. Both present and unequal, such as "a.example" and
     * "b.example", gives INVALID_JSON. When both are present and equal, or only one is present,
     * that value is returned; when neither is present the result is null.
     */
    public static String resolveServerName(YamlMapping mapping, String context) {
        String servername = mapping.getString("servername", context);
        String sni = mapping.getString("sni", context);
        if ((servername != null) && (sni != null) && !servername.equals(sni)) {
            SubscriptionJson.fail(JsonFailure.INVALID_JSON, context);
            throw null;
        }
        return servername == null ? sni : servername;
    }

    /**
     * Builds the share-link string for one proxy mapping. type must already be lowercase, and
     * context is the error path prefix, such as source.yaml.proxies[3]. Each branch checks the
     * mapping's keys against its type's set before it reads any field.
     */
    public final String buildShareLink(YamlMapping root, String type, String context) {
        switch (type) {
            case "vless": {
                root.checkUnknownFields(ClashConverter.vlessKeys, context, ClashConverter.allProxyKeys);

                String encryption = root.getString("encryption", context);
                ArrayList vlessParts = CollectionsKt2.listOf(
                        new String[]{"encryption=".concat(ClashConverter.urlEncode(
                                encryption != null ? encryption : "none"))}
                );

                String flow = root.getString("flow", context);
                if (flow != null) {
                    vlessParts.add("flow=".concat(ClashConverter.urlEncode(flow)));
                }

                this.appendTransportParams(root, context, vlessParts);
                // Passing false means vless is treated as plain unless tls: true is given.
                ClashConverter.appendTlsParams(root, context, vlessParts, false);
                String encodedUuid = ClashConverter.urlEncode(root.getStringValue("uuid", context));
                String hostPortValue = ClashConverter.hostPort(root, context);
                String query = CollectionsKt.joinToString(vlessParts, "&", null, null, null, 62);

                Object[] formatArgs = new Object[]{encodedUuid, hostPortValue, query};
                return String.format("vless://%s@%s?%s", formatArgs);
            }
            case "vmess": {
                root.checkUnknownFields(ClashConverter.vmessKeys, context, ClashConverter.allProxyKeys);

                String network = root.getString("network", context);
                // A missing network means raw; a present one is lowercased before it is matched.
                String netValue = network != null
                        ? ClashConverter.lowercaseAscii(network)
                        : "raw";

                TransportValues transport = this.resolveTransport(root, netValue, context);

                // xhttp mode and headers are rejected for vmess, and each failure names its own
                // field path.
                if (transport.xhttpMode != null) {
                    SubscriptionJson.fail(
                            JsonFailure.UNSUPPORTED_XRAY_FIELD,
                            context + ".xhttp-opts.mode"
                    );
                    throw null;
                }

                if (transport.xhttpHeaders != null) {
                    SubscriptionJson.fail(
                            JsonFailure.UNSUPPORTED_XRAY_FIELD,
                            context + ".xhttp-opts.headers"
                    );
                    throw null;
                }

                Boolean tlsBool = root.getBoolean("tls", context);
                // TLS is on only for an explicit true, so a missing field means off.
                boolean tls = tlsBool != null && tlsBool;

                // vmess does not accept reality-opts at all, whatever the tls value is.
                if (root.getMapping("reality-opts", context) != null) {
                    SubscriptionJson.fail(
                            JsonFailure.UNSUPPORTED_OUTBOUND,
                            context + ".reality-opts"
                    );
                    throw null;
                }

                String name = root.getStringValue("name", context);
                String server = root.getStringValue("server", context);
                String port = String.valueOf(root.getPort(context));
                String uuid = root.getStringValue("uuid", context);
                Integer alterId = root.getInt("alterId", context);
                // A missing alterId is written as "0".
                String aid = String.valueOf(alterId != null ? alterId.intValue() : 0);
                String cipher = root.getString("cipher", context);
                String sni;
                // sni stays empty unless TLS is on and servername or sni gives a value.
                if (!tls || (sni = ClashConverter.resolveServerName(root, context)) == null) {
                    sni = "";
                }
                String alpn = CollectionsKt.joinToString(root.getStringList(context), ",", null, null, null, 62);
                String fingerprint = root.getString("client-fingerprint", context);

                // Every key is always present, and missing optional values become "". With grpc
                // the path field carries the service name.
                kotlin.Pair[] vmessFields = new kotlin.Pair[]{
                        new kotlin.Pair("v", "2"),
                        new kotlin.Pair("ps", name),
                        new kotlin.Pair("add", server),
                        new kotlin.Pair("port", port),
                        new kotlin.Pair("id", uuid),
                        new kotlin.Pair("aid", aid),
                        new kotlin.Pair("scy", cipher != null ? cipher : "auto"),
                        new kotlin.Pair("net", transport.network),
                        new kotlin.Pair("type", "none"),
                        new kotlin.Pair("host", transport.host != null ? transport.host : ""),
                        new kotlin.Pair("path", transport.path != null ? transport.path : ""),
                        new kotlin.Pair("tls", tls ? "tls" : "none"),
                        new kotlin.Pair("sni", sni),
                        new kotlin.Pair("alpn", alpn),
                        new kotlin.Pair("fp", fingerprint != null ? fingerprint : "")
                };

                String vmessJson = CollectionsKt.joinToString(
                        (Iterable) MapsKt.mapOf(vmessFields).entrySet(),
                        null,
                        "{", "}",
                        new CaseDispatchFunction(19, this),
                        25
                );

                // Uses the standard Base64 alphabet without padding, while the ss and wireguard
                // branches use the URL-safe alphabet.
                return DebugFormat.withPrefix("vmess://", Base64.getEncoder()
                        .withoutPadding()
                        .encodeToString(NumberParser.toUtf8Bytes(vmessJson)));
            }
            case "trojan": {
                root.checkUnknownFields(ClashConverter.trojanKeys, context, ClashConverter.allProxyKeys);

                ArrayList params = new ArrayList();
                this.appendTransportParams(root, context, params);
                // Passing true means trojan is treated as TLS unless tls: false is given.
                ClashConverter.appendTlsParams(root, context, params, true);

                return "trojan://" +
                        ClashConverter.urlEncode(root.getStringValue("password", context)) +
                        "@" +
                        ClashConverter.hostPort(root, context) +
                        "?" +
                        CollectionsKt.joinToString(params, "&", null, null, null, 62);
            }
            case "ss":
            case "shadowsocks": {
                root.checkUnknownFields(ClashConverter.shadowsocksKeys, context, ClashConverter.allProxyKeys);

                String cipher = root.getStringValue("cipher", context);
                String password = root.getStringValue("password", context);
                // cipher and password are joined with ":", then written as URL-safe Base64 without
                // padding into the user part before "@".
                String cipherPass = cipher + ":" + password;

                return "ss://" +
                        Base64.getUrlEncoder()
                                .withoutPadding()
                                .encodeToString(NumberParser.toUtf8Bytes(cipherPass)) +
                        "@" +
                        ClashConverter.hostPort(root, context);
            }
            case "hysteria2":
            case "hy2": {
                root.checkUnknownFields(ClashConverter.hysteria2Keys, context, ClashConverter.allProxyKeys);

                // Query parameters are added only for fields that are present, in the order sni,
                // obfs, obfs-password.
                ArrayList query = new ArrayList();

                String sni = ClashConverter.resolveServerName(root, context);
                if (sni != null) {
                    query.add("sni=" + ClashConverter.urlEncode(sni));
                }

                String obfs = root.getString("obfs", context);
                if (obfs != null) {
                    query.add("obfs=" + ClashConverter.urlEncode(obfs));
                }

                String obfsPassword = root.getString("obfs-password", context);
                if (obfsPassword != null) {
                    query.add("obfs-password=" + ClashConverter.urlEncode(obfsPassword));
                }

                return "hysteria2://" +
                        ClashConverter.urlEncode(root.getStringValue("password", context)) +
                        "@" +
                        ClashConverter.hostPort(root, context) +
                        (query.isEmpty()
                                ? ""
                                : DebugFormat.withPrefix(
                                "?",
                                CollectionsKt.joinToString(query, "&", null, null, null, 62)
                        ));
            }
            case "http": {
                root.checkUnknownFields(ClashConverter.httpKeys, context, ClashConverter.allProxyKeys);

                String user = root.getString("username", context);
                String pass = root.getString("password", context);

                // username and password must both be present or both be absent; a username alone
                // gives INVALID_JSON.
                if ((user == null) != (pass == null)) {
                    SubscriptionJson.fail(JsonFailure.INVALID_JSON, context);
                    throw null;
                }

                String auth = "";
                if (user != null) {
                    // After the check above, pass is non-null whenever user is.
                    if (pass == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    auth = ("%s:%s@"
                            .formatted(ClashConverter.urlEncode(user), ClashConverter.urlEncode(pass)));
                }

                ArrayList parts = new ArrayList();

                if (Intrinsics.areEqual(root.getBoolean("tls", context), Boolean.TRUE)) {
                    parts.add("tls=true");
                }

                String sniVal = ClashConverter.resolveServerName(root, context);
                if (sniVal != null) {
                    parts.add("sni=" + ClashConverter.urlEncode(sniVal));
                }

                return "http://" +
                        auth +
                        ClashConverter.hostPort(root, context) +
                        (parts.isEmpty()
                                ? ""
                                : DebugFormat.withPrefix("?", CollectionsKt.joinToString(parts, "&", null, null, null, 62)));
            }
            case "socks":
            case "socks5": {
                root.checkUnknownFields(ClashConverter.socks5Keys, context, ClashConverter.allProxyKeys);

                String sUser = root.getString("username", context);
                String sPass = root.getString("password", context);

                // The same both-or-neither rule applies as for http. The socks5 link carries only
                // the credentials and the endpoint, with no query.
                if ((sUser == null) != (sPass == null)) {
                    SubscriptionJson.fail(JsonFailure.INVALID_JSON, context);
                    throw null;
                }

                String authPart = "";
                if (sUser != null) {
                    if (sPass == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    authPart = ("%s:%s@"
                            .formatted(
                                    ClashConverter.urlEncode(sUser),
                                    ClashConverter.urlEncode(sPass)
                            ));
                }

                return "socks5://" +
                        authPart +
                        ClashConverter.hostPort(root, context);
            }
            case "wireguard":
            case "wg": {
                root.checkUnknownFields(ClashConverter.wireguardKeys, context, ClashConverter.allProxyKeys);

                // ip and allowed-ips are both required lists, each joined with commas into a
                // single config line.
                List addresses = root.requireStringList("ip", context);
                List allowedIps = root.requireStringList("allowed-ips", context);

                StringBuilder sb = new StringBuilder();

                // Builds a line-based config with an [Interface] section, a blank line, then a
                // [Peer] section; optional lines are written only when their field is present.
                sb.append("[Interface]\n");
                sb.append("PrivateKey = ").append(root.requireString("private-key", context)).append('\n');
                sb.append("Address = ").append(
                        CollectionsKt.joinToString(addresses, ",", null, null, null, 62)
                ).append('\n');

                Integer mtu = root.getInt("mtu", context);
                if (mtu != null) {
                    sb.append("MTU = ").append(mtu.intValue()).append('\n');
                }

                // dns is read straight from the raw fields, and when it is absent it is treated as
                // empty, so no DNS line is written.
                YamlNode dnsNode = (YamlNode) root.fields.get("dns");
                Collection parsedDns = dnsNode != null
                        ? YamlMapping.parseStringList(dnsNode, context + ".dns")
                        : null;
                Collection dnsList = parsedDns == null ? CoreMode.EMPTY : parsedDns;

                if (!dnsList.isEmpty()) {
                    sb.append("DNS = ").append(
                            CollectionsKt.joinToString(dnsList, ",", null, null, null, 62)
                    ).append('\n');
                }

                sb.append('\n');
                sb.append("[Peer]\n");
                sb.append("PublicKey = ").append(root.requireString("public-key", context)).append('\n');

                String preshared = root.getString("pre-shared-key", context);
                if (preshared != null) {
                    // A control character such as a newline in the key would break the
                    // one-value-per-line layout, so it is rejected before the line is appended.
                    AppUtils.requireNoControlChars(preshared, context + ".pre-shared-key");
                }
                if (preshared != null) {
                    sb.append("PresharedKey = ").append(preshared).append('\n');
                }

                sb.append("Endpoint = ").append(ClashConverter.hostPort(root, context)).append('\n');
                sb.append("AllowedIPs = ").append(
                        CollectionsKt.joinToString(allowedIps, ",", null, null, null, 62)
                ).append('\n');

                Integer keepalive = root.getInt("persistent-keepalive", context);
                if (keepalive != null) {
                    sb.append("PersistentKeepalive = ").append(keepalive.intValue()).append('\n');
                }

                String wgConf = sb.toString();
                // Trimming drops the final newline left by the last append before encoding.
                String trimmed = StringsKt.trimEnd(wgConf).toString();

                return "wireguard://" +
                        Base64.getUrlEncoder()
                                .withoutPadding()
                                .encodeToString(NumberParser.toUtf8Bytes(trimmed));
            }
            case "amneziawg":
            case "amnezia-wg":
            case "awg": {
                root.checkUnknownFields(ClashConverter.amneziaKeys, context, ClashConverter.allProxyKeys);

                // The config is trimmed first. The text before the first ":" is lowercased and
                // compared against the three scheme names.
                String raw = StringsKt.trim(root.getStringValue("config", context)).toString();
                String prefix = ClashConverter.lowercaseAscii(StringsKt.substringBefore(raw, ':', ""));

                // A config that is already a share link is passed through unchanged
                if (ArrayUtils.setOf(new String[]{"amneziawg", "amnezia-wg", "awg"}).contains(prefix)) {
                    return raw;
                }

                // A config written in the [Interface] form is wrapped as a URL-safe Base64
                // amneziawg link without padding; any other text fails at context.config.
                if (NumberParser.startsWith(raw, "[Interface]", true)) {
                    String encoded = Base64.getUrlEncoder()
                            .withoutPadding()
                            .encodeToString(NumberParser.toUtf8Bytes(raw));

                    return "amneziawg://" + encoded;
                }

                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_DOCUMENT, context + ".config");
                throw null;
            }
            default:
                // Reached only for a type outside the cases above, and it fails at context.type.
                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_OUTBOUND, context + ".type");
                throw null;
        }
    }

    public static String escape(String str) {
        StringBuilder builder = new StringBuilder(str.length());
        int index = 0;
        while (index < str.length()) {
            char ch = str.charAt(index);
            if (ch == '\r') {
                builder.append("\\r");
            } else if (ch == '\n') {
                builder.append("\\n");
            } else if (ch == '\t') {
                builder.append("\\t");
            } else if (ch == '\\') {
                builder.append("\\\\");
            } else if (ch == '"') {
                builder.append("\\\"");
            } else if (ch < ' ') {
                builder.append("\\u");
                CharClassifier.checkRadix(16);
                String hex = Integer.toString(ch, 16);
                String padded = StringsKt.padStart(4, hex);
                builder.append(padded);
            } else {
                builder.append(ch);
            }
            index++;
        }
        return builder.toString();
    }

    /**
     * Runs the whole import in order: rewrite lines, count nodes, parse, then handle proxies and
     * groups. Entries that fail are recorded as rejections, while limit errors end the import. At
     * least one proxy must import, or the call fails.
     */
    public final SubscriptionImportResult parseClashConfig(String str, SourceDocumentBytes docBytes) {
        Intrinsics.checkNotNullParameter(str, "text");

        // Quote unquoted names in flow-style entries like "{name: x, type: y}"
        List lines = StringsKt.split(str, new char[]{'\n'});
        ArrayList lines2 = new ArrayList(lines.size());
        Iterator lineIterator = lines.iterator();
        int idx = 0;
        while (lineIterator.hasNext()) {
            Object obj = lineIterator.next();
            int nextIdx = idx + 1;
            // idx is checked for overflow before use, as it is in the later index loops.
            if (idx < 0) {
                CollectionsKt2.throwIndexOverflow();
                throw null;
            }
            String line = (String) obj;
            String lowered = line.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
            // The search runs on a lowercased copy so "{Name:" also matches. Substrings are cut
            // from the original line at the same indexes, so the name keeps its case.
            int nameStart = StringsKt.indexOf(lowered, "{name:", 0, false, 6);
            if (nameStart >= 0) {
                int valueStart = nameStart + 6;
                // The name ends at the first ", type:" after it, so the rewrite applies only when
                // type directly follows name and the name is not empty.
                int nameEnd = StringsKt.indexOf(lowered, ", type:", valueStart, false, 4);
                if (nameEnd > valueStart) {
                    String namePart = line.substring(valueStart, nameEnd);
                    Intrinsics.checkNotNullExpressionValue(namePart, "substring(...)");
                    String cleanName = StringsKt.trim(namePart).toString();
                    // Names that already start with a quote are left as they are.
                    if (cleanName.length() > 0 && !StringsKt.startsWith(cleanName, '"') && !StringsKt.startsWith(cleanName, '\'')) {
                        // Backslashes are doubled first, then quotes are escaped. For example,
                        // {name: My "x", type: ss} becomes {name: "My \"x\"", type: ss}.
                        String quotedName = "\"" + NumberParser.replace(NumberParser.replace(cleanName, "\\", "\\\\"), "\"", "\\\"") + "\"";
                        String prefix = line.substring(0, valueStart);
                        Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                        String suffix = line.substring(nameEnd);
                        Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
                        line = prefix + " " + quotedName + suffix;
                    }
                }
            }
            // If the line is "proxies: []" and the next non-blank line starts with "- ", replace it with "proxies:"
            if (Intrinsics.areEqual(StringsKt.trimEnd(line).toString(), "proxies: []")) {
                // Looks past blank lines to the next non-blank line; when that line is a "- " list
                // item, the empty flow list is dropped so the items become the proxies sequence.
                Iterator remIte = CollectionsKt.drop(nextIdx, lines).iterator();
                Object nextObj;
                while (true) {
                    if (!remIte.hasNext()) {
                        nextObj = null;
                        break;
                    }
                    nextObj = remIte.next();
                    if (!StringsKt.isBlank((String) nextObj)) {
                        break;
                    }
                }
                String next = (String) nextObj;
                if (next != null && NumberParser.startsWith(StringsKt.trimStart(next).toString(), "- ", false)) {
                    line = "proxies:";
                }
            }
            lines2.add(line);
            idx = nextIdx;
        }

        String processedText = CollectionsKt.joinToString(lines2, "\n", null, null, null, 62);

        // Roughly count YAML nodes outside of comments and quoted strings to bound the parser's work
        Character quote = null;
        boolean inComment = false;
        boolean escaped = false;
        // nodeCount starts at 1 for the root. Traced example: "proxies:\n  - {name: a, type: ss}"
        // counts ':' to 2, the dash to 3, '{' to 4, ':' to 5, ',' to 6 and ':' to 7.
        int nodeCount = 1;
        boolean atLineStart = true;
        for (int position = 0; position < processedText.length(); position++) {
            char ch = processedText.charAt(position);
            // A comment runs to the end of its line, and nothing inside it is counted.
            if (inComment) {
                if (ch == '\n') {
                    inComment = false;
                    atLineStart = true;
                }
            } else if (quote != null) {
                // Backslash escapes are tracked only inside double quotes; a single-quoted string
                // ends at the next single quote.
                if (escaped) {
                    escaped = false;
                } else if (quote.charValue() == '"' && ch == '\\') {
                    escaped = true;
                } else if (ch == quote.charValue()) {
                    quote = null;
                }
            } else {
                // Spaces and tabs leave atLineStart unchanged, so an indented "- " still counts as
                // a list item.
                if (ch != '\t') {
                    if (ch == '\n' || ch == '\r') {
                        atLineStart = true;
                    } else if (ch != ' ') {
                        if (ch == '\'') {
                            quote = ch;
                        } else if (ch == ':' || ch == '[' || ch == '{') {
                            nodeCount++;
                            atLineStart = false;
                        } else if (ch == '"') {
                            quote = ch;
                        } else if (ch == '#') {
                            inComment = true;
                        } else {
                            // By operator precedence a comma always counts, while a dash counts
                            // only as the first mark on a line; "a-b" adds nothing.
                            if (ch == ',' || ch == '-' && atLineStart) {
                                nodeCount++;
                            }
                            atLineStart = false;
                        }
                    }
                }
                // The limit is checked after each character outside comments and quotes, so the
                // scan stops as soon as the 1025th node is seen.
                if (nodeCount > 1024) {
                    SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.yaml.nodes");
                    throw null;
                }
            }
        }

        // Parse the preprocessed YAML
        ParserOptions options = new ParserOptions();
        options.duplicateKeyPolicy = new WidgetUtils(6);
        options.lenient = false;
        options.startDepth = 0;
        // Nesting deeper than 8 levels and strings longer than 262144 characters are refused while
        // parsing.
        options.maxDepth = 8;
        options.maxStringLength = 262144;
        Object document;
        try {
            DocumentReader reader = new DocumentReader(options);
            document = new org.yaml.snakeyaml.Yaml(reader).load(processedText);
        } catch (DuplicateKeyException dup) {
            SubscriptionJson.fail(JsonFailure.DUPLICATE_JSON_KEY, "source.yaml");
            throw null;
        } catch (Exception ex) {
            SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.yaml");
            throw null;
        }

        // Validate root node as mapping
        Map rootValues = new YamlLoader().load(1, document, "source.yaml")
                .asMapping("source.yaml").fields;

        // Extract and validate "proxies" field
        Object proxiesRaw = rootValues.get("proxies");
        // A missing proxies field fails as MISSING_JSON_FIELD, and a present non-sequence value
        // such as "proxies: abc" fails as INVALID_JSON_TYPE.
        YamlSequence proxiesSeq = proxiesRaw instanceof YamlSequence ? (YamlSequence) proxiesRaw : null;
        if (proxiesSeq == null) {
            if (rootValues.get("proxies") == null) {
                SubscriptionJson.fail(JsonFailure.MISSING_JSON_FIELD, "source.yaml.proxies");
                throw null;
            }
            SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, "source.yaml.proxies");
            throw null;
        }

        List proxies = proxiesSeq.values;
        // More than 256 proxy entries ends the import before any entry is converted.
        if (proxies.size() > 256) {
            SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.yaml.proxies");
            throw null;
        }

        // allProfiles keeps the import order, profilesByName catches repeated names, refsByName is
        // the lookup groups resolve members through, and rejections gathers every per-entry
        // failure.
        ArrayList allProfiles = new ArrayList();
        Map profilesByName = new LinkedHashMap();
        LinkedHashMap refsByName = new LinkedHashMap();
        ArrayList rejections = new ArrayList();

        // Process each proxy definition
        idx = 0;
        // idx advances in the loop header, so a continue still moves it on and each rejection
        // index matches the entry's position.
        for (Iterator proxyIte = proxies.iterator(); proxyIte.hasNext(); idx++) {
            Object obj = proxyIte.next();
            if (idx < 0) {
                CollectionsKt2.throwIndexOverflow();
                throw null;
            }
            YamlNode yamlNode = (YamlNode) obj;
            String proxyPath = DebugFormat.indexedPath(idx, "source.yaml.proxies[", "]");

            try {
                YamlMapping mapping = yamlNode.asMapping(proxyPath);

                // An explicit skip-cert-verify: false is dropped
                if (Intrinsics.areEqual(mapping.getBoolean("skip-cert-verify", proxyPath), Boolean.FALSE)) {
                    mapping = mapping.withoutSkipCertVerify();
                }

                // Normalize protocol type to lowercase
                String protocolType = ClashConverter.lowercaseAscii(
                        mapping.getStringValue("type", proxyPath)
                );

                // The type is compared after ASCII lowercasing, so "VLESS" is accepted. Other
                // types are rejected as unsupported_outbound at .type, and the loop moves on.
                if (!ClashConverter.supportedProxyTypes.contains(protocolType)) {
                    // Unsupported outbound type - record rejection and continue
                    String rejectPath = proxyPath + ".type";
                    rejections.add(new SubscriptionEntryRejection(idx, "unsupported_outbound", rejectPath));
                    continue;
                }

                // Build the share link and create a canonical profile
                String profileName = mapping.getStringValue("name", proxyPath);
                // The profile id is "clash-" followed by idx padded by padStart, and idx is also
                // passed as the entry index.
                CanonicalProfile profile = this.assembler.createImportedProfile(
                        buildShareLink(mapping, protocolType, proxyPath),
                        docBytes,
                        ConfigFormat.CLASH_YAML,
                        "clash-" + StringsKt.padStart(4, String.valueOf(idx)),
                        idx,
                        profileName
                );

                // Ensure unique profile names
                if (profilesByName.putIfAbsent(profileName, profile) != null) {
                    String duplicatePath = proxyPath + ".name";
                    SubscriptionJson.fail(JsonFailure.DUPLICATE_OUTBOUND_TAG, duplicatePath);
                    throw null;
                }

                // Only proxies that built a profile get a reference here, so groups can name only
                // successfully imported proxies.
                refsByName.put(
                        profileName,
                        SubscriptionJson.profileReference(ProfileSource.CLASH, profileName, profile, idx)
                );
                allProfiles.add(profile);

            } catch (NormalizationException normEx) {
                // Limit errors abort the whole import
                String code = normEx.code;
                // Limit codes stop the whole import. Other normalization codes become rejections
                // at the proxy path, not at the exception's own path.
                if (Intrinsics.areEqual(code, "input_limit_exceeded") || Intrinsics.areEqual(code, "nesting_limit_exceeded")) {
                    throw new SubscriptionImportException(code, normEx.path);
                }
                // Otherwise, record as rejection
                rejections.add(new SubscriptionEntryRejection(idx, code, proxyPath));
            } catch (SubscriptionImportException importEx) {
                // Import errors that are not limit errors keep their own code and path in the
                // rejection.
                if (SubscriptionJson.isLimitError(importEx)) {
                    throw importEx;
                }
                rejections.add(new SubscriptionEntryRejection(idx, importEx.code, importEx.path));
            }
        }

        // If no profiles were created, throw an error
        if (allProfiles.isEmpty()) {
            SubscriptionEntryRejection firstRejection =
                    (SubscriptionEntryRejection) CollectionsKt.firstOrNull(rejections);
            // When the first rejection is an unknown field, that code and path are raised in place
            // of the general NO_SUPPORTED_PROFILES, so the offending field is named.
            if (firstRejection != null && Intrinsics.areEqual(firstRejection.code, "unknown_json_field")) {
                throw new SubscriptionImportException(firstRejection.code, firstRejection.path);
            }
            SubscriptionJson.fail(JsonFailure.NO_SUPPORTED_PROFILES, "profiles");
            throw null;
        }

        // Process "proxy-groups" field
        Object groupsRaw = rootValues.get("proxy-groups");
        YamlSequence groupsSeq = null;
        // proxy-groups is optional, but when present it must be a sequence.
        if (groupsRaw != null) {
            groupsSeq = groupsRaw instanceof YamlSequence ? (YamlSequence) groupsRaw : null;
            if (groupsSeq == null) {
                SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, "source.yaml.proxy-groups");
                throw null;
            }
        }

        // Treat missing proxy-groups as an empty list
        List groups = groupsSeq != null ? groupsSeq.values : null;
        groups = groups != null ? groups : CoreMode.EMPTY;

        // Collect group names and find duplicates
        ArrayList groupNames = new ArrayList();
        idx = 0;
        // The first pass only collects names so that duplicates can be found before any group is
        // built. Unreadable groups are skipped here and reported by the second pass.
        for (Iterator groupNameIte = groups.iterator(); groupNameIte.hasNext(); idx++) {
            Object obj = groupNameIte.next();
            if (idx < 0) {
                CollectionsKt2.throwIndexOverflow();
                throw null;
            }
            String groupPath = DebugFormat.indexedPath(idx, "source.yaml.proxy-groups[", "]");

            String groupName;
            try {
                groupName = ((YamlNode) obj).asMapping(groupPath).getStringValue("name", groupPath);
            } catch (SubscriptionImportException importEx) {
                if (SubscriptionJson.isLimitError(importEx)) {
                    throw importEx;
                }
                // Other errors are reported during full validation below
                groupName = null;
            }
            if (groupName != null) {
                groupNames.add(groupName);
            }
        }

        // Count occurrences and find duplicate names
        Map nameCounts = F.f_2.p(new E.E0_2(5, groupNames));
        // Only names whose value is above 1 are kept, so duplicateNames holds each repeated name
        // once.
        LinkedHashMap duplicates = new LinkedHashMap();
        Iterator dupIte = nameCounts.entrySet().iterator();
        while (dupIte.hasNext()) {
            Map.Entry dupEntry = (Map.Entry) dupIte.next();
            if (((Number) dupEntry.getValue()).intValue() > 1) {
                duplicates.put(dupEntry.getKey(), dupEntry.getValue());
            }
        }
        Set duplicateNames = duplicates.keySet();

        ArrayList validGroups = new ArrayList();

        // Full parsing and validation of each group
        idx = 0;
        for (Iterator fullGroupIte = groups.iterator(); fullGroupIte.hasNext(); idx++) {
            Object obj = fullGroupIte.next();
            if (idx < 0) {
                CollectionsKt2.throwIndexOverflow();
                throw null;
            }

            YamlNode yamlNode = (YamlNode) obj;
            String groupPath = DebugFormat.indexedPath(idx, "source.yaml.proxy-groups[", "]");

            try {
                YamlMapping mapping = yamlNode.asMapping(groupPath);

                // Check for duplicate group names
                String groupName = mapping.getStringValue("name", groupPath);
                // Every group that shares a repeated name is rejected, not just the later ones.
                // Group indexes follow the proxies: with 3 proxies, group 0 is index 3.
                if (duplicateNames.contains(groupName)) {
                    int globalIndex = proxies.size() + idx;
                    String duplicatePathKey = groupPath + ".name";
                    rejections.add(new SubscriptionEntryRejection(globalIndex, "duplicate_selector", duplicatePathKey));
                    continue;
                }

                // Ensure no unknown fields in the proxy group
                mapping.checkUnknownFields(
                        Helpers.plusElements(ClashConverter.groupKeys, (Iterable) ClashConverter.groupExtraKeys),
                        groupPath,
                        ClashConverter.selectorKeys
                );

                // Determine provider kind from group type string
                String groupTypeStr = ClashConverter.lowercaseAscii(
                        mapping.getStringValue("type", groupPath)
                );
                ProviderKind kind;
                // select maps to SELECTOR; url-test, fallback and load-balance all map to
                // URL_TEST. Any other type is rejected at .type.
                switch (groupTypeStr) {
                    case "url-test":
                        kind = ProviderKind.URL_TEST;
                        break;
                    case "select":
                        kind = ProviderKind.SELECTOR;
                        break;
                    case "fallback":
                        kind = ProviderKind.URL_TEST;
                        break;
                    case "load-balance":
                        kind = ProviderKind.URL_TEST;
                        break;
                    default:
                        // Unsupported group type, record rejection
                        int globalIndex = proxies.size() + idx;
                        String typePathKey = groupPath + ".type";
                        rejections.add(new SubscriptionEntryRejection(globalIndex, "unsupported_outbound", typePathKey));
                        continue;
                }

                // Ensure no duplicate members in the group
                List memberNames = mapping.getProxies(groupPath);
                // A member listed twice, such as [a, a], rejects the group as duplicate_selector.
                if (CollectionsKt.distinct(memberNames).size() != memberNames.size()) {
                    int sizeDuplicateIndex = proxies.size() + idx;
                    String proxiesDupPath = groupPath + ".proxies";
                    rejections.add(new SubscriptionEntryRejection(sizeDuplicateIndex, "duplicate_selector", proxiesDupPath));
                    continue;
                }

                // Map member names to profile references
                ArrayList refs = new ArrayList();
                Iterator memberIte = memberNames.iterator();
                while (memberIte.hasNext()) {
                    Object memberName = memberIte.next();
                    // Names not in refsByName are skipped, including other groups and names of
                    // proxies that were rejected.
                    ProfileReference ref = (ProfileReference) refsByName.get(memberName);
                    if (ref != null) {
                        refs.add(ref);
                    }
                }

                // Validate all members exist and group is not empty
                if ((refs.size() != memberNames.size()) || refs.isEmpty()) {
                    int emptyIndex = proxies.size() + idx;
                    String unknownSelectorPath = groupPath + ".proxies";
                    rejections.add(new SubscriptionEntryRejection(emptyIndex, "unknown_selector", unknownSelectorPath));
                    continue;
                }

                // Build the provider group
                boolean isSelector = kind == ProviderKind.SELECTOR;
                // The group tag is a digest of a fixed label and the group name, so the same name
                // gives the same tag on every import.
                String groupTag = SubscriptionJson.digestIdentity(
                        "subscription-provider-group-v1",
                        groupName
                );
                ArrayList memberIdentities = new ArrayList(
                        CollectionsKt2.sizeOrDefault(refs, 10)
                );
                // Member identities follow the order the group lists its members.
                for (Object ref : refs) {
                    memberIdentities.add(((ProfileReference) ref).identitySha256);
                }
                int groupIndex = proxies.size() + idx;
                SubscriptionProviderGroup group = new SubscriptionProviderGroup(
                        kind,
                        groupName,
                        isSelector,
                        groupTag,
                        memberIdentities,
                        groupIndex
                );
                validGroups.add(group);

            } catch (SubscriptionImportException importEx) {
                if (SubscriptionJson.isLimitError(importEx)) {
                    throw importEx;
                }
                // Record rejection for import exceptions other than limit errors
                int globalIndex = proxies.size() + idx;
                rejections.add(new SubscriptionEntryRejection(globalIndex, importEx.code, importEx.path));
            }
        }

        // Final total values
        int totalCount = proxies.size() + groups.size();
        Collection profileValues = refsByName.values();
        Intrinsics.checkNotNullExpressionValue(profileValues, "<get-values>(...)");
        // Profile references in first-import order, taken from refsByName.
        List profileList = CollectionsKt.toList((Iterable) profileValues);

        return new SubscriptionImportResult(allProfiles, rejections, validGroups, totalCount, profileList);
    }

    /**
     * Joins server and port. A server containing ":" is treated as an IPv6 literal and bracketed,
     * so "2001:db8::1" with port 443 gives "[2001:db8::1]:443".
     */
    public static String hostPort(YamlMapping mapping, String context) {
        String server = mapping.requireString("server", context);
        int port = mapping.getPort(context);

        // IPv6 literals are wrapped in brackets
        if (StringsKt.contains(server, ':')) {
            return "[" + server + "]:" + port;
        }

        return server + ":" + port;
    }

    /**
     * Percent-encodes in UTF-8. URLEncoder writes a space as "+", which is then replaced with
     * "%20"; a literal "+" is already encoded as %2B, so the replacement leaves it unchanged. For
     * example, "a b+c" gives "a%20b%2Bc".
     */
    public static String urlEncode(String str) {
        String encoded = URLEncoder.encode(str, StandardCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
        return NumberParser.replace(encoded, "+", "%20");
    }

    /**
     * Appends the transport parameters in the order type, path or serviceName, host, headers,
     * mode, each one only when present. A missing network means raw. For example, ws with path
     * "/ws" gives type=ws&path=%2Fws.
     */
    public final void appendTransportParams(YamlMapping root, String context, ArrayList params) {
        String network = root.getString("network", context);
        if (network != null) {
            network = ClashConverter.lowercaseAscii(network);
        }
        if (network == null) {
            network = "raw";
        }
        TransportValues transport = this.resolveTransport(root, network, context);
        params.add("type=" + ClashConverter.urlEncode(transport.network));
        if (transport.path != null) {
            // With grpc the path slot holds the service name, so it is written as serviceName.
            String pathParam = "grpc".equals(transport.network)
                    ? "serviceName=" + ClashConverter.urlEncode(transport.path)
                    : "path=" + ClashConverter.urlEncode(transport.path);
            params.add(pathParam);
        }
        if (transport.host != null) {
            params.add("host=" + ClashConverter.urlEncode(transport.host));
        }
        if (transport.xhttpHeaders != null) {
            params.add("headers=" + ClashConverter.urlEncode(transport.xhttpHeaders));
        }
        if (transport.xhttpMode != null) {
            params.add("mode=" + ClashConverter.urlEncode(transport.xhttpMode));
        }
    }

    /**
     * Appends the TLS parameters: security first, then sni, fp and alpn, each when present.
     * defaultTls applies only when the tls field is absent.
     */
    public static void appendTlsParams(YamlMapping root, String context, ArrayList params, boolean defaultTls) {
        YamlMapping realityOpts = root.getMapping("reality-opts", context);
        Object tlsObj = root.getBoolean("tls", context);
        boolean tlsEnabled = tlsObj != null ? ((Boolean) tlsObj).booleanValue() : defaultTls;

        if (realityOpts != null) {
            // reality-opts requires TLS to be on, whether set explicitly or by default; for
            // example, vless with reality-opts and no tls field fails at .tls.
            if (!tlsEnabled) {
                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_XRAY_FIELD, context + ".tls");
                throw null;
            }
            String realityContext = context + ".reality-opts";
            realityOpts.checkUnknownFields(
                    ClashConverter.realityKeys,
                    realityContext,
                    ClashConverter.realityKeys
            );
            params.add("security=reality");
            params.add("pbk=" + ClashConverter.urlEncode(realityOpts.getStringValue("public-key", realityContext)));

            Object shortIdObj = realityOpts.getString("short-id", realityContext);
            if (shortIdObj != null) {
                // A blank short-id is treated as absent, so no sid parameter is written.
                if (StringsKt.isBlank((CharSequence) shortIdObj)) {
                    shortIdObj = null;
                }
                if (shortIdObj != null) {
                    String shortId = (String) shortIdObj;
                    params.add("sid=" + ClashConverter.urlEncode(shortId));
                }
            }
        } else {
            // Without reality the security value is just "tls" or "none".
            String securityValue = tlsEnabled ? "tls" : "none";
            params.add("security=" + securityValue);
        }

        // sni, fp and alpn are added in both branches, after the security parameters.
        String serverName = ClashConverter.resolveServerName(root, context);
        if (serverName != null) {
            params.add("sni=" + ClashConverter.urlEncode(serverName));
        }

        String fingerprint = root.getString("client-fingerprint", context);
        if (fingerprint != null) {
            params.add("fp=" + ClashConverter.urlEncode(fingerprint));
        }

        Collection alpnList = root.getStringList(context);
        // The alpn list is joined with commas and then encoded as one value, so ["h2","http/1.1"]
        // gives alpn=h2%2Chttp%2F1.1.
        if (!alpnList.isEmpty()) {
            String alpnValue = CollectionsKt.joinToString(alpnList, ",", null, null, null, 62);
            params.add("alpn=" + ClashConverter.urlEncode(alpnValue));
        }
    }

    /**
     * Lowercases only A to Z by adding 32 and copies every other character unchanged, so the
     * result does not depend on the default locale.
     */
    public static String lowercaseAscii(String str) {
        StringBuilder builder = new StringBuilder(str.length());
        int index = 0;
        while (index < str.length()) {
            char c = str.charAt(index);
            if ('A' <= c && c <= 'Z') {
                c = (char) (c + 32);
            }
            builder.append(c);
            index += 1;
        }
        return builder.toString();
    }

    static {
        ArrayUtils.setOf(new String[]{"proxies", "proxy-groups"});

        // Fields shared by every standard proxy type. client-fingerprint is also in tlsFieldKeys,
        // and the set unions keep it once.
        Set commonKeys = ArrayUtils.setOf(
                new String[]{"udp", "packet-encoding", "xudp", "tfo", "mptcp",
                        "ip-version", "dialer-proxy", "interface-name", "routing-mark",
                        "smux", "fingerprint", "global-client-fingerprint", "disable-sni",
                        "ech-opts", "client-fingerprint"});

        // name, type, server and port, plus the shared fields, form the base of every per-type set
        // except amneziaKeys.
        LinkedHashSet baseKeys = Helpers.plusElements(
                ArrayUtils.setOf(new String[]{"name", "type", "server", "port"}), (Iterable) commonKeys);

        Set transportFieldKeys = ArrayUtils.setOf(new String[]{"network", "ws-opts", "grpc-opts",
                "http-upgrade-opts", "xhttp-opts"});

        Set tlsFieldKeys = ArrayUtils.setOf(new String[]{"tls", "servername", "sni", "client-fingerprint",
                "alpn", "reality-opts"});

        // vless, vmess and trojan take the base, transport and TLS keys and differ only in their
        // final credential keys.
        vlessKeys = Helpers.plusElements(Helpers.plusElements(
                Helpers.plusElements(baseKeys, (Iterable) transportFieldKeys), (Iterable) tlsFieldKeys),
                (Iterable) ArrayUtils.setOf(new String[]{"uuid", "encryption", "flow"}));

        vmessKeys = Helpers.plusElements(Helpers.plusElements(
                Helpers.plusElements(baseKeys, (Iterable) transportFieldKeys), (Iterable) tlsFieldKeys),
                (Iterable) ArrayUtils.setOf(new String[]{"uuid", "alterId", "cipher"}));

        trojanKeys = Helpers.plusElements(Helpers.plusElements(
                Helpers.plusElements(baseKeys, (Iterable) transportFieldKeys), (Iterable) tlsFieldKeys),
                (Iterable) Helpers.setOf("password"));

        shadowsocksKeys = Helpers.plusElements(
                baseKeys, (Iterable) ArrayUtils.setOf(new String[]{"cipher", "password"}));

        hysteria2Keys = Helpers.plusElements(
                baseKeys, (Iterable) ArrayUtils.setOf(new String[]{"password", "sni", "servername",
                        "obfs", "obfs-password", "alpn", "ports", "hop-interval",
                        "up", "down"}));

        realityKeys = ArrayUtils.setOf(
                new String[]{"public-key",
                        "short-id",
                        "support-x25519mlkem768",
                        "mldsa65-verify",
                        "spider-x"});

        xhttpKeys = ArrayUtils.setOf(
                new String[]{"no-grpc-header",
                        "x-padding-bytes",
                        "x-padding-obfs-mode",
                        "sc-max-each-post-bytes",
                        "sc-min-posts-interval-ms",
                        "sc-stream-up-server-secs",
                        "sc-max-buffered-posts",
                        "reuse-settings",
                        "xmux",
                        "extra",
                        "download-settings"});

        httpKeys = Helpers.plusElements
                (baseKeys, (Iterable) ArrayUtils.setOf(new String[]
                        {"username", "password", "tls", "sni", "servername"}));

        socks5Keys = Helpers.plusElements(
                baseKeys, (Iterable) ArrayUtils.setOf(new String[]{"username", "password"}));

        wireguardKeys = Helpers.plusElements(
                baseKeys, (Iterable) ArrayUtils.setOf(new String[]{"ip", "private-key", "public-key",
                        "pre-shared-key", "allowed-ips", "dns", "mtu", "persistent-keepalive"}));

        amneziaKeys = ArrayUtils.setOf(new String[]{"name", "type", "config"});

        groupKeys = ArrayUtils.setOf(new String[]{"name", "type", "proxies", "url", "interval", "tolerance", "lazy"});

        groupExtraKeys = ArrayUtils.setOf(new String[]{"icon", "hidden", "expected-status", "disable-udp", "strategy"});

        selectorKeys = Helpers.plusElements
                (groupKeys, (Iterable) ArrayUtils.setOf(new String[]{"use", "include-all",
                        "filter", "exclude-filter", "exclude-type", "expected-status",
                        "disable-udp", "hidden", "icon", "strategy"}));

        // Union of all the per-type sets plus skip-cert-verify, which no single type lists.
        allProxyKeys = Helpers.plusElements(Helpers.plusElements
                (Helpers.plusElements(Helpers.plusElements(Helpers.plusElements
                        (Helpers.plusElements(Helpers.plusElements(Helpers.plusElements
                                (Helpers.plusElements(vlessKeys, vmessKeys),
                                        trojanKeys), shadowsocksKeys), hysteria2Keys), httpKeys),
                                socks5Keys), wireguardKeys), (Iterable) amneziaKeys),
                (Iterable) Helpers.setOf("skip-cert-verify"));

        transportKeys = ArrayUtils.setOf(new String[]{"path", "host", "headers", "mode", "grpc-service-name"});

        hostHeaderNames = ArrayUtils.setOf(new String[]{"Host", "host"});

        // These names match the type cases in buildShareLink one for one.
        supportedProxyTypes = ArrayUtils.setOf(new String[]{"vless", "vmess", "trojan", "ss", "shadowsocks",
                "hysteria2", "hy2", "http", "socks", "socks5", "wireguard", "wg",
                "amneziawg", "amnezia-wg", "awg"});
    }
}
