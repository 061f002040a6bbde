/*
 * Converts sing-box JSON into the app's imported profiles. convertSingboxJson reads a plain
 * outbound list. Each supported proxy outbound is rewritten by buildShareLink into a share-link
 * string and passed to the assembler, selector and urltest groups are resolved against those
 * imports in a second pass, and problems with single entries become rejections instead of
 * aborting. convertSelectorQuery reads a query carrying a base64url selector tag and a base64url
 * JSON root, aborts on any problem, and builds one CanonicalProfile around the selected outbound
 * with DNS, route rules and the remaining outbounds attached. The static field sets are the allow
 * lists that rejectUnknownFields and SubscriptionJson.checkAllowedFields check keys against.
 */
package app.outbound;

import app.camera.compat.CameraCompatHolder;
import app.config.AuxiliaryOutboundSlot;
import app.config.BlockAction;
import app.config.CanonicalProfile;
import app.config.ConfigFormat;
import app.config.DnsAddress;
import app.config.DnsDisabled;
import app.config.DnsOutboundAction;
import app.config.DnsPolicy;
import app.config.DnsProfile;
import app.config.DnsServer;
import app.config.DohServer;
import app.config.DoqServer;
import app.config.Exact;
import app.config.FinalMaskSpec;
import app.config.Hysteria2Settings;
import app.config.IpPrefix;
import app.config.IpStrategy;
import app.config.Keyword;
import app.config.LocalDnsAddress;
import app.config.Outbound;
import app.config.OutboundRef;
import app.config.OutboundSlot;
import app.config.PortRange;
import app.config.RouteNetwork;
import app.config.ProviderGraph;
import app.config.QuicParameters;
import app.config.RemoteEndpoint;
import app.config.RouteAction;
import app.config.RouteMatch;
import app.config.RoutePolicy;
import app.config.RouteRule;
import app.config.SinglePort;
import app.config.SourceDocumentBytes;
import app.config.SourceEnvelope;
import app.config.Suffix;
import app.config.TaggedOutbound;
import app.config.TcpTransport;
import app.config.UdpTransport;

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

import kotlin.jvm.internal.Intrinsics;

public final class SingboxConverter {

    /**
     * Keys accepted at the top level of the root by both converters, passed to checkAllowedFields;
     * of these only outbounds, dns and route are ever read by the code below.
     */
    public static final LinkedHashSet rootFields = Z3.E_2.Q(Z3.l_2.x0(new String[]{"outbounds", "dns", "route"}), (Iterable) Z3.l_2.x0(new String[]{"log", "inbounds", "experimental", "ntp", "endpoints", "certificate", "services"}));
    /**
     * Keys allowed inside route. convertSingboxJson reads only rules and rule_set;
     * convertSelectorQuery also reads final and auto_detect_interface.
     */
    public static final LinkedHashSet routeFields = Z3.E_2.Q(Z3.l_2.x0(new String[]{"rules", "final", "auto_detect_interface", "rule_set"}), (Iterable) Z3.l_2.x0(new String[]{"override_android_vpn", "default_domain_resolver", "default_interface", "default_mark", "find_process", "default_network_strategy", "default_network_type", "default_fallback_network_type", "default_fallback_delay"}));
    /**
     * Outbound keys shared by every proxy type and also allowed on direct and block outbounds in
     * convertSingboxJson; none of them is read into a share link by buildShareLink.
     */
    public static final Set commonOutboundFields = Z3.l_2.x0(new String[]{"domain_resolver", "domain_strategy", "detour", "bind_interface", "inet4_bind_address", "inet6_bind_address", "routing_mark", "reuse_addr", "connect_timeout", "tcp_fast_open", "tcp_multi_path", "udp_fragment", "network", "packet_encoding", "multiplex", "udp_over_tcp", "fallback_delay", "network_strategy", "network_type", "fallback_network_type"});
    /**
     * Device-dependent rule keys such as process, user, Wi-Fi and network state;
     * convertSelectorQuery fails with UNSUPPORTED_PLATFORM_MATCH on the first one it meets while
     * iterating this set, naming that key in the path.
     */
    public static final Set platformMatchFields = Z3.l_2.x0(new String[]{"process_name", "process_path", "process_path_regex", "package_name", "user", "user_id", "wifi_ssid", "wifi_bssid", "network_type", "network_is_expensive", "network_is_constrained", "network_interface_address"});
    /**
     * Keys a route rule may carry in convertSelectorQuery: outbound is required and each of the
     * others becomes an optional matcher of the built RouteMatch.
     */
    public static final Set ruleMatchFields = Z3.l_2.x0(new String[]{"domain", "domain_suffix", "domain_keyword", "ip_cidr", "port", "network", "protocol", "inbound", "outbound"});
    /**
     * Outbound types treated as provider groups: convertSingboxJson collects them,
     * convertSelectorQuery refuses them with UNSUPPORTED_SINGBOX_SELECTOR.
     */
    public static final Set groupTypes = Z3.l_2.x0(new String[]{"selector", "urltest"});
    /**
     * Allowed selector keys; of these only outbounds is read, as the list of member tags.
     */
    public static final Set selectorFields = Z3.l_2.x0(new String[]{"type", "tag", "outbounds", "default", "interrupt_exist_connections"});
    /**
     * Allowed urltest keys; the probe settings pass the check but only outbounds is read.
     */
    public static final Set urlTestFields = Z3.l_2.x0(new String[]{"type", "tag", "outbounds", "url", "interval", "tolerance", "idle_timeout", "interrupt_exist_connections"});
    /**
     * Passed as the optional set for both group types, so a urltest key on a selector (for example
     * url) fails with the key named, as path.url, instead of just the outbound path.
     */
    public static final LinkedHashSet groupFields = Z3.E_2.Q(selectorFields, (Iterable) urlTestFields);
    /**
     * A proxy outbound may carry one of these tags only when it is the selected outbound in
     * convertSelectorQuery, because that one is renamed to proxy anyway.
     */
    public static final Set reservedOutboundTags = Z3.l_2.x0(new String[]{"proxy", "direct", "block", "dns-out"});
    /**
     * The only outbound types buildShareLink turns into a share link; each has its own allow list
     * below.
     */
    public static final Set proxyTypes = Z3.l_2.x0(new String[]{"vless", "trojan", "shadowsocks", "hysteria2"});
    /**
     * Allowed vless keys; buildShareLink reads server, server_port, uuid, flow, tls and transport
     * from them.
     */
    public static final LinkedHashSet vlessFields = Z3.E_2.Q(Z3.l_2.x0(new String[]{"type", "tag", "server", "server_port", "uuid", "flow", "tls", "transport"}), (Iterable) commonOutboundFields);
    /**
     * Allowed trojan keys; server, server_port and password go into the link, and tls and
     * transport are read by appendTransportParams.
     */
    public static final LinkedHashSet trojanFields = Z3.E_2.Q(Z3.l_2.x0(new String[]{"type", "tag", "server", "server_port", "password", "tls", "transport"}), (Iterable) commonOutboundFields);
    /**
     * Allowed shadowsocks keys; the link is built from server, server_port, method and password.
     */
    public static final LinkedHashSet shadowsocksFields = Z3.E_2.Q(Z3.l_2.x0(new String[]{"type", "tag", "server", "server_port", "method", "password", "plugin", "plugin_opts"}), (Iterable) commonOutboundFields);
    /**
     * Allowed hysteria2 keys; the link carries password, server, server_port and the server_name,
     * alpn and fingerprint found by parseTls.
     */
    public static final LinkedHashSet hysteria2Fields = Z3.E_2.Q(Z3.l_2.x0(new String[]{"type", "tag", "server", "server_port", "server_ports", "hop_interval", "password", "tls", "obfs", "up_mbps", "down_mbps", "brutal_debug"}), (Iterable) commonOutboundFields);
    /**
     * Used as the optional set for every transport type, so a path, host or service_name key that
     * the chosen type does not allow is named in the failure, for example path.transport.path on a
     * grpc transport.
     */
    public static final Set grpcTransportFields = Z3.l_2.x0(new String[]{"type", "service_name", "path", "host"});
    /**
     * Keys allowed on a grpc transport; service_name is required.
     */
    public static final Set grpcServiceFields = Z3.l_2.x0(new String[]{"type", "service_name"});
    /**
     * Keys allowed on a ws transport; path and host are optional.
     */
    public static final Set wsTransportFields = Z3.l_2.x0(new String[]{"type", "path", "host"});
    /**
     * Keys allowed on an httpupgrade transport; path and host are optional.
     */
    public static final Set httpUpgradeTransportFields = Z3.l_2.x0(new String[]{"type", "path", "host"});
    /**
     * Allowed TLS keys; certificate_path and key_path are listed, but parseTls refuses either of
     * them with UNSAFE_PROVIDER_PATH before this set is consulted.
     */
    public static final LinkedHashSet tlsFields = Z3.E_2.Q(Z3.l_2.x0(new String[]{"enabled", "server_name", "alpn", "utls", "reality", "certificate_path", "key_path"}), (Iterable) Z3.l_2.x0(new String[]{"insecure", "disable_sni", "min_version", "max_version", "cipher_suites", "certificate", "ech", "fragment", "fragment_fallback_delay", "record_fragment"}));
    /**
     * Allowed uTLS keys; fingerprint is read only when enabled is true.
     */
    public static final Set utlsFields = Z3.l_2.x0(new String[]{"enabled", "fingerprint"});
    /**
     * Allowed Reality keys; public_key and short_id are both required once the block is accepted.
     */
    public static final Set realityFields = Z3.l_2.x0(new String[]{"enabled", "public_key", "short_id"});
    /**
     * Allowed keys of the dns object in convertSelectorQuery: servers is required, strategy and
     * disable_cache are optional.
     */
    public static final Set dnsFields = Z3.l_2.x0(new String[]{"servers", "strategy", "disable_cache"});
    /**
     * The only keys a DNS server entry may carry.
     */
    public static final Set dnsServerFields = Z3.l_2.x0(new String[]{"tag", "address", "port"});
    /**
     * Optional set for DNS servers: client_subnet, address_resolver, address_strategy or detour
     * fail with the key named, while any other unknown key fails at the server path alone.
     */
    public static final LinkedHashSet dnsServerOptionFields = Z3.E_2.Q(dnsServerFields, (Iterable) Z3.l_2.x0(new String[]{"client_subnet", "address_resolver", "address_strategy", "detour"}));
    /**
     * The pattern text admits one or more characters of the URL-safe base64 alphabet and nothing
     * else, so '=' padding, '+', '/' and the empty string are all refused by decodeBase64Url.
     */
    public static final v4.l_2 base64UrlPattern = new v4.l_2("^[A-Za-z0-9_-]+$");

    /**
     * Builds a CanonicalProfile from a share link through createImportedProfile; both converters
     * call it once per proxy outbound.
     */
    public final CameraCompatHolder assembler;

    public SingboxConverter(CameraCompatHolder assembler) {
        this.assembler = assembler;
    }

    /**
     * Appends the transport and TLS query parameters shared by vless and trojan links to params,
     * in order type, transport details, security, Reality keys, sni, alpn, fp. Both transport and
     * TLS errors fail with the path under the given outbound path. Example: a ws transport with
     * path /ws and TLS with server_name example.com and alpn [h2, http/1.1] adds type=ws,
     * path=%2Fws, security=tls, sni=example.com, alpn=h2%2Chttp%2F1.1.
     */
    public static void appendTransportParams(L4.x_2 outbound, String path, ArrayList params) {
        L4.x_2 transport = SubscriptionJson.optObject(outbound, "transport", path);
        if (transport != null) {
            String str = SubscriptionJson.requireString(transport, "type", path + ".transport");
            // The hash codes only preselect a case; the equals call inside each case decides, and
            // a type matching no name falls to UNSUPPORTED_OUTBOUND at path.transport.type.
            switch (str.hashCode()) {
                case -1041340268:
                    if (str.equals("httpupgrade")) {
                        Set allow = httpUpgradeTransportFields;
                        // httpupgrade accepts type, path and host; a service_name key fails with
                        // the key named because it is in the optional set.
                        rejectUnknownFields(transport, allow, path + ".transport", grpcTransportFields);
                        params.add("type=httpupgrade");
                        String transportPath = SubscriptionJson.optString(transport, "path", path + ".transport");
                        if (transportPath != null) {
                            params.add("path=" + urlEncode(transportPath));
                        }
                        String host = SubscriptionJson.optString(transport, "host", path + ".transport");
                        if (host != null) {
                            params.add("host=" + urlEncode(host));
                        }
                        break;
                    }
                    SubscriptionJson.fail(JsonFailure.UNSUPPORTED_OUTBOUND, path + ".transport.type");
                    throw null;
                case 3181598:
                    if (str.equals("grpc")) {
                        Set allow2 = grpcServiceFields;
                        // grpc accepts only type and service_name, so a path or host key fails at
                        // path.transport.path or path.transport.host; service_name is required and
                        // becomes serviceName.
                        rejectUnknownFields(transport, allow2, path + ".transport", grpcTransportFields);
                        params.add("type=grpc");
                        params.add("serviceName=" + urlEncode(SubscriptionJson.requireString(transport, "service_name", path + ".transport")));
                        break;
                    }
                    SubscriptionJson.fail(JsonFailure.UNSUPPORTED_OUTBOUND, path + ".transport.type");
                    throw null;
                case 3804:
                    if (str.equals("ws")) {
                        Set allow3 = wsTransportFields;
                        // ws follows the same rules as httpupgrade, differing only in the type
                        // value written.
                        rejectUnknownFields(transport, allow3, path + ".transport", grpcTransportFields);
                        params.add("type=ws");
                        String transportPath = SubscriptionJson.optString(transport, "path", path + ".transport");
                        if (transportPath != null) {
                            params.add("path=" + urlEncode(transportPath));
                        }
                        String host2 = SubscriptionJson.optString(transport, "host", path + ".transport");
                        if (host2 != null) {
                            params.add("host=" + urlEncode(host2));
                        }
                        break;
                    }
                    SubscriptionJson.fail(JsonFailure.UNSUPPORTED_OUTBOUND, path + ".transport.type");
                    throw null;
                default:
                    SubscriptionJson.fail(JsonFailure.UNSUPPORTED_OUTBOUND, path + ".transport.type");
                    throw null;
            }
        } else {
            // With no transport object the link gets type=raw and no path or host.
            params.add("type=raw");
        }
        L4.x_2 tlsObj = SubscriptionJson.optObject(outbound, "tls", path);
        // TLS is mandatory here, so a vless or trojan outbound without a tls object fails at
        // path.tls.
        if (tlsObj == null) {
            SubscriptionJson.fail(JsonFailure.UNSUPPORTED_OUTBOUND, path + ".tls");
            throw null;
        }
        // Passing true lets an enabled reality block through; parseTls fails on any reality block
        // when this flag is false.
        Connection connection = parseTls(tlsObj, path + ".tls", true);
        Address reality = connection.reality;
        // Reality takes the place of plain TLS: the link gets security=reality plus pbk and sid
        // from the public key and short id, otherwise security=tls.
        if (reality == null) {
            params.add("security=tls");
        } else {
            params.add("security=reality");
            params.add("pbk=" + urlEncode(reality.publicKey));
            params.add("sid=" + urlEncode(reality.shortId));
        }
        String serverName = connection.serverName;
        if (serverName != null) {
            params.add("sni=" + urlEncode(serverName));
        }
        Collection alpn = connection.alpn;
        // The ALPN values are comma-separated before encoding, so the comma itself is sent as %2C.
        if (!alpn.isEmpty()) {
            params.add("alpn=" + urlEncode(Z3.p_2.x0(alpn, ",", null, null, null, 62)));
        }
        String fingerprint = connection.fingerprint;
        if (fingerprint != null) {
            params.add("fp=" + urlEncode(fingerprint));
        }
    }

    public static String hostPort(int port, String host) {
        String str;
        // IPv6 literals are wrapped in brackets
        if (v4.n_2.F(host, ':')) {
            str = "[" + host + "]:" + port;
        } else {
            str = host + ":" + port;
        }
        return str;
    }

    /**
     * Decodes an unpadded base64url string and returns it as UTF-8 text, failing at path with
     * DECODE_FAILURE for characters outside the pattern or undecodable input, and with
     * INPUT_LIMIT_EXCEEDED when the decoded bytes exceed maxLength.
     */
    public static String decodeBase64Url(int maxLength, String encoded, String path) {
        byte[] decodedBytes;
        if (!base64UrlPattern.e(encoded)) {
            SubscriptionJson.fail(JsonFailure.DECODE_FAILURE, path);
            throw null;
        }
        try {
            // (4 - length % 4) % 4 is the count of '=' needed to reach a multiple of four: 6
            // characters need (4 - 2) % 4 = 2, 8 need 0. A length leaving remainder 1 cannot form
            // whole bytes, and the decoder's IllegalArgumentException becomes DECODE_FAILURE.
            decodedBytes = Base64.getUrlDecoder().decode(encoded + v4.u_2.v((4 - encoded.length() % 4) % 4, "="));
        } catch (IllegalArgumentException e) {
            SubscriptionJson.fail(JsonFailure.DECODE_FAILURE, path);
            throw null;
        }
        // The limit applies to decoded bytes, not to encoded characters or decoded text: a
        // maxLength of 128 admits 128 bytes, which may be fewer than 128 characters of UTF-8 text.
        if (decodedBytes.length > maxLength) {
            SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, path);
            throw null;
        }
        return SubscriptionJson.decodeUtf8(decodedBytes, path);
    }

    /**
     * Percent-encodes one share-link component. URLEncoder writes a space as '+' and a literal '+'
     * as %2B, so every '+' in its output stands for a space.
     */
    public static String urlEncode(String str) {
        String encoded = URLEncoder.encode(str, StandardCharsets.UTF_8);
        return v4.u_2.x(encoded, "+", "%20");
    }

    /**
     * Returns the profile's root unchanged except when it is a Hysteria2 outbound on a SinglePort
     * whose final mask carries QUIC parameters; then it returns a copy of the root whose final
     * mask holds a copy of those QUIC parameters. convertSelectorQuery applies it both to the
     * selected root and to each other proxy outbound.
     */
    public static TaggedOutbound normalizeProfile(CanonicalProfile profile) {
        TaggedOutbound root = profile.root;
        Outbound outbound = root.outbound;
        Hysteria2Settings hysteria2 = outbound instanceof Hysteria2Settings ? (Hysteria2Settings) outbound : null;
        if (hysteria2 == null) {
            return root;
        }
        if (!(hysteria2.ports instanceof SinglePort)) {
            return root;
        }
        FinalMaskSpec finalMask = root.finalMask;
        QuicParameters quic = finalMask.quic;
        if (quic == null) {
            return root;
        }
        return TaggedOutbound.copy$default(root, null, null, null, null, FinalMaskSpec.copy(finalMask, null, QuicParameters.copy$default(quic, null, null, 32764), 3), null, null, null, null, 991);
    }

    /**
     * Reads a field that may be a single string or a L4.e_2 value; the latter is walked element by
     * element, each checked as a string at path[i], for example domain[2]. A single string gives a
     * one-element list and an absent field gives Z3.w_2.Q.
     */
    public static List parseStringList(L4.k_2 value, String path) {
        if (value == null) {
            return Z3.w_2.Q;
        }
        if (value instanceof L4.e_2) {
            Iterable items = (Iterable) value;
            ArrayList destination = new ArrayList(Z3.q_2.s(items, 10));
            int index = 0;
            for (Object item : items) {
                int nextIndex = index + 1;
                if (index < 0) {
                    Z3.q_2.f0();
                    throw null;
                }
                destination.add(SubscriptionJson.asString((L4.k_2) item, path + "[" + index + "]"));
                index = nextIndex;
            }
            return destination;
        }
        return Z3.q_2.M(SubscriptionJson.asString(value, path));
    }

    /**
     * Validates a sing-box TLS object and extracts server name, ALPN list, uTLS fingerprint and
     * Reality keys into a Connection. requireReality false makes any reality block fail, which is
     * how hysteria2 links refuse Reality. TLS must be explicitly enabled: enabled false or absent
     * fails at path.enabled.
     */
    public static Connection parseTls(L4.x_2 obj, String path, boolean requireReality) {
        Address reality = null;
        // Certificate and key file paths are refused before any other check; when both are present
        // the failure names certificate_path.
        if (obj.get("certificate_path") != null || obj.get("key_path") != null) {
            String field = obj.get("certificate_path") == null ? "key_path" : "certificate_path";
            SubscriptionJson.fail(JsonFailure.UNSAFE_PROVIDER_PATH, path + "." + field);
            throw null;
        }
        LinkedHashSet allow = tlsFields;
        rejectUnknownFields(obj, allow, path, allow);
        if (!Intrinsics.areEqual(SubscriptionJson.optBoolean(obj, "enabled", path), Boolean.TRUE)) {
            SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, path + ".enabled");
            throw null;
        }
        List alpn = parseStringList((L4.k_2) obj.get("alpn"), path + ".alpn");
        L4.x_2 utls = SubscriptionJson.optObject(obj, "utls", path);
        if (utls != null) {
            Set allow2 = utlsFields;
            rejectUnknownFields(utls, allow2, path + ".utls", allow2);
        }
        String fingerprint;
        // enabled must be exactly true to read the fingerprint, which is then required; a uTLS
        // block with enabled false and no fingerprint simply gives a null fingerprint.
        if (utls != null ? Intrinsics.areEqual(SubscriptionJson.optBoolean(utls, "enabled", path + ".utls"), Boolean.TRUE) : false) {
            fingerprint = SubscriptionJson.requireString(utls, "fingerprint", path + ".utls");
        } else {
            // a fingerprint is only accepted when uTLS is enabled
            if (utls != null && utls.containsKey("fingerprint")) {
                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, path + ".utls.fingerprint");
                throw null;
            }
            fingerprint = null;
        }
        L4.x_2 realityObj = SubscriptionJson.optObject(obj, "reality", path);
        if (realityObj != null) {
            Set allow3 = realityFields;
            rejectUnknownFields(realityObj, allow3, path + ".reality", allow3);
            // A reality block fails at path.reality.enabled either when this caller forbids
            // Reality or when its enabled flag is not true.
            if (!requireReality || !Intrinsics.areEqual(SubscriptionJson.optBoolean(realityObj, "enabled", path + ".reality"), Boolean.TRUE)) {
                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, path + ".reality.enabled");
                throw null;
            }
            reality = new Address(SubscriptionJson.requireString(realityObj, "public_key", path + ".reality"), SubscriptionJson.requireString(realityObj, "short_id", path + ".reality"));
        }
        // server_name stays null when absent; appendTransportParams then omits sni, while the
        // hysteria2 branch of buildShareLink fails on it.
        return new Connection(SubscriptionJson.optString(obj, "server_name", path), alpn, fingerprint, reality);
    }

    /**
     * Fails on the first key of obj, in the key set's iteration order, that is missing from
     * allowed. optional only chooses the failure path: the key is appended to path when optional
     * contains it, so keys outside both sets are reported at the object's own path.
     */
    public static void rejectUnknownFields(L4.x_2 obj, Set allowed, String path, Set optional) {
        String key = null;
        Iterator it = ((Iterable) obj.Q.keySet()).iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (!allowed.contains((String) element)) {
                key = (String) element;
                break;
            }
        }
        if (key != null) {
            // the key itself is only named when it is a known optional field
            String failurePath = optional.contains(key) ? path + "." + key : path;
            SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, failurePath);
            throw null;
        }
    }

    /**
     * Imports a sing-box JSON document leniently: one pass turns proxy outbounds into profiles and
     * collects groups, a second pass resolves groups against the imported profiles, and route and
     * dns sections are counted as rejected entries. Errors in a single entry become
     * SubscriptionEntryRejection records; duplicate tags, limit errors and failures outside the
     * guarded blocks abort the whole import. The result carries profiles and references in source
     * order, plus rejections, groups and a total count.
     */
    public final SubscriptionImportResult convertSingboxJson(String text, SourceDocumentBytes source) {
        L4.x_2 root = JsonSourceReader.parseArray(0, 30, text, null);
        SubscriptionJson.checkAllowedFields(root, rootFields, "source.json");
        List outbounds = SubscriptionJson.requireArray(root, "outbounds", "source.json").Q;
        // At most 256 outbounds: 256 pass, 257 fail the whole document before any entry is read.
        if (outbounds.size() > 256) {
            SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.json.outbounds");
            throw null;
        }
        LinkedHashMap profilesByTag = new LinkedHashMap();
        LinkedHashMap referencesByTag = new LinkedHashMap();
        ArrayList groupCandidates = new ArrayList();
        ArrayList rejections = new ArrayList();
        Set tags = new LinkedHashSet();
        int index = 0;
        for (Object item : outbounds) {
            int nextIndex = index + 1;
            if (index < 0) {
                Z3.q_2.f0();
                throw null;
            }
            L4.k_2 value = (L4.k_2) item;
            String path = "source.json.outbounds[" + index + "]";
            L4.x_2 obj = SubscriptionJson.asObject(value, path);
            String type = SubscriptionJson.requireString(obj, "type", path).toLowerCase(Locale.ROOT);
            String tag = SubscriptionJson.requireString(obj, "tag", path);
            // Tags must be unique across every outbound type; a repeated tag aborts the import
            // instead of becoming a rejection, since this check sits outside every try.
            if (!tags.add(tag)) {
                SubscriptionJson.fail(JsonFailure.DUPLICATE_OUTBOUND_TAG, path + ".tag");
                throw null;
            }
            if (proxyTypes.contains(type)) {
                try {
                    // Any failure from buildShareLink or the assembler lands in the catches below,
                    // so one malformed proxy only rejects its own entry; the tag and the entry's
                    // index go to the assembler and into the profile reference.
                    CanonicalProfile profile = this.assembler.createImportedProfile(buildShareLink(obj, type, path), source, ConfigFormat.SINGBOX_JSON, tag, index, tag);
                    profilesByTag.put(tag, profile);
                    referencesByTag.put(tag, SubscriptionJson.profileReference(ProfileSource.SING_BOX, tag, profile, index));
                } catch (NormalizationException e) {
                    JsonFailure jsonFailure = JsonFailure.AMBIGUOUS_JSON_DOCUMENT;
                    String code = e.code;
                    // limit errors abort the whole import
                    if (Intrinsics.areEqual(code, "input_limit_exceeded") || Intrinsics.areEqual(code, "nesting_limit_exceeded")) {
                        throw new SubscriptionImportException(code, e.path);
                    }
                    rejections.add(new SubscriptionEntryRejection(index, code, path));
                } catch (SubscriptionImportException e2) {
                    // Limit errors are rethrown unchanged; other import errors keep their own code
                    // and path in the rejection.
                    if (SubscriptionJson.isLimitError(e2)) {
                        throw e2;
                    }
                    rejections.add(new SubscriptionEntryRejection(index, e2.code, e2.path));
                }
            } else if (groupTypes.contains(type)) {
                // Groups are checked for unknown keys now but resolved only after the loop, so a
                // member may name an outbound that appears later in the list.
                try {
                    Set allow = type.equals("selector") ? selectorFields : urlTestFields;
                    rejectUnknownFields(obj, allow, path, groupFields);
                    groupCandidates.add(new WebpSpec(index, type, tag, obj));
                } catch (SubscriptionImportException e3) {
                    if (SubscriptionJson.isLimitError(e3)) {
                        throw e3;
                    }
                    rejections.add(new SubscriptionEntryRejection(index, e3.code, e3.path));
                }
            } else if (type.equals("direct") || type.equals("block")) {
                // direct and block outbounds are only checked for unknown keys and produce no
                // profile; this check is not inside a try, so an unknown key here fails the whole
                // import.
                LinkedHashSet allow2 = Z3.E_2.Q(Z3.l_2.x0(new String[]{"type", "tag", "override_address", "override_port"}), (Iterable) commonOutboundFields);
                rejectUnknownFields(obj, allow2, path, allow2);
            } else {
                JsonFailure jsonFailure2 = JsonFailure.AMBIGUOUS_JSON_DOCUMENT;
                // Any other type rejects only this entry with unsupported_outbound at path.type.
                rejections.add(new SubscriptionEntryRejection(index, "unsupported_outbound", path + ".type"));
            }
            index = nextIndex;
        }
        // Second pass: each group becomes a SubscriptionProviderGroup only when its member list is
        // free of duplicates, non-empty, and names imported proxy profiles only.
        ArrayList groups = new ArrayList();
        Iterator groupIterator = groupCandidates.iterator();
        while (groupIterator.hasNext()) {
            WebpSpec group = (WebpSpec) groupIterator.next();
            int sourceIndex = group.index;
            String path3 = "source.json.outbounds[" + sourceIndex + "]";
            SubscriptionProviderGroup providerGroup = null;
            try {
                L4.e_2 membersJson = SubscriptionJson.requireArray(group.json, "outbounds", path3);
                ArrayList members = new ArrayList(Z3.q_2.s(membersJson, 10));
                Iterator memberIterator = membersJson.Q.iterator();
                int memberIndex = 0;
                while (memberIterator.hasNext()) {
                    Object member = memberIterator.next();
                    int nextMemberIndex = memberIndex + 1;
                    if (memberIndex < 0) {
                        Z3.q_2.f0();
                        throw null;
                    }
                    members.add(SubscriptionJson.asString((L4.k_2) member, path3 + ".outbounds[" + memberIndex + "]"));
                    memberIndex = nextMemberIndex;
                }
                // Each entry's value is read as a count of one member tag; the first value above
                // one marks a duplicate member and rejects the group with duplicate_selector.
                Map.Entry duplicate = null;
                Iterator countIterator = ((Iterable) F.f_2.p(new E.E0_2(5, members)).entrySet()).iterator();
                while (countIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) countIterator.next();
                    if (((Number) entry.getValue()).intValue() > 1) {
                        duplicate = entry;
                        break;
                    }
                }
                if (duplicate != null) {
                    JsonFailure jsonFailure3 = JsonFailure.AMBIGUOUS_JSON_DOCUMENT;
                    rejections.add(new SubscriptionEntryRejection(sourceIndex, "duplicate_selector", path3 + ".outbounds"));
                } else {
                    // Members naming rejected proxies, other groups, direct or block outbounds
                    // find no reference. Example: members [a, b] where a was imported and b
                    // rejected gives one of two, so the group is rejected with unknown_selector.
                    ArrayList selected = new ArrayList();
                    for (int i = 0; i < members.size(); i++) {
                        ProfileReference reference = (ProfileReference) referencesByTag.get((String) members.get(i));
                        if (reference != null) {
                            selected.add(reference);
                        }
                    }
                    // every member has to resolve to an imported profile
                    if (selected.size() == members.size() && !selected.isEmpty()) {
                        ProviderKind kind = group.type.equals("selector") ? ProviderKind.SELECTOR : ProviderKind.URL_TEST;
                        String providerTag = group.tag;
                        boolean isSelector = kind == ProviderKind.SELECTOR;
                        ProfileSource origin = ProfileSource.XRAY;
                        // The group identity is derived only from its tag, so renaming the group
                        // changes its identity while reordering members does not.
                        String identity = SubscriptionJson.digestIdentity("subscription-provider-group-v1", providerTag);
                        ArrayList memberIdentities = new ArrayList(Z3.q_2.s(selected, 10));
                        for (int i = 0; i < selected.size(); i++) {
                            memberIdentities.add(((ProfileReference) selected.get(i)).identitySha256);
                        }
                        // Member identities are the identitySha256 values of the resolved
                        // references, in the group's member order.
                        providerGroup = new SubscriptionProviderGroup(kind, providerTag, isSelector, identity, memberIdentities, group.index);
                    } else {
                        JsonFailure jsonFailure4 = JsonFailure.AMBIGUOUS_JSON_DOCUMENT;
                        rejections.add(new SubscriptionEntryRejection(sourceIndex, "unknown_selector", path3 + ".outbounds"));
                    }
                }
            } catch (SubscriptionImportException e4) {
                if (SubscriptionJson.isLimitError(e4)) {
                    throw e4;
                }
                rejections.add(new SubscriptionEntryRejection(sourceIndex, e4.code, e4.path));
            }
            if (providerGroup != null) {
                groups.add(providerGroup);
            }
        }
        // Counts every outbound entry; non-empty route rules, a non-empty rule_set and a dns
        // object each add one more entry below, indexed after the outbounds.
        int totalEntries = outbounds.size();
        L4.x_2 route = SubscriptionJson.optObject(root, "route", "source.json");
        if (route != null) {
            LinkedHashSet allow3 = routeFields;
            // Unknown route keys are checked outside any try, so they abort the import rather than
            // produce a rejection.
            rejectUnknownFields(route, allow3, "source.json.route", allow3);
            L4.e_2 rules = SubscriptionJson.optArray(route, "rules", "source.json.route");
            if (rules != null && !rules.Q.isEmpty()) {
                // Route rules are never imported here: a non-empty rules list is recorded as one
                // rejection at index outbounds.size().
                totalEntries++;
                JsonFailure jsonFailure5 = JsonFailure.AMBIGUOUS_JSON_DOCUMENT;
                rejections.add(new SubscriptionEntryRejection(outbounds.size(), "unsupported_route_action", "source.json.route.rules"));
            }
            L4.e_2 ruleSet = SubscriptionJson.optArray(route, "rule_set", "source.json.route");
            if (ruleSet != null && !ruleSet.Q.isEmpty()) {
                // A non-empty rule_set becomes a rejection at index outbounds.size() + 1; an empty
                // list adds nothing.
                totalEntries++;
                JsonFailure jsonFailure6 = JsonFailure.AMBIGUOUS_JSON_DOCUMENT;
                rejections.add(new SubscriptionEntryRejection(outbounds.size() + 1, "unsupported_singbox_rule_set", "source.json.route.rule_set"));
            }
        }
        if (SubscriptionJson.optObject(root, "dns", "source.json") != null) {
            // Any dns object, even an empty one, is recorded as a rejection at index
            // outbounds.size() + 2. Example: 10 outbounds with rules and dns give total entries 12
            // and rejections at indices 10 and 12.
            totalEntries++;
            JsonFailure jsonFailure7 = JsonFailure.AMBIGUOUS_JSON_DOCUMENT;
            rejections.add(new SubscriptionEntryRejection(outbounds.size() + 2, "unsupported_singbox_field", "source.json.dns"));
        }
        // A document whose proxies were all rejected fails with NO_SUPPORTED_PROFILES even when
        // groups or rejections were collected.
        if (profilesByTag.isEmpty()) {
            SubscriptionJson.fail(JsonFailure.NO_SUPPORTED_PROFILES, "profiles");
            throw null;
        }
        List profiles = Z3.p_2.K0((Iterable) profilesByTag.values());
        int imported = profilesByTag.size();
        // total is never smaller than rejections plus imports. Example: 3 outbounds where 2 import
        // and 1 is rejected, plus a rejected dns object, gives max(4, 2 + 2) = 4.
        int total = Math.max(totalEntries, rejections.size() + imported);
        List references = Z3.p_2.K0((Iterable) referencesByTag.values());
        return new SubscriptionImportResult(profiles, rejections, groups, total, references);
    }

    /**
     * Imports a selector query strictly: any problem aborts instead of becoming a rejection. The
     * tag parameter names the outbound that becomes the profile's proxy, and root holds the whole
     * sing-box JSON. Unlike convertSingboxJson, groups are refused, at most one direct and one
     * block outbound are allowed, and dns and route are turned into the profile's DnsPolicy and
     * RoutePolicy. All source tags used by rules are rewritten through a rename map to the fixed
     * names proxy, direct and block.
     */
    public final SubscriptionImportResult convertSelectorQuery(String text, SourceDocumentBytes source) {
        String afterQuery = v4.n_2.h0(text, '?', "");
        String query = v4.n_2.k0(afterQuery, '#', afterQuery);
        // An empty query has neither selector nor root, so it fails as a missing selector.
        if (query.length() == 0) {
            SubscriptionJson.fail(JsonFailure.MISSING_SELECTOR, "source.selector");
            throw null;
        }
        int separators = 0;
        // Counting '&' before splitting caps the number of parameters without building them: 127
        // separators give 128 parameters and pass, 128 separators give 129 and fail.
        for (int i = 0; i < query.length(); i++) {
            if (query.charAt(i) == '&') {
                separators++;
            }
        }
        if (separators + 1 > 128) {
            SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.query");
            throw null;
        }
        LinkedHashMap parameters = new LinkedHashMap();
        for (String parameter : (List<String>) v4.n_2.d0(query, new char[]{'&'})) {
            String rawKey = v4.n_2.k0(parameter, '=', parameter);
            StringBuilder builder = new StringBuilder(rawKey.length());
            for (int i = 0; i < rawKey.length(); i++) {
                int ch = rawKey.charAt(i);
                // ASCII-only lowercase
                if (65 <= ch && ch < 91) {
                    ch = (char) (ch + 32);
                }
                builder.append((char) ch);
            }
            String key = builder.toString();
            // Only these three keys are accepted, compared after ASCII lowercasing, so TAG and Tag
            // count as tag; parameter values keep their case.
            if (!Z3.l_2.x0(new String[]{"tag", "root", "selected-core-v1"}).contains(key)) {
                SubscriptionJson.fail(JsonFailure.UNKNOWN_JSON_FIELD, "source.query");
                throw null;
            }
            // selected-core-v1 may repeat and its value is never stored. A second tag fails as
            // DUPLICATE_SELECTOR and a second root as DUPLICATE_JSON_KEY; the first value of each
            // is kept.
            if (!Intrinsics.areEqual(key, "selected-core-v1") && parameters.putIfAbsent(key, v4.n_2.h0(parameter, '=', "")) != null) {
                if (Intrinsics.areEqual(key, "tag")) {
                    SubscriptionJson.fail(JsonFailure.DUPLICATE_SELECTOR, "source.selector");
                    throw null;
                }
                SubscriptionJson.fail(JsonFailure.DUPLICATE_JSON_KEY, "source.query");
                throw null;
            }
        }
        String encodedSelector = (String) parameters.get("tag");
        if (encodedSelector == null) {
            SubscriptionJson.fail(JsonFailure.MISSING_SELECTOR, "source.selector");
            throw null;
        }
        // The selector is limited to 128 decoded bytes and compared later against outbound tags
        // exactly, with no case folding.
        String selector = decodeBase64Url(128, encodedSelector, "source.selector");
        String encodedRoot = (String) parameters.get("root");
        if (encodedRoot == null) {
            SubscriptionJson.fail(JsonFailure.MISSING_JSON_FIELD, "source.root");
            throw null;
        }
        // The root JSON is limited to 131072 decoded bytes before parsing; then the same top-level
        // key check and 256-outbound limit apply as in convertSingboxJson.
        L4.x_2 root = JsonSourceReader.parseArray(0, 30, decodeBase64Url(131072, encodedRoot, "source.root"), null);
        SubscriptionJson.checkAllowedFields(root, rootFields, "source.json");
        List outbounds = SubscriptionJson.requireArray(root, "outbounds", "source.json").Q;
        if (outbounds.size() > 256) {
            SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.json.outbounds");
            throw null;
        }
        Set tags = new LinkedHashSet();
        Set seen = new LinkedHashSet();
        ArrayList profileCandidates = new ArrayList();
        ArrayList plainOutbounds = new ArrayList();
        int index = 0;
        for (Object item : outbounds) {
            int nextIndex = index + 1;
            if (index < 0) {
                Z3.q_2.f0();
                throw null;
            }
            L4.k_2 value = (L4.k_2) item;
            String path = "source.json.outbounds[" + index + "]";
            L4.x_2 obj = SubscriptionJson.asObject(value, path);
            String type = SubscriptionJson.requireString(obj, "type", path).toLowerCase(Locale.ROOT);
            String tag = SubscriptionJson.requireString(obj, "tag", path);
            if (!tags.add(tag)) {
                SubscriptionJson.fail(JsonFailure.DUPLICATE_OUTBOUND_TAG, path + ".tag");
                throw null;
            }
            // Groups cannot be expressed in this format, so any selector or urltest outbound fails
            // the whole query.
            if (groupTypes.contains(type)) {
                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_SELECTOR, path + ".type");
                throw null;
            }
            if (proxyTypes.contains(type)) {
                // Example: a proxy tagged direct that is not the selected outbound fails at
                // path.tag, while a selected proxy tagged proxy is allowed.
                if (!Intrinsics.areEqual(tag, selector) && reservedOutboundTags.contains(tag)) {
                    SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, path + ".tag");
                    throw null;
                }
                String shareLink = buildShareLink(obj, type, path);
                CanonicalProfile profile;
                try {
                    // A proxy the assembler cannot normalize fails the whole query with
                    // NO_SUPPORTED_PROFILES, even when it is not the selected one.
                    profile = this.assembler.createImportedProfile(shareLink, source, ConfigFormat.LEGACY_SINGBOX_ENVELOPE, tag, index, tag);
                } catch (NormalizationException e) {
                    SubscriptionJson.fail(JsonFailure.NO_SUPPORTED_PROFILES, "profiles");
                    throw null;
                }
                profileCandidates.add(new ParsedRemote(index, tag, profile));
            } else if (type.equals("direct")) {
                // Only type and tag are allowed here; the common outbound keys that
                // convertSingboxJson accepts on direct and block fail in this format.
                Set allow = Z3.l_2.x0(new String[]{"type", "tag"});
                rejectUnknownFields(obj, allow, path, allow);
                OutboundSlot kind = OutboundSlot.DIRECT;
                // seen holds slots, not tags, so a second direct outbound fails even under a
                // different tag, and the failure is reported at its tag path.
                if (!seen.add(kind)) {
                    SubscriptionJson.fail(JsonFailure.DUPLICATE_OUTBOUND_TAG, path + ".tag");
                    throw null;
                }
                plainOutbounds.add(new NoServerState(tag, kind, "direct"));
            } else if (type.equals("block")) {
                Set allow2 = Z3.l_2.x0(new String[]{"type", "tag"});
                rejectUnknownFields(obj, allow2, path, allow2);
                OutboundSlot kind2 = OutboundSlot.BLOCK;
                if (!seen.add(kind2)) {
                    SubscriptionJson.fail(JsonFailure.DUPLICATE_OUTBOUND_TAG, path + ".tag");
                    throw null;
                }
                plainOutbounds.add(new NoServerState(tag, kind2, "block"));
            } else {
                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_OUTBOUND, path + ".type");
                throw null;
            }
            index = nextIndex;
        }
        // the selector has to match exactly one proxy outbound
        ParsedRemote selected = null;
        boolean found = false;
        for (int i = 0; i < profileCandidates.size(); i++) {
            ParsedRemote candidate = (ParsedRemote) profileCandidates.get(i);
            if (!candidate.originalTag.equals(selector)) {
                continue;
            }
            // A second outbound with the selector tag clears the match, so an ambiguous selector
            // fails the same way as an absent one.
            if (found) {
                selected = null;
                break;
            }
            selected = candidate;
            found = true;
        }
        if (selected == null) {
            SubscriptionJson.fail(JsonFailure.UNKNOWN_SELECTOR, "source.selector");
            throw null;
        }
        // used collects every proxy, direct and block tag; route rules and final may name only
        // these tags.
        a4.h_2 usedBuilder = new a4.h_2();
        for (int i = 0; i < profileCandidates.size(); i++) {
            usedBuilder.add(((ParsedRemote) profileCandidates.get(i)).originalTag);
        }
        for (int i = 0; i < plainOutbounds.size(); i++) {
            usedBuilder.add(((NoServerState) plainOutbounds.get(i)).tag);
        }
        a4.h_2 used = Z3.E_2.j(usedBuilder);
        // source tags are renamed to the fixed outbound names
        a4.f_2 renameBuilder = new a4.f_2();
        // Example: proxies a and b with selector b and a direct outbound tagged out give the
        // renames b to proxy and out to direct, while a keeps its own tag.
        renameBuilder.put(selected.originalTag, "proxy");
        for (int i = 0; i < plainOutbounds.size(); i++) {
            NoServerState plain = (NoServerState) plainOutbounds.get(i);
            renameBuilder.put(plain.tag, plain.label);
        }
        a4.f_2 renames = renameBuilder.b();
        // Without a dns object the profile gets DnsDisabled; with one, every server and the
        // strategy must be understood or the query fails.
        L4.x_2 dnsObj = SubscriptionJson.optObject(root, "dns", "source.json");
        DnsPolicy dns;
        if (dnsObj != null) {
            Set allow3 = dnsFields;
            rejectUnknownFields(dnsObj, allow3, "source.json.dns", allow3);
            L4.e_2 serversJson = SubscriptionJson.requireArray(dnsObj, "servers", "source.json.dns");
            ArrayList servers = new ArrayList(Z3.q_2.s(serversJson, 10));
            int serverIndex = 0;
            for (Object serverItem : serversJson.Q) {
                int nextServerIndex = serverIndex + 1;
                if (serverIndex < 0) {
                    Z3.q_2.f0();
                    throw null;
                }
                String path2 = "source.json.dns.servers[" + serverIndex + "]";
                L4.x_2 server = SubscriptionJson.asObject((L4.k_2) serverItem, path2);
                // Only tag, address and port are allowed on a server; the optional set changes
                // only which path a failure names.
                rejectUnknownFields(server, dnsServerFields, path2, dnsServerOptionFields);
                String address = SubscriptionJson.requireString(server, "address", path2);
                Integer port = SubscriptionJson.optInt(server, "port", path2);
                DnsAddress dnsAddress;
                if (Intrinsics.areEqual(address, "local")) {
                    dnsAddress = LocalDnsAddress.INSTANCE;
                } else if (v4.u_2.z(address, "tcp://", false)) {
                    String hostPart = v4.n_2.X(address, "tcp://");
                    int defaultPort = port != null ? port.intValue() : 53;
                    String addressPath = path2 + ".address";
                    boolean bracketed = v4.n_2.f0(hostPart, '[');
                    int colons = 0;
                    if (!bracketed) {
                        for (int i = 0; i < hostPart.length(); i++) {
                            if (hostPart.charAt(i) == ':') {
                                colons++;
                            }
                        }
                    }
                    RemoteEndpoint endpoint;
                    if (!bracketed && colons != 1) {
                        // no explicit port: use the configured or default one
                        endpoint = new RemoteEndpoint(hostPart, defaultPort);
                    } else {
                        String host;
                        String portText;
                        if (v4.n_2.f0(hostPart, '[')) {
                            int close = v4.n_2.N(hostPart, ']', 0, 6);
                            if (close <= 1 || close + 1 >= hostPart.length() || hostPart.charAt(close + 1) != ':') {
                                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, addressPath);
                                throw null;
                            }
                            host = hostPart.substring(1, close);
                            portText = hostPart.substring(close + 2);
                        } else {
                            int lastColon = v4.n_2.S(hostPart, ':', 0, 6);
                            if (lastColon <= 0) {
                                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, addressPath);
                                throw null;
                            }
                            String prefix = hostPart.substring(0, lastColon);
                            if (v4.n_2.F(prefix, ':')) {
                                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, addressPath);
                                throw null;
                            }
                            host = hostPart.substring(0, lastColon);
                            portText = hostPart.substring(lastColon + 1);
                        }
                        Integer parsedPort = v4.u_2.C(portText);
                        if (parsedPort == null) {
                            SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, addressPath);
                            throw null;
                        }
                        int portValue = parsedPort.intValue();
                        // Explicit ports must lie in 1..65535; 0 and 65536 fail at the address
                        // path.
                        if (1 > portValue || portValue >= 65536) {
                            parsedPort = null;
                        }
                        if (parsedPort == null) {
                            SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, addressPath);
                            throw null;
                        }
                        int validPort = parsedPort;
                        endpoint = new RemoteEndpoint(host, validPort);
                    }
                    dnsAddress = new TcpTransport(endpoint);
                } else if (v4.u_2.z(address, "https://", false)) {
                    dnsAddress = new DohServer(address);
                } else if (v4.u_2.z(address, "quic+local://", false)) {
                    dnsAddress = new DoqServer(address);
                } else {
                    int defaultPort2 = port != null ? port.intValue() : 53;
                    RemoteEndpoint endpoint2 = new RemoteEndpoint(address, defaultPort2);
                    dnsAddress = new UdpTransport(endpoint2);
                }
                // the port is carried by the endpoint for plain UDP/TCP servers
                Integer serverPort = !(dnsAddress instanceof UdpTransport) && !(dnsAddress instanceof TcpTransport) ? port : null;
                String serverTag = SubscriptionJson.optString(server, "tag", path2);
                servers.add(new DnsServer(dnsAddress, serverPort, serverTag, 16370));
                serverIndex = nextServerIndex;
            }
            // A dns object with an empty servers list fails, since the profile would have no
            // resolver.
            if (servers.isEmpty()) {
                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, "source.json.dns.servers");
                throw null;
            }
            // An absent strategy counts as as_is.
            String strategyName = SubscriptionJson.optString(dnsObj, "strategy", "source.json.dns");
            if (strategyName == null) {
                strategyName = "as_is";
            }
            // The hash comparisons only preselect; the equals calls decide. ipv4_only maps to
            // USE_IPV4, as_is to USE_IP, ipv6_only to USE_IPV6; any other name, for example
            // prefer_ipv4, gives null and fails below.
            IpStrategy strategy = strategyName.hashCode() != 48189894 ? strategyName.hashCode() != 93102167 ? (strategyName.hashCode() == 105448196 && strategyName.equals("ipv6_only")) ? IpStrategy.USE_IPV6 : null : strategyName.equals("as_is") ? IpStrategy.USE_IP : null : strategyName.equals("ipv4_only") ? IpStrategy.USE_IPV4 : null;
            if (strategy == null) {
                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, "source.json.dns.strategy");
                throw null;
            }
            Boolean disableCache = SubscriptionJson.optBoolean(dnsObj, "disable_cache", "source.json.dns");
            // An absent disable_cache keeps the cache on.
            boolean cacheDisabled = disableCache != null ? disableCache.booleanValue() : false;
            dns = new DnsProfile(servers, strategy, cacheDisabled, 3964);
        } else {
            dns = DnsDisabled.INSTANCE;
        }
        L4.x_2 route = SubscriptionJson.optObject(root, "route", "source.json");
        Z3.w_2 empty = Z3.w_2.Q;
        RoutePolicy routing;
        // Without a route object all traffic goes to the selected outbound, renamed proxy, with no
        // rules.
        if (route == null) {
            routing = new RoutePolicy(empty, "proxy");
        } else {
            // Any rule_set key fails here, even an empty list, and before the unknown-key check,
            // so its failure code is UNSUPPORTED_SINGBOX_RULE_SET.
            if (route.get("rule_set") != null) {
                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_RULE_SET, "source.json.route.rule_set");
                throw null;
            }
            LinkedHashSet allow4 = routeFields;
            rejectUnknownFields(route, allow4, "source.json.route", allow4);
            // auto_detect_interface is allowed only when false or absent.
            if (Intrinsics.areEqual(SubscriptionJson.optBoolean(route, "auto_detect_interface", "source.json.route"), Boolean.TRUE)) {
                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, "source.json.route.auto_detect_interface");
                throw null;
            }
            L4.e_2 rulesJson = SubscriptionJson.optArray(route, "rules", "source.json.route");
            ArrayList rules;
            if (rulesJson != null) {
                rules = new ArrayList(Z3.q_2.s(rulesJson, 10));
                int ruleIndex = 0;
                for (Object ruleItem : rulesJson.Q) {
                    int nextRuleIndex = ruleIndex + 1;
                    if (ruleIndex < 0) {
                        Z3.q_2.f0();
                        throw null;
                    }
                    String path3 = "source.json.route.rules[" + ruleIndex + "]";
                    L4.x_2 rawRule = SubscriptionJson.asObject((L4.k_2) ruleItem, path3);
                    Iterable platformFields = (Iterable) platformMatchFields;
                    String platformField = null;
                    Iterator platformIterator = platformFields.iterator();
                    while (platformIterator.hasNext()) {
                        Object field = platformIterator.next();
                        if (rawRule.containsKey((String) field)) {
                            platformField = (String) field;
                            break;
                        }
                    }
                    // Platform matchers are checked first so they fail with their own code before
                    // the generic unknown-key check.
                    if (platformField != null) {
                        SubscriptionJson.fail(JsonFailure.UNSUPPORTED_PLATFORM_MATCH, path3 + "." + platformField);
                        throw null;
                    }
                    if (rawRule.get("action") != null) {
                        SubscriptionJson.fail(JsonFailure.UNSUPPORTED_ROUTE_ACTION, path3 + ".action");
                        throw null;
                    }
                    Set allowed = ruleMatchFields;
                    // The wider optional set only affects the failure path, naming the offending
                    // key whenever it is one of the known rule keys.
                    rejectUnknownFields(rawRule, allowed, path3, Z3.E_2.R(Z3.E_2.Q(allowed, platformFields), "action"));
                    String outbound = SubscriptionJson.requireString(rawRule, "outbound", path3);
                    String path4 = path3 + ".outbound";
                    // The outbound must be a collected tag; it is then renamed, so a rule pointing
                    // at the selected tag targets proxy.
                    if (!used.Q.containsKey(outbound)) {
                        SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, path4);
                        throw null;
                    }
                    String renamed = (String) renames.get(outbound);
                    if (renamed != null) {
                        outbound = renamed;
                    }
                    // domain, domain_suffix and domain_keyword values become Exact, Suffix and
                    // Keyword matchers, each field accepting a single string or a list.
                    Iterable exactValues = parseStringList((L4.k_2) rawRule.get("domain"), path3 + ".domain");
                    ArrayList domainExact = new ArrayList(Z3.q_2.s(exactValues, 10));
                    for (String value : (Iterable<String>) exactValues) {
                        domainExact.add(new Exact(value));
                    }
                    Iterable suffixValues = parseStringList((L4.k_2) rawRule.get("domain_suffix"), path3 + ".domain_suffix");
                    ArrayList domainSuffix = new ArrayList(Z3.q_2.s(suffixValues, 10));
                    for (String value : (Iterable<String>) suffixValues) {
                        domainSuffix.add(new Suffix(value));
                    }
                    ArrayList exactAndSuffix = Z3.p_2.C0(domainExact, domainSuffix);
                    Iterable keywordValues = parseStringList((L4.k_2) rawRule.get("domain_keyword"), path3 + ".domain_keyword");
                    ArrayList domainKeyword = new ArrayList(Z3.q_2.s(keywordValues, 10));
                    for (String value : (Iterable<String>) keywordValues) {
                        domainKeyword.add(new Keyword(value));
                    }
                    ArrayList domains = Z3.p_2.C0(exactAndSuffix, domainKeyword);
                    Iterable cidrValues = parseStringList((L4.k_2) rawRule.get("ip_cidr"), path3 + ".ip_cidr");
                    ArrayList ipPrefixes = new ArrayList(Z3.q_2.s(cidrValues, 10));
                    for (String value : (Iterable<String>) cidrValues) {
                        ipPrefixes.add(new IpPrefix(value));
                    }
                    // port may be one number or a list of numbers; each must be in 1..65535 and
                    // becomes a one-port range, for example 443 gives PortRange(443, 443).
                    // Failures name the port field, not the list element.
                    L4.k_2 portElement = (L4.k_2) rawRule.get("port");
                    String portPath = path3 + ".port";
                    List ports;
                    if (portElement == null) {
                        ports = empty;
                    } else if (portElement instanceof L4.e_2) {
                        Iterable portItems = (Iterable) portElement;
                        ArrayList portRanges = new ArrayList(Z3.q_2.s(portItems, 10));
                        int portIndex = 0;
                        for (Object portItem : portItems) {
                            int nextPortIndex = portIndex + 1;
                            if (portIndex < 0) {
                                Z3.q_2.f0();
                                throw null;
                            }
                            int portNumber = SubscriptionJson.asInt((L4.k_2) portItem, portPath + "[" + portIndex + "]");
                            if (1 > portNumber || portNumber >= 65536) {
                                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, portPath);
                                throw null;
                            }
                            portRanges.add(new PortRange(portNumber, portNumber));
                            portIndex = nextPortIndex;
                        }
                        ports = portRanges;
                    } else {
                        int portNumber = SubscriptionJson.asInt(portElement, portPath);
                        if (1 > portNumber || portNumber >= 65536) {
                            SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, portPath);
                            throw null;
                        }
                        ports = Z3.q_2.M(new PortRange(portNumber, portNumber));
                    }
                    // Only tcp and udp are accepted, in lower case; any other value fails the rule
                    // at its network path.
                    Iterable networkValues = parseStringList((L4.k_2) rawRule.get("network"), path3 + ".network");
                    ArrayList networks = new ArrayList(Z3.q_2.s(networkValues, 10));
                    for (String value : (Iterable<String>) networkValues) {
                        RouteNetwork network;
                        if (Intrinsics.areEqual(value, "tcp")) {
                            network = RouteNetwork.TCP;
                        } else {
                            if (!Intrinsics.areEqual(value, "udp")) {
                                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, path3 + ".network");
                                throw null;
                            }
                            network = RouteNetwork.UDP;
                        }
                        networks.add(network);
                    }
                    // protocol and inbound values are passed through as strings without further
                    // checks.
                    List protocols = parseStringList((L4.k_2) rawRule.get("protocol"), path3 + ".protocol");
                    List inbounds = parseStringList((L4.k_2) rawRule.get("inbound"), path3 + ".inbound");
                    RouteMatch match = new RouteMatch(domains, null, ipPrefixes, null, ports, networks, protocols, inbounds, null, null, null, null, null, null, null, 65290);
                    RouteAction target;
                    // The target is chosen after renaming: block gives BlockAction, dns-out gives
                    // DnsOutboundAction, and any other name an OutboundRef.
                    if (Intrinsics.areEqual(outbound, "block")) {
                        target = BlockAction.INSTANCE;
                    } else if (Intrinsics.areEqual(outbound, "dns-out")) {
                        target = DnsOutboundAction.INSTANCE;
                    } else {
                        target = new OutboundRef(outbound);
                    }
                    rules.add(new RouteRule(match, target, null));
                    ruleIndex = nextRuleIndex;
                }
            } else {
                rules = null;
            }
            List routeRules = rules == null ? empty : rules;
            // final defaults to proxy; when given it must be a collected tag and is renamed the
            // same way as rule outbounds, for example a direct outbound tagged out gives direct.
            String finalTag = SubscriptionJson.optString(route, "final", "source.json.route");
            String finalOutbound;
            if (finalTag != null) {
                if (!used.Q.containsKey(finalTag)) {
                    SubscriptionJson.fail(JsonFailure.UNSUPPORTED_SINGBOX_FIELD, "source.json.route.final");
                    throw null;
                }
                String renamedFinal = (String) renames.get(finalTag);
                finalOutbound = renamedFinal == null ? finalTag : renamedFinal;
            } else {
                finalOutbound = "proxy";
            }
            routing = new RoutePolicy(routeRules, finalOutbound);
        }
        // Every proxy other than the selected one is kept as a tagged outbound under its original
        // source tag.
        ArrayList nonSelected = new ArrayList();
        for (int i = 0; i < profileCandidates.size(); i++) {
            Object candidate = profileCandidates.get(i);
            if ((ParsedRemote) candidate != selected) {
                nonSelected.add(candidate);
            }
        }
        ArrayList taggedOutbounds = new ArrayList(Z3.q_2.s(nonSelected, 10));
        for (int i = 0; i < nonSelected.size(); i++) {
            ParsedRemote candidate = (ParsedRemote) nonSelected.get(i);
            taggedOutbounds.add(TaggedOutbound.copy$default(normalizeProfile(candidate.profile), candidate.originalTag, null, null, null, null, null, null, null, null, 1022));
        }
        ArrayList auxiliaryOutbounds = new ArrayList(Z3.q_2.s(plainOutbounds, 10));
        for (int i = 0; i < plainOutbounds.size(); i++) {
            NoServerState plain = (NoServerState) plainOutbounds.get(i);
            OutboundSlot slot = plain.slot;
            String label = plain.label;
            auxiliaryOutbounds.add(new AuxiliaryOutboundSlot(slot, label));
        }
        // The provider graph carries the other proxies and one AuxiliaryOutboundSlot per direct or
        // block outbound with its fixed label.
        ProviderGraph providerGraph = new ProviderGraph(taggedOutbounds, null, null, null, auxiliaryOutbounds, 123);
        CanonicalProfile selectedProfile = selected.profile;
        TaggedOutbound selectedRoot = normalizeProfile(selectedProfile);
        String profileId = selectedProfile.profileId;
        String displayName = selectedProfile.displayName;
        List attributes = selectedProfile.tags;
        SourceEnvelope envelope = selectedProfile.source;
        // The result is one profile: the selected profile's id, display name, tags and source
        // wrapped around the normalized selected root, the parsed DNS and routing, and the
        // provider graph.
        List profiles = Z3.q_2.M(new CanonicalProfile(profileId, displayName, selectedRoot, dns, routing, providerGraph, attributes, envelope));
        return new SubscriptionImportResult(profiles, null, null, 30);
    }

    /**
     * Builds the share-link string the assembler imports for one proxy outbound, after checking
     * its keys against the type's allow list. Required fields missing or of the wrong kind fail at
     * the outbound path.
     */
    public final String buildShareLink(L4.x_2 outbound, String type, String path) {
        if (!proxyTypes.contains(type)) {
            SubscriptionJson.fail(JsonFailure.UNSUPPORTED_OUTBOUND, path + ".type");
            throw null;
        }
        switch (type) {
            case "shadowsocks": {
                LinkedHashSet allow = shadowsocksFields;
                rejectUnknownFields(outbound, allow, path, allow);
                String server = SubscriptionJson.requireString(outbound, "server", path);
                int serverPort = SubscriptionJson.requireInt(outbound, "server_port", path);
                String method = SubscriptionJson.requireString(outbound, "method", path);
                String password = SubscriptionJson.requireString(outbound, "password", path);
                // The userinfo is method:password in URL-safe base64 without padding, so a
                // password containing ':' still parses, since only the first ':' separates the
                // method.
                String encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(v4.u_2.q(method + ":" + password));
                return "ss://" + encoded + "@" + hostPort(serverPort, server);
            }
            case "trojan": {
                LinkedHashSet allow2 = trojanFields;
                rejectUnknownFields(outbound, allow2, path, allow2);
                String server2 = SubscriptionJson.requireString(outbound, "server", path);
                int serverPort2 = SubscriptionJson.requireInt(outbound, "server_port", path);
                String password2 = SubscriptionJson.requireString(outbound, "password", path);
                ArrayList params = new ArrayList();
                // trojan links carry the url-encoded password as userinfo and the transport and
                // TLS parameters after the '?'.
                appendTransportParams(outbound, path, params);
                return "trojan://" + urlEncode(password2) + "@" + hostPort(serverPort2, server2) + "?" + Z3.p_2.x0(params, "&", null, null, null, 62);
            }
            case "hysteria2": {
                LinkedHashSet allow3 = hysteria2Fields;
                rejectUnknownFields(outbound, allow3, path, allow3);
                String server3 = SubscriptionJson.requireString(outbound, "server", path);
                int serverPort3 = SubscriptionJson.requireInt(outbound, "server_port", path);
                String password3 = SubscriptionJson.requireString(outbound, "password", path);
                // hysteria2 requires a tls object and, through parseTls with false, refuses
                // Reality; transport keys are not allowed by its field list.
                Connection tls = parseTls(SubscriptionJson.requireObject(outbound, "tls", path), path + ".tls", false);
                String serverName = tls.serverName;
                if (serverName != null) {
                    ArrayList params2 = Z3.q_2.S(new String[]{"sni=" + urlEncode(serverName)});
                    Collection alpn = tls.alpn;
                    if (!alpn.isEmpty()) {
                        params2.add("alpn=" + urlEncode(Z3.p_2.x0(alpn, ",", null, null, null, 62)));
                    }
                    String fingerprint = tls.fingerprint;
                    if (fingerprint != null) {
                        params2.add("fp=" + urlEncode(fingerprint));
                    }
                    return "hysteria2://" + urlEncode(password3) + "@" + hostPort(serverPort3, server3) + "?" + Z3.p_2.x0(params2, "&", null, null, null, 62);
                }
                // A hysteria2 outbound without tls.server_name fails, because sni always leads its
                // parameters.
                SubscriptionJson.fail(JsonFailure.MISSING_JSON_FIELD, path + ".tls.server_name");
                throw null;
            }
            case "vless": {
                LinkedHashSet allow4 = vlessFields;
                rejectUnknownFields(outbound, allow4, path, allow4);
                String server4 = SubscriptionJson.requireString(outbound, "server", path);
                int serverPort4 = SubscriptionJson.requireInt(outbound, "server_port", path);
                String uuid = SubscriptionJson.requireString(outbound, "uuid", path);
                String flow = SubscriptionJson.optString(outbound, "flow", path);
                if (flow == null) {
                    flow = "";
                }
                // encryption=none always comes first; flow is added only when present and
                // non-empty, then the transport and TLS parameters follow.
                ArrayList params3 = Z3.q_2.S(new String[]{"encryption=none"});
                if (flow.length() > 0) {
                    params3.add("flow=" + urlEncode(flow));
                }
                appendTransportParams(outbound, path, params3);
                return "vless://" + urlEncode(uuid) + "@" + hostPort(serverPort4, server4) + "?" + Z3.p_2.x0(params3, "&", null, null, null, 62);
            }
            default:
                break;
        }
        // Reached only by a type that passed the proxyTypes check without matching any case above.
        SubscriptionJson.fail(JsonFailure.UNSUPPORTED_OUTBOUND, path + ".type");
        throw null;
    }
}
