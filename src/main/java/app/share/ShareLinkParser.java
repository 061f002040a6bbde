/*
 * Turns share-link text into normalized outbound profiles. parseHysteria2 handles a Hysteria2 URI,
 * parseVmess handles a vmess link whose payload is Base64 JSON, and parseTransport and
 * parseSecurity turn URI query parameters into stream and security settings. Every value is
 * checked before use: keys against whitelists, sizes against fixed caps, hosts through
 * normalizeHost, keys and passwords as canonical Base64. Every rejection goes through
 * SharedHelpers.toFailure with a ConfigError and a ParseSource that names where the problem was
 * found. parseXhttpOptions and parseDownloadSettings call each other for nested XHTTP JSON, and a
 * shared depth counter caps that recursion. Shared state is limited to the static key sets and
 * patterns built once in the static initializer, and no method writes to them.
 */
package app.share;

import L4.B_2;
import L4.u_2;
import L4.x_2;

import Z3.E_2;
import Z3.w_2;

import app.config.BbrProfile;
import app.config.KeyUsage;
import app.config.ConfigFormat;
import app.config.CongestionMode;
import app.config.EchForceQuery;
import app.config.FinalMaskSpec;
import app.config.GrpcSettings;
import app.config.HoppingPort;
import app.config.HttpHeader;
import app.config.HttpUpgradeSettings;
import app.config.Hysteria2Settings;
import app.config.HysteriaSettings;
import app.config.IntRangeSpec;
import app.config.MkcpSettings;
import app.config.MkcpTransport;
import app.config.MlDsa65VerifyKey;
import app.config.NoSecurity;
import app.config.PortRange;
import app.config.PortSpec;
import app.config.QuicParameters;
import app.config.RawSettings;
import app.config.RealityConfig;
import app.config.RemoteEndpoint;
import app.config.SalamanderSettings;
import app.config.SecretValue;
import app.config.SecuritySettings;
import app.config.LastSelectedContinuation;
import app.config.SinglePort;
import app.config.StreamSettings;
import app.config.InlineClientCertificate;
import app.config.TlsConfig;
import app.config.TlsFingerprint;
import app.config.DataPlacement;
import app.config.HttpMethod;
import app.config.VmessOutbound;
import app.config.VmessSecurity;
import app.config.WebSocketSettings;
import app.config.XPaddingMethod;
import app.config.XPaddingPlacement;
import app.config.XhttpDownloadSettings;
import app.config.XhttpExtra;
import app.config.XhttpMode;
import app.config.XhttpOptions;
import app.config.XhttpOutbound;
import app.config.XmuxSettings;

import app.cache.ValueConverter;
import app.json.JsonScanner;

import kotlin.NoWhenBranchMatchedException;

import app.outbound.ConfigError;
import app.outbound.ParseSource;

import app.text.TextChecks;

import app.tls.TlsFingerprints;

import app.uri.UriQuery;

import java.io.ByteArrayOutputStream;
import java.net.IDN;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ShareLinkParser {
    /**
     * Parser behind the second, full parse in parseJsonObject. It runs only after JsonScanner has
     * accepted the same text, so depth, size and duplicate-key limits are already enforced when it
     * sees the input.
     */
    public static final L4.q_2 jsonFormat = E_2.c(new ValueConverter(18));
    /**
     * parseSecurity accepts reality only when the transport kind is one of these three. Any other
     * kind, such as WEBSOCKET or MKCP, fails with INVALID_REALITY_SETTINGS before any reality
     * field is read.
     */
    public static final Set allowedTransports = Z3.l_2.x0(new TransportKind[]{TransportKind.RAW, TransportKind.XHTTP, TransportKind.GRPC});
    /**
     * The only keys parseHysteria2 accepts inside the quicParams object of the finalmask JSON. Any
     * other key fails through failFinalMask, even if the value is well formed.
     */
    public static final Set hysteriaAllowedKeys = Z3.l_2.x0(new String[]{"congestion", "debug", "bbrProfile"});
    /**
     * Query parameter names that would turn off certificate checks. rejectInsecureKeys fails when
     * any of them is present. parseHysteria2 tolerates them only with a value of 0 or false, and
     * then lists them among the accepted keys so requireOnly does not reject them.
     */
    public static final Set insecureKeys = Z3.l_2.x0(new String[]{"allowInsecure", "insecure", "skip-cert-verify",
            "tlsAllowInsecure"});
    /**
     * Combines insecureKeys with two more spellings. parseVmess checks this set before its
     * unknown-field check, so an insecure flag in a vmess payload is reported as
     * INSECURE_TLS_FORBIDDEN and not as an unknown field.
     */
    public static final LinkedHashSet forbiddenInsecureKeys = E_2.Q(ShareLinkParser.insecureKeys,
            (Iterable) Z3.l_2.x0(new String[]{"allow_insecure", "skipCertVerify"}));
    /**
     * Query keys that parseSecurity returns with a TLS result, so they count as consumed together
     * with security and the insecure spellings.
     */
    public static final LinkedHashSet tlsKnownKeys;
    /**
     * Query keys that parseSecurity returns with a reality result. Several spellings of the same
     * field appear (for example publicKey, public_key and public-key) because the lookups below
     * accept each of them.
     */
    public static final LinkedHashSet realityOptionalKeys;
    public static final Set xhttpKeys;
    public static final Set xhttpLimitKeys;
    public static final Set grpcKeys;
    public static final Set wsKeys;
    public static final Set httpUpgradeKeys;
    public static final Set kcpKeys;
    public static final Set tlsSettingsKeys;
    public static final Set certificateKeys;
    public static final Set realitySettingsKeys;
    /**
     * The patterns below are compiled once in the static initializer and shared by every call.
     * Only portRangePattern has its source text spelled out here.
     */
    public static final v4.l_2 uuidPattern;
    public static final v4.l_2 shortIdPattern;
    public static final v4.l_2 certHashPattern;
    public static final v4.l_2 base64Pattern;
    public static final v4.l_2 portRangePattern;
    public static final v4.l_2 headerNamePattern;

    static {
        // A four-entry set placed in both tlsKnownKeys and realityOptionalKeys, so TLS and reality
        // results report these keys as consumed.
        Set sharedKeys = Z3.l_2.x0(new String[]{"", "", "", ""});
        tlsKnownKeys = E_2.Q(sharedKeys,
                (Iterable) Z3.l_2.x0(new String[]{"alpn", "pinnedPeerCertSha256", "pinned_peer_cert_sha256", "",
                "verifyPeerCertByName", "verify_peer_cert_by_name", "", "echConfigList", "ech_config_list", ""}));
        realityOptionalKeys = E_2.Q(sharedKeys,
                (Iterable) Z3.l_2.x0(new String[]{"", "publicKey", "public_key", "public-key", "", "shortId",
                "short_id", "short-id", "", "spiderX", "spider_x", "spider-x", "", "",
                ""}));
        // The complete key whitelist for an XHTTP settings object in parseXhttpOptions.
        // parseTransport also returns it, together with type and net, as the consumed query keys
        // for an XHTTP link.
        xhttpKeys = Z3.l_2.x0(new String[]{"host", "path", "mode", "headers", "xPaddingBytes", "xPaddingObfsMode",
                "xPaddingKey", "xPaddingHeader", "xPaddingPlacement", "xPaddingMethod", "uplinkHTTPMethod",
                "sessionPlacement", "sessionKey", "seqPlacement", "seqKey", "uplinkDataPlacement", "uplinkDataKey",
                "uplinkChunkSize", "", "", "scMaxEachPostBytes", "scMinPostsIntervalMs",
                "scMaxBufferedPosts", "scStreamUpServerSecs", "serverMaxHeaderBytes", "", "downloadSettings",
                "extra"});
        // Keys allowed in the object handed to parseXmux. maxConcurrency and maxConnections are
        // both listed, but parseXmux refuses a config where both have a positive upper bound.
        xhttpLimitKeys = Z3.l_2.x0(new String[]{"maxConcurrency", "maxConnections", "cMaxReuseTimes", "hMaxRequestTimes",
                "hMaxReusableSecs", "hKeepAlivePeriod"});
        // The grpcSettings, wsSettings, httpupgradeSettings and kcpSettings whitelists below are
        // used only by parseDownloadSettings, each for the settings block of its network.
        grpcKeys = Z3.l_2.x0(new String[]{"authority", "serviceName", "multiMode", "idle_timeout", "health_check_timeout",
                "permit_without_stream", "initial_windows_size", "user_agent"});
        wsKeys = Z3.l_2.x0(new String[]{"host", "path", "headers", "acceptProxyProtocol", "heartbeatPeriod"});
        httpUpgradeKeys = Z3.l_2.x0(new String[]{"host", "path", "headers", "acceptProxyProtocol"});
        kcpKeys = Z3.l_2.x0(new String[]{"", "", "uplinkCapacity", "downlinkCapacity", "congestion", "readBufferSize",
                "writeBufferSize"});
        // Keys allowed in tlsSettings, certificate objects and realitySettings inside download
        // settings. Each block is checked before any of its values is read, so an unknown key
        // fails even when every known value is valid.
        tlsSettingsKeys = Z3.l_2.x0(new String[]{"serverName", "alpn", "enableSessionResumption", "disableSystemRoot", "minVersion",
                "maxVersion", "cipherSuites", "fingerprint", "rejectUnknownSni", "curvePreferences",
                "pinnedPeerCertSha256", "verifyPeerCertByName", "echConfigList", "echForceQuery", "certificates"});
        certificateKeys = Z3.l_2.x0(new String[]{"certificate", "key", "usage", "ocspStapling", "oneTimeLoading", "buildChain"});
        realitySettingsKeys = Z3.l_2.x0(new String[]{"serverName", "fingerprint", "password", "shortId", "spiderX", ""});
        uuidPattern = new v4.l_2("");
        shortIdPattern = new v4.l_2("");
        certHashPattern = new v4.l_2("");
        base64Pattern = new v4.l_2("");
        // Matches one number or two numbers joined by a dash. Group 1 holds the first number and
        // group 2 the optional second. For example, "10-20" gives groups 10 and 20, and "7" gives
        // 7 with an empty second group. A leading sign such as "-5" does not match.
        portRangePattern = new v4.l_2("^([0-9]+)(?:-([0-9]+))?$");
        headerNamePattern = new v4.l_2("");
    }

    /**
     * Returns null when the key is absent, so each caller decides whether the field is required.
     * When present, the element must not be a u_2 and must be a B_2 whose g() is true; anything
     * else fails with INVALID_VMESS_FIELD at the given source. readVmessScalar accepts a B_2
     * whatever g() returns, which is why port and alterId are read through it instead.
     */
    public static String readVmessString(x_2 object, String key, ParseSource source) {
        L4.k_2 element = (L4.k_2) object.get(key);
        if (element == null) {
            return null;
        }
        if (!(element instanceof u_2) && element instanceof B_2) {
            B_2 primitive = (B_2) element;
            if (primitive.g()) {
                return primitive.b();
            }
        }
        SharedHelpers.toFailure(ConfigError.INVALID_VMESS_FIELD, source);
        throw null;
    }

    /**
     * Splits an ALPN value on commas. A null or empty value yields the shared empty list w_2.Q and
     * not a fresh list. A part rejected by the Q check, or one holding an ISO control character,
     * fails with INVALID_TLS_SETTINGS at the query security source. For example, "h2,http/1.1"
     * yields two entries, and any bad entry rejects the whole value.
     */
    public static List parseAlpn(String value) {
        if (value != null && value.length() != 0) {
            List parts = v4.n_2.d0(value, new char[]{','});
            if (!parts.isEmpty()) {
                for (String part : (List<String>) parts) {
                    if (v4.n_2.Q(part)) {
                        SharedHelpers.toFailure(ConfigError.INVALID_TLS_SETTINGS, ParseSource.SOURCE_QUERY_SECURITY);
                        throw null;
                    }
                    for (int index = 0; index < part.length(); index++) {
                        if (Character.isISOControl(part.charAt(index))) {
                            SharedHelpers.toFailure(ConfigError.INVALID_TLS_SETTINGS, ParseSource.SOURCE_QUERY_SECURITY);
                            throw null;
                        }
                    }
                }
            }
            return parts;
        }
        return w_2.Q;
    }

    /**
     * Turns a comma-separated list of certificate hashes into normalized hex strings. An empty
     * split, a part rejected by the Q check, or a hash that fails certHashPattern after
     * normalization all fail with INVALID_TLS_SETTINGS. parseSecurity calls this for the
     * pinned-cert query keys and parseHysteria2 calls it for pinSHA256.
     */
    public static ArrayList parsePinnedSha256(String value) {
        List parts = v4.n_2.d0(value, new char[]{','});
        if (parts.isEmpty()) {
            failTls();
            throw null;
        }
        // Every part is checked before any is converted, so a later bad part cannot leave a
        // half-built list behind.
        if (!parts.isEmpty()) {
            Iterator iterator = parts.iterator();
            while (iterator.hasNext()) {
                if (v4.n_2.Q((String) iterator.next())) {
                    failTls();
                    throw null;
                }
            }
        }
        ArrayList hashes = new ArrayList<>(Z3.q_2.s(parts, 10));
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            // Colon-separated fingerprints are accepted and normalised to plain lowercase hex
            String stripped = v4.u_2.x((String) iterator.next(), ":", "");
            // Lowercasing with Locale.ROOT after the colons are removed makes "AB:CD…" and "abcd…"
            // produce the same stored hash, whatever the device locale.
            String hash = stripped.toLowerCase(Locale.ROOT);
            // The pattern sees only the normalized text, so colons and upper-case letters in the
            // input never reach it.
            if (!certHashPattern.e(hash)) {
                failTls();
                throw null;
            }
            hashes.add(hash);
        }
        return hashes;
    }

    /**
     * Builds the separate download-side connection from a nested settings object: host and port, a
     * network with its own transport block, and a security mode with its own block. Each nested
     * block is checked against its own whitelist before its values are read. The root keys are
     * checked last, against the four base keys plus the transport block name and the security
     * block name in use. Most failures report SOURCE_QUERY_XHTTP_DOWNLOAD_CHILD.
     */
    public static XhttpDownloadSettings parseDownloadSettings(x_2 settings, int depth) {
        ParseSource source = ParseSource.SOURCE_QUERY_XHTTP_DOWNLOAD_CHILD;
        // parseDownloadSettings and parseXhttpOptions call each other with depth + 1, and both
        // refuse a depth above 4. Starting from parseTransport at depth 1, an xhttp download block
        // reads its options at 2, their downloadSettings at 3, those options at 4, and a further
        // downloadSettings at 5 fails.
        if (depth > 4) {
            failXhttp(source);
            throw null;
        }
        String address = readString(settings, "address", source);
        if (address == null) {
            failXhttp(source);
            throw null;
        }
        // bracketed is false, so an address containing ':' must pass the IPv6 literal test, a
        // dotted numeric address must be a valid IPv4 address, and any other text goes through IDN
        // conversion. Loopback and unspecified addresses are rejected in every case.
        String host = normalizeHost(address, false, source);
        // readNonNegativeInt already fails on negative or non-integer values. The range test below
        // also requires 1 to 65535, so both 0 and 65536 fail.
        Integer port = readNonNegativeInt(settings, "port", source);
        if (port == null) {
            failXhttp(source);
            throw null;
        }
        int portValue = port.intValue();
        if (1 > portValue || portValue >= 65536) {
            // Clearing port sends an out-of-range value into the same failure as a missing port.
            port = null;
        }
        if (port == null) {
            failXhttp(source);
            throw null;
        }
        int validPort = port;
        String network = readString(settings, "network", source);
        if (network == null) {
            failXhttp(source);
            throw null;
        }
        // The network name is lowercased with Locale.ROOT, so "WebSocket" and "websocket" select
        // the same branch.
        String networkName = network.toLowerCase(Locale.ROOT);
        // The switch dispatches on hashCode, and each case then confirms the match with equals,
        // because different strings can share a hash. A hash with no case, or a case whose equals
        // test fails, ends in failXhttp.
        int networkHash = networkName.hashCode();
        List emptyList = w_2.Q;
        String defaultPath = "/";
        StreamSettings streamSettings;
        String settingsKey;
        // Labeled blocks route the cases. break rawCase runs the raw settings code, break kcpCase
        // the kcp code and break webSocketCase the ws code, while break builtCase and break
        // transportDone skip the branches that follow. A plain break out of the switch falls into
        // the xhttp settings code placed right after it.
        transportDone: {
            webSocketCase: {
                builtCase: {
                    kcpCase: {
                        rawCase: {
                            switch (networkHash) {
                                case -1041340268:
                                    {
                                        if (!networkName.equals("httpupgrade")) {
                                            failXhttp(source);
                                            throw null;
                                        }
                                        // An httpupgrade network requires an httpupgradeSettings
                                        // object. A missing object or a non-object value fails, so
                                        // the block cannot be left out.
                                        x_2 upgradeObject = readObject(settings, "httpupgradeSettings", source);
                                        if (upgradeObject == null) {
                                            failXhttp(source);
                                            throw null;
                                        }
                                        Iterable upgradeKeys = (Iterable) upgradeObject.Q.keySet();
                                        // The instanceof Collection test only shortcuts the empty
                                        // case. An empty object passes with no iteration, and any
                                        // other key set is walked in full. The same idiom repeats
                                        // for every whitelist check in this class.
                                        if (!(upgradeKeys instanceof Collection) || !((Collection) upgradeKeys).isEmpty()) {
                                            for (String key : (Iterable<String>) upgradeKeys) {
                                                if (!httpUpgradeKeys.contains(key)) {
                                                    failXhttp(source);
                                                    throw null;
                                                }
                                            }
                                        }
                                        String pathValue = readString(upgradeObject, "path", source);
                                        // A missing or empty path becomes "/", so the built
                                        // settings always carry a path.
                                        String path = pathValue != null && pathValue.length() != 0 ? pathValue : defaultPath;
                                        String hostHeader = readString(upgradeObject, "host", source);
                                        x_2 headersObject = readObject(upgradeObject, "headers", source);
                                        List headers;
                                        if (headersObject != null) {
                                            headers = parseHeaders(headersObject, source);
                                        } else {
                                            headers = null;
                                        }
                                        // A missing headers object becomes the shared empty list,
                                        // so HttpUpgradeSettings never receives null headers.
                                        List headerList = headers == null ? emptyList : headers;
                                        Boolean acceptProxy = readBoolean(upgradeObject, "acceptProxyProtocol", source);
                                        boolean acceptProxyProtocol = acceptProxy != null ? acceptProxy.booleanValue() : false;
                                        HttpUpgradeSettings upgradeSettings = new HttpUpgradeSettings(path, hostHeader, headerList, acceptProxyProtocol);
                                        // settingsKey records which block name this network used,
                                        // so the root-key check at the end allows exactly that
                                        // block and no other transport's block.
                                        settingsKey = "httpupgradeSettings";
                                        streamSettings = upgradeSettings;
                                        break transportDone;
                                    }
                                case -229565497:
                                    if (!networkName.equals("websocket")) {
                                        failXhttp(source);
                                        throw null;
                                    }
                                    break webSocketCase;
                                case 3804:
                                    if (!networkName.equals("")) {
                                        failXhttp(source);
                                        throw null;
                                    }
                                    break webSocketCase;
                                case 106008:
                                    if (!networkName.equals("")) {
                                        failXhttp(source);
                                        throw null;
                                    }
                                    break kcpCase;
                                case 112680:
                                    if (!networkName.equals("raw")) {
                                        failXhttp(source);
                                        throw null;
                                    }
                                    break rawCase;
                                case 114657:
                                    if (!networkName.equals("tcp")) {
                                        failXhttp(source);
                                        throw null;
                                    }
                                    break rawCase;
                                case 3181598:
                                    {
                                        if (!networkName.equals("")) {
                                            failXhttp(source);
                                            throw null;
                                        }
                                        settingsKey = "grpcSettings";
                                        x_2 grpcObject = readObject(settings, "grpcSettings", source);
                                        if (grpcObject == null) {
                                            failXhttp(source);
                                            throw null;
                                        }
                                        Iterable grpcObjectKeys = (Iterable) grpcObject.Q.keySet();
                                        if (!(grpcObjectKeys instanceof Collection) || !((Collection) grpcObjectKeys).isEmpty()) {
                                            for (String key : (Iterable<String>) grpcObjectKeys) {
                                                if (!grpcKeys.contains(key)) {
                                                    failXhttp(source);
                                                    throw null;
                                                }
                                            }
                                        }
                                        String serviceNameValue = readString(grpcObject, "serviceName", source);
                                        // A missing serviceName becomes empty text. The three
                                        // numeric fields go through readInt, which accepts any
                                        // int-range value including negatives, unlike the port
                                        // read above.
                                        String serviceName = serviceNameValue == null ? "" : serviceNameValue;
                                        String authority = readString(grpcObject, "authority", source);
                                        Boolean multiModeValue = readBoolean(grpcObject, "multiMode", source);
                                        boolean multiMode = multiModeValue != null ? multiModeValue.booleanValue() : false;
                                        Integer idleTimeout = readInt(grpcObject, "idle_timeout");
                                        Integer healthCheckTimeout = readInt(grpcObject, "health_check_timeout");
                                        Boolean permitValue = readBoolean(grpcObject, "permit_without_stream", source);
                                        boolean permitWithoutStream = permitValue != null ? permitValue.booleanValue() : false;
                                        Integer initialWindowsSize = readInt(grpcObject, "initial_windows_size");
                                        String userAgent = readString(grpcObject, "user_agent", source);
                                        streamSettings = new GrpcSettings(serviceName, authority, multiMode, idleTimeout, healthCheckTimeout, permitWithoutStream, initialWindowsSize, userAgent);
                                        break builtCase;
                                    }
                                case 3353227:
                                    if (!networkName.equals("")) {
                                        failXhttp(source);
                                        throw null;
                                    }
                                    break kcpCase;
                                case 114035968:
                                    if (!networkName.equals("")) {
                                        failXhttp(source);
                                        throw null;
                                    }
                                    break;
                                case 404948642:
                                    if (!networkName.equals("splithttp")) {
                                        failXhttp(source);
                                        throw null;
                                    }
                                    break;
                                default:
                                    failXhttp(source);
                                    throw null;
                            }
                            // Both xhttp spellings share this code. Passing depth + 1 keeps the
                            // nested options under the same recursion cap as this call.
                            settingsKey = "xhttpSettings";
                            x_2 xhttpObject = readObject(settings, "xhttpSettings", source);
                            if (xhttpObject == null) {
                                failXhttp(source);
                                throw null;
                            }
                            XhttpOptions xhttpOptions = parseXhttpOptions(xhttpObject, depth + 1, source);
                            // The options object goes through validateXhttpOptions inside
                            // parseXhttpOptions before it is wrapped here.
                            streamSettings = new XhttpOutbound(xhttpOptions);
                            break builtCase;
                        }
                        // Raw and tcp both arrive here. Their block may hold only
                        // acceptProxyProtocol, and a missing flag counts as false.
                        settingsKey = "rawSettings";
                        x_2 rawObject = readObject(settings, "rawSettings", source);
                        if (rawObject == null) {
                            failXhttp(source);
                            throw null;
                        }
                        Iterable rawKeys = (Iterable) rawObject.Q.keySet();
                        if (!(rawKeys instanceof Collection) || !((Collection) rawKeys).isEmpty()) {
                            for (String key : (Iterable<String>) rawKeys) {
                                if (!n4.k_2.a(key, "acceptProxyProtocol")) {
                                    failXhttp(source);
                                    throw null;
                                }
                            }
                        }
                        Boolean acceptProxy = readBoolean(rawObject, "acceptProxyProtocol", source);
                        boolean acceptProxyProtocol = acceptProxy != null ? acceptProxy.booleanValue() : false;
                        streamSettings = new RawSettings(acceptProxyProtocol);
                        break builtCase;
                    }
                    // Both kcp spellings land here. Every listed field is optional, so absent
                    // values stay null in MkcpSettings instead of taking defaults chosen here.
                    settingsKey = "kcpSettings";
                    x_2 kcpObject = readObject(settings, "kcpSettings", source);
                    if (kcpObject == null) {
                        failXhttp(source);
                        throw null;
                    }
                    Iterable kcpObjectKeys = (Iterable) kcpObject.Q.keySet();
                    if (!(kcpObjectKeys instanceof Collection) || !((Collection) kcpObjectKeys).isEmpty()) {
                        for (String key : (Iterable<String>) kcpObjectKeys) {
                            if (!kcpKeys.contains(key)) {
                                failXhttp(source);
                                throw null;
                            }
                        }
                    }
                    Integer firstKcpValue = readInt(kcpObject, "");
                    Integer secondKcpValue = readInt(kcpObject, "");
                    Integer uplinkCapacity = readInt(kcpObject, "uplinkCapacity");
                    Integer downlinkCapacity = readInt(kcpObject, "downlinkCapacity");
                    // congestion is passed on as a nullable Boolean, so an absent flag stays
                    // distinct from an explicit false.
                    Boolean congestion = readBoolean(kcpObject, "congestion", source);
                    Integer readBufferSize = readInt(kcpObject, "readBufferSize");
                    Integer writeBufferSize = readInt(kcpObject, "writeBufferSize");
                    MkcpSettings mkcpSettings = new MkcpSettings(firstKcpValue, secondKcpValue, uplinkCapacity, downlinkCapacity, congestion, readBufferSize, writeBufferSize);
                    streamSettings = new MkcpTransport(mkcpSettings);
                }
                // Reached after the kcp code has built its settings. It jumps past the websocket
                // code, which the grpc, xhttp and raw paths also skip through builtCase.
                break transportDone;
            }
            // Both websocket spellings arrive here. The wsSettings block is required and follows
            // the httpupgrade rules, plus an optional heartbeatPeriod read with readInt.
            x_2 wsObject = readObject(settings, "wsSettings", source);
            if (wsObject == null) {
                failXhttp(source);
                throw null;
            }
            Iterable wsObjectKeys = (Iterable) wsObject.Q.keySet();
            if (!(wsObjectKeys instanceof Collection) || !((Collection) wsObjectKeys).isEmpty()) {
                for (String key : (Iterable<String>) wsObjectKeys) {
                    if (!wsKeys.contains(key)) {
                        failXhttp(source);
                        throw null;
                    }
                }
            }
            String pathValue = readString(wsObject, "path", source);
            String path = pathValue != null && pathValue.length() != 0 ? pathValue : defaultPath;
            String hostHeader = readString(wsObject, "host", source);
            x_2 headersObject = readObject(wsObject, "headers", source);
            ArrayList headers;
            if (headersObject != null) {
                headers = parseHeaders(headersObject, source);
            } else {
                headers = null;
            }
            List headerList = headers == null ? emptyList : headers;
            Boolean acceptProxy = readBoolean(wsObject, "acceptProxyProtocol", source);
            boolean acceptProxyProtocol = acceptProxy != null ? acceptProxy.booleanValue() : false;
            Integer heartbeatPeriod = readInt(wsObject, "heartbeatPeriod");
            WebSocketSettings webSocketSettings = new WebSocketSettings(path, hostHeader, headerList, acceptProxyProtocol, heartbeatPeriod);
            settingsKey = "wsSettings";
            streamSettings = webSocketSettings;
        }
        // security is required and, like network, is lowercased and dispatched by hash. Only tls,
        // none and reality build settings; any other name fails.
        String security = readString(settings, "security", source);
        if (security == null) {
            failXhttp(source);
            throw null;
        }
        String securityName = security.toLowerCase(Locale.ROOT);
        int securityHash = securityName.hashCode();
        String securityKey;
        SecuritySettings securitySettings;
        // The nested hash tests confirm their matches by equals: 114939 is accepted only as "tls",
        // 3387192 only as "none" and 1080652368 only as "reality".
        if (securityHash != 114939) {
            if (securityHash != 3387192) {
                if (securityHash != 1080652368 || !securityName.equals("reality")) {
                    failXhttp(source);
                    throw null;
                }
                x_2 realityObject = readObject(settings, "realitySettings", source);
                if (realityObject == null) {
                    failXhttp(source);
                    throw null;
                }
                Iterable realityKeys = (Iterable) realityObject.Q.keySet();
                if (!(realityKeys instanceof Collection) || !((Collection) realityKeys).isEmpty()) {
                    for (String key : (Iterable<String>) realityKeys) {
                        if (!realitySettingsKeys.contains(key)) {
                            failXhttp(source);
                            throw null;
                        }
                    }
                }
                // The password is required and must be canonical unpadded Base64url decoding to
                // exactly 32 bytes. A badly encoded password reports INVALID_REALITY_SETTINGS,
                // while a missing one reports the general XHTTP error.
                String password = readString(realityObject, "password", source);
                if (password == null) {
                    failXhttp(source);
                    throw null;
                }
                if (decodeBase64Url(32, password) == null) {
                    ParseSource realitySource = ParseSource.SOURCE_QUERY_XHTTP_DOWNLOAD_CHILD;
                    SharedHelpers.toFailure(ConfigError.INVALID_REALITY_SETTINGS, realitySource);
                    throw null;
                }
                // The optional verify key follows the same canonical rule but must decode to
                // exactly 1952 bytes. It is kept in its text form inside a SecretValue.
                String verifyKeyText = readString(realityObject, "", source);
                MlDsa65VerifyKey verifyKey;
                if (verifyKeyText != null) {
                    if (decodeBase64Url(1952, verifyKeyText) == null) {
                        ParseSource realitySource = ParseSource.SOURCE_QUERY_XHTTP_DOWNLOAD_CHILD;
                        SharedHelpers.toFailure(ConfigError.INVALID_REALITY_SETTINGS, realitySource);
                        throw null;
                    }
                    SecretValue verifySecret = new SecretValue(verifyKeyText);
                    verifyKey = new MlDsa65VerifyKey(verifySecret);
                } else {
                    verifyKey = null;
                }
                String shortId = readString(realityObject, "shortId", source);
                if (shortId == null) {
                    failXhttp(source);
                    throw null;
                }
                // The shortId is required, at most 16 characters long and even in length, and must
                // match shortIdPattern. For example, "a1b2" passes the length tests (4 ≤ 16 and
                // even), while "abc" fails because 3 is odd.
                if (shortId.length() > 16 || shortId.length() % 2 != 0 || !shortIdPattern.e(shortId)) {
                    ParseSource realitySource = ParseSource.SOURCE_QUERY_XHTTP_DOWNLOAD_CHILD;
                    SharedHelpers.toFailure(ConfigError.INVALID_REALITY_SETTINGS, realitySource);
                    throw null;
                }
                String spiderX = readString(realityObject, "spiderX", source);
                if (spiderX == null) {
                    failXhttp(source);
                    throw null;
                }
                // spiderX is required here, with no default. It must pass the f0 test against '/'
                // and contain no ISO control characters.
                if (!v4.n_2.f0(spiderX, '/')) {
                    ParseSource realitySource = ParseSource.SOURCE_QUERY_XHTTP_DOWNLOAD_CHILD;
                    SharedHelpers.toFailure(ConfigError.INVALID_REALITY_SETTINGS, realitySource);
                    throw null;
                }
                for (int index = 0; index < spiderX.length(); index++) {
                    if (Character.isISOControl(spiderX.charAt(index))) {
                        ParseSource realitySource = ParseSource.SOURCE_QUERY_XHTTP_DOWNLOAD_CHILD;
                        SharedHelpers.toFailure(ConfigError.INVALID_REALITY_SETTINGS, realitySource);
                        throw null;
                    }
                }
                // serverName and fingerprint are both required in this block. parseSecurity, by
                // contrast, falls back to "chrome" when no fingerprint is given.
                String serverName = readString(realityObject, "serverName", source);
                if (serverName == null) {
                    failXhttp(source);
                    throw null;
                }
                String fingerprintName = readString(realityObject, "fingerprint", source);
                if (fingerprintName == null) {
                    failXhttp(source);
                    throw null;
                }
                // An unknown fingerprint name gives null from TlsFingerprints.find and is reported
                // as a reality error, not a general XHTTP error.
                TlsFingerprint fingerprint = TlsFingerprints.find(fingerprintName);
                if (fingerprint == null) {
                    ParseSource realitySource = ParseSource.SOURCE_QUERY_XHTTP_DOWNLOAD_CHILD;
                    SharedHelpers.toFailure(ConfigError.INVALID_REALITY_SETTINGS, realitySource);
                    throw null;
                }
                SecretValue passwordSecret = new SecretValue(password);
                // The shortId is lowercased only when stored, after the pattern test has run on
                // the text as given.
                String shortIdLower = shortId.toLowerCase(Locale.ROOT);
                securitySettings = new RealityConfig(serverName, fingerprint, passwordSecret, shortIdLower, spiderX, verifyKey);
                securityKey = "realitySettings";
            } else {
                if (!securityName.equals("none")) {
                    failXhttp(source);
                    throw null;
                }
                // With none, securityKey stays null, so the root-key check allows no security
                // block at all. A leftover tlsSettings or realitySettings object then fails.
                securitySettings = NoSecurity.INSTANCE;
                securityKey = null;
            }
        } else {
            if (!securityName.equals("tls")) {
                failXhttp(source);
                throw null;
            }
            securityKey = "tlsSettings";
            x_2 tlsObject = readObject(settings, "tlsSettings", source);
            if (tlsObject == null) {
                failXhttp(source);
                throw null;
            }
            // The tlsSettings keys are checked against tlsSettingsKeys before any value is read.
            Iterable tlsKeys = (Iterable) tlsObject.Q.keySet();
            if (!(tlsKeys instanceof Collection) || !((Collection) tlsKeys).isEmpty()) {
                for (String key : (Iterable<String>) tlsKeys) {
                    if (!tlsSettingsKeys.contains(key)) {
                        failXhttp(source);
                        throw null;
                    }
                }
            }
            // pinnedPeerCertSha256 and verifyPeerCertByName may each be a single string or an
            // array of strings. Each entry is split on commas and all pieces are joined in order,
            // so ["a,b","c"] becomes [a, b, c].
            Iterable pinnedValues = readStringList(tlsObject, "pinnedPeerCertSha256");
            ArrayList pinned;
            if (pinnedValues != null) {
                pinned = new ArrayList<>();
                for (String value : (Iterable<String>) pinnedValues) {
                    Z3.u_2.i0(pinned, v4.n_2.d0(value, new char[]{','}));
                }
            } else {
                pinned = null;
            }
            List pinnedList = pinned == null ? emptyList : pinned;
            Iterable verifyValues = readStringList(tlsObject, "verifyPeerCertByName");
            ArrayList verifyNames;
            if (verifyValues != null) {
                verifyNames = new ArrayList<>();
                for (String value : (Iterable<String>) verifyValues) {
                    Z3.u_2.i0(verifyNames, v4.n_2.d0(value, new char[]{','}));
                }
            } else {
                verifyNames = null;
            }
            List verifyNameList = verifyNames == null ? emptyList : verifyNames;
            String serverName = readString(tlsObject, "serverName", source);
            // In this block alpn must be a JSON array of strings. A comma-separated string, as
            // accepted in the query form, fails in readStringArray.
            ArrayList alpn = readStringArray(tlsObject, "alpn");
            List alpnList = alpn == null ? emptyList : alpn;
            String fingerprint = readString(tlsObject, "fingerprint", source);
            Boolean resumptionValue = readBoolean(tlsObject, "enableSessionResumption", source);
            boolean enableSessionResumption = resumptionValue != null ? resumptionValue.booleanValue() : false;
            Boolean systemRootValue = readBoolean(tlsObject, "disableSystemRoot", source);
            boolean disableSystemRoot = systemRootValue != null ? systemRootValue.booleanValue() : false;
            String minVersion = readString(tlsObject, "minVersion", source);
            String maxVersion = readString(tlsObject, "maxVersion", source);
            String cipherSuites = readString(tlsObject, "cipherSuites", source);
            Boolean rejectSniValue = readBoolean(tlsObject, "rejectUnknownSni", source);
            boolean rejectUnknownSni = rejectSniValue != null ? rejectSniValue.booleanValue() : false;
            ArrayList curves = readStringArray(tlsObject, "curvePreferences");
            List curvePreferences = curves == null ? emptyList : curves;
            String echConfigList = readString(tlsObject, "echConfigList", source);
            // echForceQuery is matched case-sensitively against full, half and none, with no
            // lowercasing, so "FULL" fails. An absent value stays null.
            String echForceQueryText = readString(tlsObject, "echForceQuery", source);
            EchForceQuery echForceQuery;
            if (echForceQueryText != null) {
                int queryHash = echForceQueryText.hashCode();
                if (queryHash != 3154575) {
                    if (queryHash != 3194931) {
                        if (queryHash != 3387192 || !echForceQueryText.equals("none")) {
                            failXhttp(source);
                            throw null;
                        }
                        echForceQuery = EchForceQuery.NONE;
                    } else {
                        if (!echForceQueryText.equals("half")) {
                            failXhttp(source);
                            throw null;
                        }
                        echForceQuery = EchForceQuery.HALF;
                    }
                } else {
                    if (!echForceQueryText.equals("full")) {
                        failXhttp(source);
                        throw null;
                    }
                    echForceQuery = EchForceQuery.FULL;
                }
            } else {
                echForceQuery = null;
            }
            ParseSource certSource = ParseSource.SOURCE_QUERY_XHTTP_DOWNLOAD_CHILD;
            // certificates is optional, but when present it must be an array. Every element must
            // be an object using only certificateKeys.
            L4.k_2 certificatesElement = (L4.k_2) tlsObject.get("certificates");
            Iterable certificateElements;
            if (certificatesElement != null) {
                L4.e_2 certificatesArray;
                if (certificatesElement instanceof L4.e_2) {
                    certificatesArray = (L4.e_2) certificatesElement;
                } else {
                    certificatesArray = null;
                }
                if (certificatesArray == null) {
                    failXhttp(certSource);
                    throw null;
                }
                certificateElements = Z3.p_2.K0(certificatesArray);
            } else {
                certificateElements = null;
            }
            ArrayList certificates;
            if (certificateElements != null) {
                int capacity = Z3.q_2.s(certificateElements, 10);
                certificates = new ArrayList<>(capacity);
                for (L4.k_2 element : (Iterable<L4.k_2>) certificateElements) {
                    x_2 certObject;
                    if (element instanceof x_2) {
                        certObject = (x_2) element;
                    } else {
                        certObject = null;
                    }
                    if (certObject == null) {
                        failXhttp(source);
                        throw null;
                    }
                    Iterable certKeys = (Iterable) certObject.Q.keySet();
                    if (!(certKeys instanceof Collection) || !((Collection) certKeys).isEmpty()) {
                        for (String key : (Iterable<String>) certKeys) {
                            if (!certificateKeys.contains(key)) {
                                failXhttp(source);
                                throw null;
                            }
                        }
                    }
                    // certificate must be an array of strings. key is optional but may hold at
                    // most one entry; that entry, or empty text when there is none, becomes the
                    // SecretValue.
                    ArrayList certificateLines = readStringArray(certObject, "certificate");
                    if (certificateLines == null) {
                        failXhttp(source);
                        throw null;
                    }
                    List keyLines = readStringArray(certObject, "key");
                    if (keyLines == null) {
                        keyLines = emptyList;
                    }
                    if (keyLines.size() > 1) {
                        failXhttp(source);
                        throw null;
                    }
                    // usage is required and must be exactly verify, encipherment or issue, in
                    // lower case. Any other text fails.
                    String usageText = readString(certObject, "usage", source);
                    if (usageText == null) {
                        failXhttp(source);
                        throw null;
                    }
                    int usageHash = usageText.hashCode();
                    KeyUsage usage;
                    if (usageHash != -819951495) {
                        if (usageHash != -290321582) {
                            if (usageHash != 100509913 || !usageText.equals("issue")) {
                                failXhttp(source);
                                throw null;
                            }
                            usage = KeyUsage.ISSUE;
                        } else {
                            if (!usageText.equals("encipherment")) {
                                failXhttp(source);
                                throw null;
                            }
                            usage = KeyUsage.ENCIPHERMENT;
                        }
                    } else {
                        if (!usageText.equals("verify")) {
                            failXhttp(source);
                            throw null;
                        }
                        usage = KeyUsage.VERIFY;
                    }
                    String keyText = (String) Z3.p_2.E0(keyLines);
                    if (keyText == null) {
                        keyText = "";
                    }
                    SecretValue keySecret = new SecretValue(keyText);
                    // ocspStapling goes through readLong and defaults to 0. The two flags below
                    // default to false when absent.
                    Long ocspValue = readLong(certObject, "ocspStapling");
                    long ocspStapling = ocspValue != null ? ocspValue.longValue() : 0L;
                    Boolean oneTimeValue = readBoolean(certObject, "oneTimeLoading", source);
                    boolean oneTimeLoading = oneTimeValue != null ? oneTimeValue.booleanValue() : false;
                    Boolean buildChainValue = readBoolean(certObject, "buildChain", source);
                    boolean buildChain = buildChainValue != null ? buildChainValue.booleanValue() : false;
                    certificates.add(new InlineClientCertificate(certificateLines, keySecret, usage, ocspStapling, oneTimeLoading, buildChain));
                }
            } else {
                certificates = null;
            }
            List certificateList = certificates == null ? emptyList : certificates;
            // Absent list-valued TLS fields are replaced with the shared empty list before
            // construction, so TlsConfig receives non-null lists for alpn, pins, names and
            // certificates.
            securitySettings = new TlsConfig(serverName, alpnList, fingerprint, enableSessionResumption, disableSystemRoot, minVersion, maxVersion, cipherSuites, rejectUnknownSni, curvePreferences, pinnedList, verifyNameList, echConfigList, echForceQuery, certificateList);
        }
        // The root keys are checked last because the allowed set depends on which branches ran.
        // For a ws network with tls, the set is address, port, network, security, wsSettings and
        // tlsSettings.
        Set allowedRootKeys = E_2.Q(Z3.l_2.x0(new String[]{"address", "port", "network", "security", settingsKey}),
                securityKey != null ? Z3.q_2.M(securityKey) : emptyList);
        Iterable rootKeys = (Iterable) settings.Q.keySet();
        if (!(rootKeys instanceof Collection) || !((Collection) rootKeys).isEmpty()) {
            for (String key : (Iterable<String>) rootKeys) {
                if (!allowedRootKeys.contains(key)) {
                    failXhttp(source);
                    throw null;
                }
            }
        }
        return new XhttpDownloadSettings(host, validPort, streamSettings, securitySettings);
    }

    /**
     * Splits the text into host and port, falling back to defaultPort when the text has no port
     * and defaultPort is non-null. The port must then parse in 1 to 65535. For example,
     * "example.com:8443" gives host example.com and port 8443, and a missing port with a null
     * default fails inside splitHostPort.
     */
    public static RemoteEndpoint parseEndpoint(String hostPort, Integer defaultPort) {
        HostAndPortText parts = splitHostPort(hostPort, defaultPort);
        ParseSource source = ParseSource.SOURCE_PORT;
        int port = parsePort(parts.portText, source);
        return new RemoteEndpoint(parts.host, port);
    }

    /**
     * Turns a JSON headers object into HttpHeader values, keeping entry order. More than 128
     * entries fail before any header is read. Each name must match headerNamePattern, and each
     * value must be a B_2 whose g() is true, at most 65536 characters, free of CR, LF and NUL.
     * Values are wrapped as SecretValue.
     */
    public static ArrayList parseHeaders(x_2 headersObject, ParseSource source) {
        Map entries = headersObject.Q;
        if (entries.size() > 128) {
            failXhttp(source);
            throw null;
        }
        HashSet seen = new HashSet<>();
        Iterable entrySet = (Iterable) entries.entrySet();
        ArrayList headers = new ArrayList<>(Z3.q_2.s(entrySet, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
            String key = (String) entry.getKey();
            L4.k_2 value = (L4.k_2) entry.getValue();
            if (!headerNamePattern.e(key)) {
                failXhttp(source);
                throw null;
            }
            // The Host header and case-insensitive duplicates are rejected
            if (!key.equalsIgnoreCase("host")) {
                // The seen set holds lower-cased names, so "X-Token" followed by "x-token" fails
                // on the second. Exact duplicates are already rejected in parseJsonObject when the
                // object came from text.
                if (seen.add(key.toLowerCase(Locale.ROOT))) {
                    B_2 primitive;
                    if (value instanceof B_2) {
                        primitive = (B_2) value;
                    } else {
                        primitive = null;
                    }
                    if (primitive == null || !primitive.g()) {
                        failXhttp(source);
                        throw null;
                    }
                    String text = primitive.b();
                    if (text.length() > 65536) {
                        failXhttp(source);
                        throw null;
                    }
                    for (int index = 0; index < text.length(); index++) {
                        char ch = text.charAt(index);
                        // CR, LF and NUL are refused so that a value cannot end its header line
                        // and begin another.
                        if (ch == '\r' || ch == '\n' || ch == '\0') {
                            failXhttp(source);
                            throw null;
                        }
                    }
                    headers.add(new HttpHeader(key, new SecretValue(text)));
                    // Valid headers jump back to the loop. A Host header and a case-insensitive
                    // duplicate both fall out of the if blocks into the failure below.
                    continue;
                }
            }
            failXhttp(source);
            throw null;
        }
        return headers;
    }

    public static NormalizedDirectProfile parseHysteria2(String uri) {
        // debug stays false unless the finalmask quicParams object supplies a debug value of
        // "true".
        boolean debug = false;
        String scheme = v4.n_2.k0(uri, ':', uri).toLowerCase(Locale.ROOT);
        RawParts parts = splitUri(uri, scheme);
        // Any of these keys fails at once with UNSUPPORTED_FINALMASK. They also appear in the
        // requireOnly whitelist below, but a query containing one never gets that far.
        Set unsupportedKeys = Z3.l_2.x0(new String[]{"packetSize", "packet-size", "bbrProfile", "bbr-profile", "realm", "",
                "mkcp-legacy"});
        UriQuery query = parts.query;
        LinkedHashMap params = query.params;
        Iterable paramKeys = (Iterable) params.keySet();
        if (!(paramKeys instanceof Collection) || !((Collection) paramKeys).isEmpty()) {
            for (String key : (Iterable<String>) paramKeys) {
                if (unsupportedKeys.contains(key)) {
                    SharedHelpers.toFailure(ConfigError.UNSUPPORTED_FINALMASK, ParseSource.SOURCE_QUERY_HYSTERIA_OBFS);
                    throw null;
                }
            }
        }
        Iterable insecureKeyList = (Iterable) insecureKeys;
        List insecureAliases = Z3.p_2.K0(insecureKeyList);
        ParseSource securitySource = ParseSource.SOURCE_QUERY_SECURITY;
        // query.firstOf looks up the insecure spellings, taking its ParseSource for reporting.
        String insecureValue = query.firstOf(insecureAliases, securitySource);
        if (insecureValue != null) {
            // Only an explicit "0" or "false" is tolerated for the insecure flags
            Set disabledValues = Z3.l_2.x0(new String[]{"0", "false"});
            if (!disabledValues.contains(insecureValue.toLowerCase(Locale.ROOT))) {
                rejectInsecureKeys(query);
            }
        }
        String securityValue = (String) params.get("security");
        String securityName;
        if (securityValue != null) {
            securityName = securityValue.toLowerCase(Locale.ROOT);
        } else {
            securityName = null;
        }
        // An absent security value is allowed and means TLS. Any explicit value other than tls, in
        // any case, fails with INVALID_HYSTERIA2_SETTINGS.
        if (securityName != null && !securityName.equals("tls")) {
            SharedHelpers.toFailure(ConfigError.INVALID_HYSTERIA2_SETTINGS, securitySource);
            throw null;
        }
        List typeAliases = Z3.q_2.N(new String[]{"type", "net"});
        ParseSource transportSource = ParseSource.SOURCE_QUERY_TRANSPORT;
        String transportValue = query.firstOf(typeAliases, transportSource);
        String transportName;
        if (transportValue != null) {
            transportName = transportValue.toLowerCase(Locale.ROOT);
        } else {
            transportName = null;
        }
        // Hysteria2 runs over UDP, so the only transport value accepted, under either alias, is
        // udp in any case. No value at all is also fine.
        if (transportName != null && !transportName.equals("udp")) {
            SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, transportSource);
            throw null;
        }
        String authority = parts.main;
        int atIndex = v4.n_2.S(authority, '@', 0, 6);
        String userInfo;
        // Text before the '@' counts as userinfo only when the '@' is past index 0. A leading '@'
        // leaves the authority unsplit, and no userinfo is taken from it.
        if (atIndex > 0) {
            userInfo = authority.substring(0, atIndex);
        } else {
            userInfo = null;
        }
        if (atIndex > 0) {
            authority = authority.substring(atIndex + 1);
        }
        String hostPart = trimTrailingSlash(authority);
        List authAliases = Z3.q_2.N(new String[]{"auth", "password"});
        ParseSource authSource = ParseSource.SOURCE_AUTH;
        String password = query.firstOf(authAliases, authSource);
        // Giving the password both in the userinfo and through the auth or password query
        // parameter is ambiguous and fails. Exactly one source must provide it.
        if (userInfo != null && password != null) {
            SharedHelpers.toFailure(ConfigError.AMBIGUOUS_URI_ALIAS, authSource);
            throw null;
        }
        if (userInfo != null) {
            // The userinfo is percent-decoded here. Query values were already decoded by splitUri,
            // so both sources produce decoded text.
            password = percentDecode(userInfo, authSource);
        } else if (password == null) {
            SharedHelpers.toFailure(ConfigError.MISSING_CREDENTIAL, authSource);
            throw null;
        }
        // An empty password fails even when given explicitly, for example an auth parameter with
        // nothing after the '='.
        if (password.length() == 0) {
            SharedHelpers.toFailure(ConfigError.MISSING_CREDENTIAL, authSource);
            throw null;
        }
        // 443 is the default when no port is given. The port text may be a comma-separated list of
        // ports and ranges, which is split below.
        HostAndPortText hostPort = splitHostPort(hostPart, 443);
        char[] separators = {','};
        Iterable portParts = v4.n_2.d0(hostPort.portText, separators);
        int capacity = Z3.q_2.s(portParts, 10);
        ArrayList ranges = new ArrayList<>(capacity);
        // Each part is either one port or two ports joined by a dash. "20000-30000" gives one
        // range. "-5" and "10-" fail because the dash sits at the first or last position, "1-2-3"
        // fails on the second dash, and "300-200" fails because start > end.
        for (String portPart : (Iterable<String>) portParts) {
            if (v4.n_2.Q(portPart)) {
                SharedHelpers.toFailure(ConfigError.INVALID_PORT_SET, ParseSource.SOURCE_PORT);
                throw null;
            }
            int dashIndex = v4.n_2.N(portPart, '-', 0, 6);
            PortRange range;
            if (dashIndex >= 0) {
                if (dashIndex == 0 || dashIndex == v4.n_2.K(portPart)) {
                    SharedHelpers.toFailure(ConfigError.INVALID_PORT_SET, ParseSource.SOURCE_PORT);
                    throw null;
                }
                int afterDash = dashIndex + 1;
                if (v4.n_2.N(portPart, '-', afterDash, 4) >= 0) {
                    SharedHelpers.toFailure(ConfigError.INVALID_PORT_SET, ParseSource.SOURCE_PORT);
                    throw null;
                }
                debug = false;
                String startText = portPart.substring(0, dashIndex);
                ParseSource portSource = ParseSource.SOURCE_PORT;
                int start = parsePort(startText, portSource);
                String endText = portPart.substring(afterDash);
                int end = parsePort(endText, portSource);
                if (start > end) {
                    SharedHelpers.toFailure(ConfigError.INVALID_PORT_SET, portSource);
                    throw null;
                }
                range = new PortRange(start, end);
            } else {
                int single = parsePort(portPart, ParseSource.SOURCE_PORT);
                range = new PortRange(single, single);
            }
            ranges.add(range);
        }
        // An empty set of ranges is refused here, so the range list used below always has at least
        // one element.
        if (ranges.isEmpty()) {
            SharedHelpers.toFailure(ConfigError.INVALID_PORT_SET, ParseSource.SOURCE_PORT);
            throw null;
        }
        PortSpec portSpec;
        // One range whose ends are equal becomes a SinglePort. Anything else is a HoppingPort
        // whose main port is the start of the first range. For example, "443" gives SinglePort
        // 443, while "443,8443" and "20000-30000" give hopping ports with main ports 443 and
        // 20000.
        if (ranges.size() == 1 && ((PortRange) Z3.p_2.D0(ranges)).from == ((PortRange) Z3.p_2.D0(ranges)).to) {
            int singlePort = ((PortRange) Z3.p_2.D0(ranges)).from;
            portSpec = new SinglePort(singlePort);
        } else {
            int firstPort = ((PortRange) Z3.p_2.r0(ranges)).from;
            portSpec = new HoppingPort(firstPort, ranges);
        }
        int mainPort = portSpec.port();
        String host = hostPort.host;
        RemoteEndpoint endpoint = new RemoteEndpoint(host, mainPort);
        List hopAliases = Z3.q_2.N(new String[]{"hopInterval", "hop_interval", "hop-interval"});
        ParseSource hopSource = ParseSource.SOURCE_QUERY_HYSTERIA_INTERVAL;
        String hopInterval = query.firstOf(hopAliases, hopSource);
        IntRangeSpec hopRange;
        // A hop interval applies only to a hopping port. When given it must match
        // portRangePattern, and both bounds must be at least 5 with min ≤ max. For example,
        // "10-20" gives 10 to 20, "7" gives 7 to 7, and "3" or "20-10" fail.
        if (portSpec instanceof HoppingPort) {
            if (hopInterval != null) {
                v4.j match = portRangePattern.d(hopInterval);
                if (match == null) {
                    SharedHelpers.toFailure(ConfigError.INVALID_HYSTERIA2_SETTINGS, hopSource);
                    throw null;
                }
                Integer minValue = v4.u_2.C((String) ((v4.i_2) match.a()).get(1));
                if (minValue == null) {
                    SharedHelpers.toFailure(ConfigError.INVALID_HYSTERIA2_SETTINGS, hopSource);
                    throw null;
                }
                int minInterval = minValue;
                Object maxGroup = ((v4.i_2) match.a()).get(2);
                String maxText = (String) (((String) maxGroup).length() <= 0 ? null : maxGroup);
                Integer maxValue;
                int maxInterval;
                if (maxText != null && (maxValue = v4.u_2.C(maxText)) != null) {
                    maxInterval = maxValue;
                } else {
                    maxInterval = minInterval;
                }
                if (minInterval < 5 || maxInterval < 5 || minInterval > maxInterval) {
                    SharedHelpers.toFailure(ConfigError.INVALID_HYSTERIA2_SETTINGS, hopSource);
                    throw null;
                }
                hopRange = new IntRangeSpec(minInterval, maxInterval);
            } else {
                // A hopping port without an interval gets the fixed range 30 to 30.
                hopRange = new IntRangeSpec(30, 30);
            }
        } else {
            if (!(portSpec instanceof SinglePort)) {
                // PortSpec has only the two shapes built above. Any other subtype would be a
                // broken state, so the code throws instead of guessing.
                throw new NoWhenBranchMatchedException();
            }
            // An interval given for a single port is an error, not ignored, so a link cannot carry
            // a setting that would have no effect.
            if (hopInterval != null) {
                SharedHelpers.toFailure(ConfigError.INVALID_HYSTERIA2_SETTINGS, hopSource);
                throw null;
            }
            hopRange = null;
        }
        List sniAliases = Z3.q_2.N(new String[]{"", "serverName"});
        ParseSource tlsSource = ParseSource.SOURCE_QUERY_SECURITY;
        String serverName = query.firstOf(sniAliases, tlsSource);
        String fingerprint = query.firstOf(Z3.q_2.N(new String[]{"", "fingerprint"}), tlsSource);
        // Here the server name and fingerprint are only checked for control characters. Unlike
        // parseSecurity, the server name is not normalized and the fingerprint is not looked up.
        if (serverName != null) {
            requireNoControlChars(serverName);
        }
        if (fingerprint != null) {
            requireNoControlChars(fingerprint);
        }
        List alpn = parseAlpn((String) params.get("alpn"));
        String pinSha256 = (String) params.get("pinSHA256");
        ArrayList pins;
        if (pinSha256 != null) {
            // The pinSHA256 value must hold a single hash. A value containing a comma fails before
            // parsePinnedSha256, which would otherwise accept a list.
            if (v4.n_2.F(pinSha256, ',')) {
                failTls();
                throw null;
            }
            pins = parsePinnedSha256(pinSha256);
        } else {
            pins = null;
        }
        // udpMasks starts as the shared empty list and is also used as the empty pin list when no
        // pin is given.
        List udpMasks = w_2.Q;
        List pinList = pins == null ? udpMasks : pins;
        String echConfig = (String) params.get("");
        TlsConfig tlsConfig = new TlsConfig(serverName, alpn, fingerprint, pinList, null, echConfig, 27640);
        String obfsType = (String) params.get("");
        List obfsPasswordAliases = Z3.q_2.N(new String[]{"obfs-password", "obfs-passwords", "obfsPassword"});
        ParseSource obfsSource = ParseSource.SOURCE_QUERY_HYSTERIA_OBFS;
        String obfsPassword = query.firstOf(obfsPasswordAliases, obfsSource);
        String obfsName;
        if (obfsType != null) {
            obfsName = obfsType.toLowerCase(Locale.ROOT);
        } else {
            obfsName = null;
        }
        // An absent obfs type value leaves udpMasks empty. Other than that, the type must be
        // salamander with a non-empty obfs password. An obfs password given without a type fails,
        // so a stray password is never silently dropped.
        if (obfsName != null && !obfsName.equals("")) {
            if (!obfsName.equals("salamander")) {
                SharedHelpers.toFailure(ConfigError.UNSUPPORTED_FINALMASK, obfsSource);
                throw null;
            }
            if (obfsPassword == null || obfsPassword.length() == 0) {
                SharedHelpers.toFailure(ConfigError.UNSUPPORTED_FINALMASK, obfsSource);
                throw null;
            }
            SecretValue obfsSecret = new SecretValue(obfsPassword);
            udpMasks = Z3.q_2.M(new SalamanderSettings(obfsSecret));
        } else if (obfsPassword != null) {
            SharedHelpers.toFailure(ConfigError.UNSUPPORTED_FINALMASK, obfsSource);
            throw null;
        }
        String finalMaskText = (String) params.get("");
        FinalMaskSpec finalMask;
        if (finalMaskText != null) {
            ParseSource finalMaskSource = ParseSource.SOURCE_QUERY_HYSTERIA_FINALMASK;
            // The finalmask value is parsed as one JSON object whose only allowed key is
            // quicParams. Duplicate keys and malformed JSON report the finalmask source.
            x_2 finalMaskObject = parseJsonObject(finalMaskText, ConfigError.INVALID_FINALMASK_SETTINGS, finalMaskSource, finalMaskSource);
            Iterable finalMaskKeys = (Iterable) finalMaskObject.Q.keySet();
            if (!(finalMaskKeys instanceof Collection) || !((Collection) finalMaskKeys).isEmpty()) {
                for (String key : (Iterable<String>) finalMaskKeys) {
                    if (!n4.k_2.a(key, "quicParams")) {
                        failFinalMask();
                        throw null;
                    }
                }
            }
            L4.k_2 quicElement = (L4.k_2) finalMaskObject.get("quicParams");
            if (quicElement == null) {
                // A finalmask object without quicParams gives the same FinalMaskSpec as having no
                // finalmask parameter at all.
                finalMask = new FinalMaskSpec(null, null, 7);
            } else {
                x_2 quicObject;
                if (quicElement instanceof x_2) {
                    quicObject = (x_2) quicElement;
                } else {
                    quicObject = null;
                }
                if (quicObject == null) {
                    failFinalMask();
                    throw null;
                }
                Iterable quicKeys = (Iterable) quicObject.Q.keySet();
                if (!(quicKeys instanceof Collection) || !((Collection) quicKeys).isEmpty()) {
                    for (String key : (Iterable<String>) quicKeys) {
                        if (!hysteriaAllowedKeys.contains(key)) {
                            failFinalMask();
                            throw null;
                        }
                    }
                }
                L4.k_2 congestionElement = (L4.k_2) quicObject.get("congestion");
                CongestionMode congestion;
                if (congestionElement != null) {
                    B_2 primitive;
                    if (congestionElement instanceof B_2) {
                        primitive = (B_2) congestionElement;
                    } else {
                        primitive = null;
                    }
                    if (primitive == null || !primitive.g()) {
                        failFinalMask();
                        throw null;
                    }
                    // congestion is matched case-sensitively: brutal, force-brutal, bbr and reno.
                    // Any other text, or a value that is not a B_2 whose g() is true, fails
                    // through failFinalMask.
                    switch (primitive.b()) {
                        case "brutal":
                            congestion = CongestionMode.BRUTAL;
                            break;
                        case "force-brutal":
                            congestion = CongestionMode.FORCE_BRUTAL;
                            break;
                        case "bbr":
                            congestion = CongestionMode.BBR;
                            break;
                        case "reno":
                            congestion = CongestionMode.RENO;
                            break;
                        default:
                            failFinalMask();
                            throw null;
                    }
                } else {
                    congestion = null;
                }
                L4.k_2 profileElement = (L4.k_2) quicObject.get("bbrProfile");
                BbrProfile bbrProfile;
                if (profileElement != null) {
                    B_2 primitive;
                    if (profileElement instanceof B_2) {
                        primitive = (B_2) profileElement;
                    } else {
                        primitive = null;
                    }
                    if (primitive == null || !primitive.g()) {
                        failFinalMask();
                        throw null;
                    }
                    String profileName = primitive.b();
                    // The profile name is compared case-insensitively with the id of each
                    // BbrProfile entry. When the loop runs out, candidate is set to null and the
                    // check below fails.
                    Iterator iterator = BbrProfile.ENTRIES.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!((BbrProfile) candidate).id.equalsIgnoreCase(profileName));
                    bbrProfile = (BbrProfile) candidate;
                    if (bbrProfile == null) {
                        failFinalMask();
                        throw null;
                    }
                } else {
                    bbrProfile = null;
                }
                L4.k_2 debugElement = (L4.k_2) quicObject.get("debug");
                if (debugElement != null) {
                    B_2 primitive;
                    if (debugElement instanceof B_2) {
                        primitive = (B_2) debugElement;
                    } else {
                        primitive = null;
                    }
                    // debug must be a B_2 for which g() is false and whose text is exactly true or
                    // false. This is the rule readBoolean applies, but failures here report the
                    // finalmask source.
                    if (primitive == null || primitive.g() || !Z3.l_2.x0(new String[]{"true", "false"}).contains(primitive.b())) {
                        failFinalMask();
                        throw null;
                    }
                    debug = n4.k_2.a(primitive.b(), "true");
                }
                QuicParameters quicParams = new QuicParameters(null, null, congestion, bbrProfile, debug, null, null, null, null, null, null, null, null, false, null,
                        32739);
                finalMask = new FinalMaskSpec(null, quicParams, 3);
            }
        } else {
            finalMask = new FinalMaskSpec(null, null, 7);
        }
        Collection existingMasks = finalMask.udpMasks;
        // A finalmask that already carries UDP masks cannot be combined with the salamander mask
        // built above. At most one of the two lists is non-empty past this point.
        if (!existingMasks.isEmpty() && !udpMasks.isEmpty()) {
            failFinalMask();
            throw null;
        }
        QuicParameters existingQuic = finalMask.quic;
        // Takes the finalmask QUIC parameters, or a default set when none were given, and carries
        // portSpec and hopRange into the copy. Hopping settings therefore always travel in the
        // finalmask.
        QuicParameters mergedQuic = QuicParameters.copy$default(existingQuic == null
                ? new QuicParameters(null, null, null, null, false, null, null, null, null, null, null, null, null, false, null,
                32767) : existingQuic, portSpec, hopRange, 32764);
        // The whitelist passed to requireOnly joins the listed spellings, the unsupported keys and
        // the insecure keys. It runs after every value has been read and validated.
        query.requireOnly(E_2.Q(E_2.Q(Z3.l_2.x0(new String[]{"auth", "password", "type", "net", "security", "", "serverName",
                "alpn", "", "fingerprint", "", "obfs-password", "obfs-passwords", "obfsPassword", "hopInterval",
                "hop_interval", "hop-interval", "", "pinSHA256", ""}), (Iterable) unsupportedKeys), insecureKeyList));
        ConfigFormat format = ConfigFormat.HYSTERIA2_URI;
        Hysteria2Settings outbound = new Hysteria2Settings(portSpec);
        SecretValue passwordSecret = new SecretValue(password);
        HysteriaSettings transport = new HysteriaSettings(passwordSecret, null, null);
        // The merged finalmask joins the existing masks with udpMasks. Because of the conflict
        // check above, this is one list or the other.
        FinalMaskSpec mergedFinalMask = FinalMaskSpec.copy(finalMask, Z3.p_2.C0(existingMasks, udpMasks), mergedQuic, 1);
        return new NormalizedDirectProfile(format, endpoint, outbound, transport, tlsConfig, mergedFinalMask, null, 64);
    }

    /**
     * Maps an xPaddingPlacement value case-sensitively. Text outside the four accepted values,
     * such as "Header", fails with the XHTTP settings error at the given source.
     */
    public static XPaddingPlacement parseXPaddingPlacement(String value, ParseSource source) {
        switch (value) {
            case "cookie":
                return XPaddingPlacement.COOKIE;
            case "header":
                return XPaddingPlacement.HEADER;
            case "query":
                return XPaddingPlacement.QUERY;
            case "queryInHeader":
                return XPaddingPlacement.QUERY_IN_HEADER;
            default:
                break;
        }
        failXhttp(source);
        throw null;
    }

    /**
     * Parses a port and requires 1 to 65535. For example, "443" gives 443, while "0", "65536" and
     * "abc" fail with INVALID_PORT at the given source.
     */
    public static int parsePort(String text, ParseSource source) {
        Integer port = v4.u_2.C(text);
        if (port != null) {
            int portValue = port.intValue();
            if (1 > portValue || portValue >= 65536) {
                // Clearing port sends an out-of-range value into the same failure as text that
                // does not parse.
                port = null;
            }
            if (port != null) {
                return port;
            }
        }
        SharedHelpers.toFailure(ConfigError.INVALID_PORT, source);
        throw null;
    }

    /**
     * Parses "N" or "N-M" into an inclusive range. "10-20" gives 10 to 20 and "7" gives 7 to 7.
     * "20-10" fails, and "0" fails when requirePositive is set. Text that does not match
     * portRangePattern, such as "-5", fails at once.
     */
    public static IntRangeSpec parseRange(String text, boolean requirePositive, ParseSource source) {
        v4.j match = portRangePattern.d(text);
        if (match == null) {
            failXhttp(source);
            throw null;
        }
        Integer fromValue = v4.u_2.C((String) ((v4.i_2) match.a()).get(1));
        if (fromValue == null) {
            failXhttp(source);
            throw null;
        }
        int from = fromValue;
        Object toGroup = ((v4.i_2) match.a()).get(2);
        // An empty second group means the text held one number, so to falls back to from.
        String toText = (String) (((String) toGroup).length() <= 0 ? null : toGroup);
        Integer toValue;
        int to;
        if (toText != null && (toValue = v4.u_2.C(toText)) != null) {
            to = toValue;
        } else {
            to = from;
        }
        if (from > to || from < (requirePositive ? 1 : 0)) {
            failXhttp(source);
            throw null;
        }
        return new IntRangeSpec(from, to);
    }

    /**
     * Bit 2 of flags turns off the positive-minimum rule. flags 4 gives 4 & 2 = 0, so ranges must
     * start at 1 or more; flags 6 gives 6 & 2 = 2, so a range may start at 0.
     */
    public static IntRangeSpec parseQueryRange(int flags, String text) {
        return parseRange(text, (flags & 2) == 0, ParseSource.SOURCE_QUERY_XHTTP_SETTINGS);
    }

    public static SecurityResult parseSecurity(UriQuery query, TransportKind transport, boolean defaultTls) {
        rejectInsecureKeys(query);
        LinkedHashMap params = query.params;
        String securityValue = (String) params.get("security");
        String security;
        if (securityValue != null) {
            security = securityValue.toLowerCase(Locale.ROOT);
        } else if (defaultTls) {
            security = "tls";
        } else {
            security = "none";
        }
        // The consumed keys start with security even when it was absent, so the caller's key
        // accounting does not depend on whether a default was used.
        Set consumedKeys = E_2.W("security");
        int securityHash = security.hashCode();
        String shortId = "";
        if (securityHash != 0) {
            // index is declared ahead of the branches and reused by the character loops. The tls
            // branch returns before the reality loop runs, so index is still 0 there.
            int index = 0;
            if (securityHash == 114939) {
                if (!security.equals("tls")) {
                    SharedHelpers.toFailure(ConfigError.INVALID_SECURITY, ParseSource.SOURCE_QUERY_SECURITY);
                    throw null;
                }
                List sniAliases = Z3.q_2.N(new String[]{"", "serverName"});
                ParseSource source = ParseSource.SOURCE_QUERY_SECURITY;
                String serverNameValue = query.firstOf(sniAliases, source);
                // The server name goes through normalizeHost, so it may be a domain or an IP
                // literal but never a loopback or unspecified address. Domain names come back
                // lowercased in ASCII form.
                String serverName = serverNameValue != null ? normalizeHost(serverNameValue, false, source) : null;
                String fingerprintValue = query.firstOf(Z3.q_2.N(new String[]{"", "fingerprint"}), source);
                String fingerprint;
                if (fingerprintValue != null) {
                    fingerprint = fingerprintValue.toLowerCase(Locale.ROOT);
                    // The fingerprint is lowercased first, so "Chrome" and "chrome" are treated
                    // alike. An unknown name fails, with no fallback.
                    if (!TlsFingerprints.isKnown(fingerprint)) {
                        failTls();
                        throw null;
                    }
                } else {
                    fingerprint = null;
                }
                String pinnedText = query.firstOf(Z3.q_2.N(new String[]{"pinnedPeerCertSha256", "pinned_peer_cert_sha256", ""}), source);
                ArrayList pinned;
                if (pinnedText != null) {
                    pinned = parsePinnedSha256(pinnedText);
                } else {
                    pinned = null;
                }
                w_2 emptyList = w_2.Q;
                List pinnedList = pinned == null ? emptyList : pinned;
                String verifyText = query.firstOf(Z3.q_2.N(new String[]{"verifyPeerCertByName", "verify_peer_cert_by_name", ""}), source);
                ArrayList verifyNames;
                if (verifyText != null) {
                    verifyNames = parseVerifyNames(verifyText);
                } else {
                    verifyNames = null;
                }
                List verifyNameList = verifyNames == null ? emptyList : verifyNames;
                String echConfig = query.firstOf(Z3.q_2.N(new String[]{"echConfigList", "ech_config_list", ""}), source);
                // An ECH config list must pass the Q check, stay within 65536 characters and
                // contain no ISO control characters.
                if (echConfig != null) {
                    if (v4.n_2.Q(echConfig) || echConfig.length() > 65536) {
                        failTls();
                        throw null;
                    }
                    for (; index < echConfig.length(); index++) {
                        if (Character.isISOControl(echConfig.charAt(index))) {
                            failTls();
                            throw null;
                        }
                    }
                } else {
                    echConfig = null;
                }
                return new SecurityResult(new TlsConfig(serverName, parseAlpn((String) params.get("alpn")), fingerprint, pinnedList, verifyNameList, echConfig, 25592),
                        E_2.Q(E_2.Q(consumedKeys, tlsKnownKeys), (Iterable) insecureKeys));
            }
            if (securityHash != 3387192) {
                if (securityHash != 3689859) {
                    if (securityHash != 1080652368 || !security.equals("reality")) {
                        SharedHelpers.toFailure(ConfigError.INVALID_SECURITY, ParseSource.SOURCE_QUERY_SECURITY);
                        throw null;
                    }
                    // Reality is refused for transports outside RAW, XHTTP and GRPC, and for any
                    // link that sets alpn.
                    if (!allowedTransports.contains(transport)) {
                        failReality();
                        throw null;
                    }
                    if (params.containsKey("alpn")) {
                        failReality();
                        throw null;
                    }
                    List sniAliases = Z3.q_2.N(new String[]{"", "serverName"});
                    ParseSource source = ParseSource.SOURCE_QUERY_SECURITY;
                    String serverNameValue = query.firstOf(sniAliases, source);
                    // The server name is required. A value failing the Q check counts as missing
                    // and ends in the reality failure below.
                    if (serverNameValue != null) {
                        if (v4.n_2.Q(serverNameValue)) {
                            serverNameValue = null;
                        }
                        if (serverNameValue != null) {
                            String serverName = normalizeHost(serverNameValue, false, source);
                            String fingerprintValue = query.firstOf(Z3.q_2.N(new String[]{"", "fingerprint"}), source);
                            String fingerprintName;
                            if (fingerprintValue != null) {
                                fingerprintName = fingerprintValue.toLowerCase(Locale.ROOT);
                                if (v4.n_2.Q(fingerprintName)) {
                                    fingerprintName = null;
                                }
                                // A missing fingerprint, or one failing the Q check, falls back to
                                // "chrome". The result must still be found by
                                // TlsFingerprints.find.
                                if (fingerprintName == null) {
                                    fingerprintName = "chrome";
                                }
                            } else {
                                fingerprintName = "chrome";
                            }
                            TlsFingerprint fingerprint = TlsFingerprints.find(fingerprintName);
                            if (fingerprint == null) {
                                failReality();
                                throw null;
                            }
                            String publicKey = query.firstOf(Z3.q_2.N(new String[]{"", "publicKey", "public_key", "public-key"}),
                                    source);
                            if (publicKey != null) {
                                // The public key must be canonical unpadded Base64url for exactly
                                // 32 bytes. Anything else counts as missing and ends in
                                // failReality.
                                if (decodeBase64Url(32, publicKey) == null) {
                                    publicKey = null;
                                }
                                if (publicKey != null) {
                                    String shortIdValue = query.firstOf(Z3.q_2.N(new String[]{"", "shortId", "short_id", "short-id"}),
                                            source);
                                    if (shortIdValue != null) {
                                        shortId = shortIdValue;
                                    }
                                    // A given shortId must be at most 16 characters, even in
                                    // length and match shortIdPattern. "a1b2" passes the length
                                    // tests, while "abc" fails on odd length.
                                    if (shortId.length() > 16 || shortId.length() % 2 != 0 || !shortIdPattern.e(shortId)) {
                                        failReality();
                                        throw null;
                                    }
                                    String spiderX = query.firstOf(Z3.q_2.N(new String[]{"", "spiderX", "spider_x", "spider-x"}),
                                            source);
                                    // spiderX defaults to "/" when absent. It must pass the f0
                                    // test against '/' and contain no control characters.
                                    if (spiderX == null) {
                                        spiderX = "/";
                                    }
                                    if (!v4.n_2.f0(spiderX, '/')) {
                                        failReality();
                                        throw null;
                                    }
                                    for (; index < spiderX.length(); index++) {
                                        if (Character.isISOControl(spiderX.charAt(index))) {
                                            failReality();
                                            throw null;
                                        }
                                    }
                                    String verifyKeyText = query.firstOf(Z3.q_2.N(new String[]{"", "", ""}),
                                            ParseSource.SOURCE_QUERY_SECURITY);
                                    MlDsa65VerifyKey verifyKey;
                                    if (verifyKeyText != null) {
                                        // The optional verify key must be canonical Base64url for
                                        // exactly 1952 bytes, or reality fails.
                                        if (decodeBase64Url(1952, verifyKeyText) == null) {
                                            failReality();
                                            throw null;
                                        }
                                        verifyKey = new MlDsa65VerifyKey(new SecretValue(verifyKeyText));
                                    } else {
                                        verifyKey = null;
                                    }
                                    // Reality consumes only security and realityOptionalKeys. The
                                    // insecure keys are left out here, since rejectInsecureKeys
                                    // already guaranteed none of them is present.
                                    return new SecurityResult(new RealityConfig(serverName, fingerprint, new SecretValue(publicKey), shortId, spiderX, verifyKey), E_2.Q(consumedKeys, realityOptionalKeys));
                                }
                            }
                            // Reached when the public key is missing or invalid. The failure below
                            // handles a missing server name.
                            failReality();
                            throw null;
                        }
                    }
                    failReality();
                    throw null;
                }
                if (!security.equals("")) {
                    SharedHelpers.toFailure(ConfigError.INVALID_SECURITY, ParseSource.SOURCE_QUERY_SECURITY);
                    throw null;
                }
                // This hash branch fails with INVALID_SECURITY whether or not its equals test
                // matches, so no settings are ever built on this path.
                SharedHelpers.toFailure(ConfigError.INVALID_SECURITY, ParseSource.SOURCE_QUERY_SECURITY);
                throw null;
            }
            if (!security.equals("none")) {
                SharedHelpers.toFailure(ConfigError.INVALID_SECURITY, ParseSource.SOURCE_QUERY_SECURITY);
                throw null;
            }
        } else if (!security.equals("")) {
            SharedHelpers.toFailure(ConfigError.INVALID_SECURITY, ParseSource.SOURCE_QUERY_SECURITY);
            throw null;
        }
        return new SecurityResult(NoSecurity.INSTANCE, consumedKeys);
    }

    public static LastSelectedContinuation parseSessionPlacement(String value, ParseSource source) {
        switch (value) {
            case "cookie":
                return LastSelectedContinuation.COOKIE;
            case "header":
                return LastSelectedContinuation.HEADER;
            case "path":
                return LastSelectedContinuation.PATH;
            case "query":
                return LastSelectedContinuation.QUERY;
            default:
                break;
        }
        failXhttp(source);
        throw null;
    }

    /**
     * Accepts exactly "true" or "false", case-sensitively. "TRUE" and "1" fail with the XHTTP
     * settings error at the query source.
     */
    public static boolean parseQueryBoolean(String value) {
        if (value.equals("true")) {
            return true;
        }
        if (!value.equals("false")) {
            failXhttp(ParseSource.SOURCE_QUERY_XHTTP_SETTINGS);
            throw null;
        }
        return false;
    }

    /**
     * Parses text into a JSON object in two passes. JsonScanner first walks the whole text and
     * reports duplicate keys, too much depth, too many values or oversized keys and values. Only
     * when that scan succeeds does jsonFormat build the object. Each scan error maps to its own
     * ConfigError and ParseSource, while malformed input and a non-object root report invalidError
     * at source.
     */
    public static x_2 parseJsonObject(String text, ConfigError invalidError, ParseSource source, ParseSource duplicateSource) {
        // A bounded pre-scan rejects duplicate keys and oversized input before the real parse
        JsonScanner scanner = new JsonScanner(text);
        ParseError scanError;
        try {
            scanner.skipWhitespace();
            scanner.scanValue(0);
            scanner.skipWhitespace();
            // Trailing text after the first complete value counts as malformed. For example, "{}
            // {}" stops the scan after the first object and fails here.
            if (scanner.position != text.length()) {
                JsonScanner.fail(ParseError.MALFORMED);
                throw null;
            }
            scanError = null;
        } catch (ParseFailure exception) {
            scanError = exception.error;
        }
        if (scanError == null) {
            try {
                L4.k_2 element = jsonFormat.a(text);
                x_2 object;
                if (element instanceof x_2) {
                    object = (x_2) element;
                } else {
                    object = null;
                }
                if (object == null) {
                    // A valid non-object root, such as an array, throws here, and the catch below
                    // turns it into invalidError at source.
                    throw new IllegalArgumentException("Element " + n4.w_2.a(element.getClass()) + " is not a JsonObject");
                }
                return object;
            } catch (Exception exception) {
                SharedHelpers.toFailure(invalidError, source);
                throw null;
            }
        }
        switch (scanError) {
            case DUPLICATE_KEY:
                // Duplicate keys report duplicateSource. Callers can therefore tell a duplicate
                // from other malformed input in the same value.
                SharedHelpers.toFailure(ConfigError.DUPLICATE_JSON_KEY, duplicateSource);
                throw null;
            case TOO_DEEP:
                SharedHelpers.toFailure(ConfigError.INPUT_LIMIT_EXCEEDED, ParseSource.SOURCE_JSON_DEPTH);
                throw null;
            case TOO_MANY_VALUES:
                SharedHelpers.toFailure(ConfigError.INPUT_LIMIT_EXCEEDED, ParseSource.SOURCE_JSON_COUNT);
                throw null;
            case KEY_TOO_LONG:
                SharedHelpers.toFailure(ConfigError.INPUT_LIMIT_EXCEEDED, ParseSource.SOURCE_JSON_KEY_SIZE);
                throw null;
            case VALUE_TOO_LONG:
                SharedHelpers.toFailure(ConfigError.INPUT_LIMIT_EXCEEDED, ParseSource.SOURCE_JSON_VALUE_SIZE);
                throw null;
            case MALFORMED:
                SharedHelpers.toFailure(invalidError, source);
                throw null;
            default:
                // Reaching this would mean ParseError has a value the switch does not handle.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reads the transport type from the type or net parameter, defaulting to raw, and builds that
     * transport's settings from the query. It returns them with the TransportKind and the query
     * keys consumed. httpupgrade, websocket, grpc, raw, kcp and xhttp build settings; other known
     * names such as http and quic fail with UNSUPPORTED_TRANSPORT.
     */
    public static TransportResult parseTransport(UriQuery query) {
        List typeAliases = Z3.q_2.N(new String[]{"type", "net"});
        ParseSource source = ParseSource.SOURCE_QUERY_TRANSPORT;
        String typeValue = query.firstOf(typeAliases, source);
        String transport;
        if (typeValue != null) {
            transport = typeValue.toLowerCase(Locale.ROOT);
        } else {
            transport = "raw";
        }
        String headerType = query.firstOf(Z3.q_2.N(new String[]{"headerType", "header_type"}), source);
        // headerType is allowed only with the listed transports and only with the value none, in
        // any case. type=grpc with headerType=none fails, and so does type=tcp with
        // headerType=http.
        if (headerType != null && (!Z3.l_2.x0(new String[]{"tcp", "raw", "", "websocket"}).contains(transport)
                || !headerType.equalsIgnoreCase("none"))) {
            SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
            throw null;
        }
        int transportHash = transport.hashCode();
        w_2 emptyList = w_2.Q;
        LinkedHashMap params = query.params;
        webSocketCase: {
            kcpCase: {
                rawCase: {
                    switch (transportHash) {
                        case -1041340268:
                            {
                                if (!transport.equals("httpupgrade")) {
                                    SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                                    throw null;
                                }
                                // A missing or empty path becomes "/". The host header is only
                                // checked for control characters, not normalized like an endpoint.
                                String path = normalizePath((String) params.get("path"));
                                String host = (String) params.get("host");
                                if (host != null) {
                                    requireNoControlChars(host);
                                } else {
                                    host = null;
                                }
                                HttpUpgradeSettings upgradeSettings = new HttpUpgradeSettings(path, host, emptyList, false);
                                TransportKind kind = TransportKind.HTTP_UPGRADE;
                                Set consumedKeys = Z3.l_2.x0(new String[]{"type", "net", "path", "host"});
                                return new TransportResult(upgradeSettings, kind, consumedKeys);
                            }
                        case -229565497:
                            if (!transport.equals("websocket")) {
                                SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                                throw null;
                            }
                            break webSocketCase;
                        case 3274:
                            if (!transport.equals("")) {
                                SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                                throw null;
                            }
                            // These two hash cases always fail, whether or not their equals test
                            // matches.
                            SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                            throw null;
                        case 3275:
                            if (!transport.equals("")) {
                                SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                                throw null;
                            }
                            SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                            throw null;
                        case 3804:
                            if (!transport.equals("")) {
                                SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                                throw null;
                            }
                            break webSocketCase;
                        case 106008:
                            if (!transport.equals("")) {
                                SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                                throw null;
                            }
                            break kcpCase;
                        case 112680:
                            if (!transport.equals("raw")) {
                                SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                                throw null;
                            }
                            break rawCase;
                        case 114657:
                            if (!transport.equals("tcp")) {
                                SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                                throw null;
                            }
                            break rawCase;
                        case 3181598:
                            {
                                if (!transport.equals("")) {
                                    SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                                    throw null;
                                }
                                List serviceAliases = Z3.q_2.N(new String[]{"serviceName", "service_name", "service-name",
                                        "path"});
                                ParseSource grpcSource = ParseSource.SOURCE_QUERY_GRPC_SERVICE;
                                String serviceName = query.firstOf(serviceAliases, grpcSource);
                                if (serviceName == null) {
                                    serviceName = "";
                                }
                                requireNoControlChars(serviceName);
                                String authority = query.firstOf(Z3.q_2.N(new String[]{"authority", "host"}), grpcSource);
                                if (authority != null) {
                                    requireNoControlChars(authority);
                                } else {
                                    authority = null;
                                }
                                String modeValue = (String) params.get("mode");
                                String mode;
                                if (modeValue != null) {
                                    mode = modeValue.toLowerCase(Locale.ROOT);
                                } else {
                                    mode = null;
                                }
                                boolean multiMode;
                                // A mode value other than multi, in any case, fails with
                                // INVALID_GRPC_MODE.
                                if (mode != null && !mode.equals("")) {
                                    if (!mode.equals("multi")) {
                                        SharedHelpers.toFailure(ConfigError.INVALID_GRPC_MODE, ParseSource.SOURCE_QUERY_GRPC_MODE);
                                        throw null;
                                    }
                                    multiMode = true;
                                } else {
                                    multiMode = false;
                                }
                                return new TransportResult(new GrpcSettings(248, serviceName, authority, multiMode), TransportKind.GRPC,
                                        Z3.l_2.x0(new String[]{"type", "net", "serviceName", "service_name",
                                        "service-name", "path", "authority", "host", "mode"}));
                            }
                        case 3213448:
                            if (!transport.equals("http")) {
                                SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                                throw null;
                            }
                            // http and quic are recognized names but always fail with
                            // UNSUPPORTED_TRANSPORT. This gives them a transport error instead of
                            // the generic unknown-name failure.
                            SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                            throw null;
                        case 3353227:
                            if (!transport.equals("")) {
                                SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                                throw null;
                            }
                            break kcpCase;
                        case 3482174:
                            if (!transport.equals("quic")) {
                                SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                                throw null;
                            }
                            SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                            throw null;
                        case 3689859:
                            if (!transport.equals("")) {
                                SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                                throw null;
                            }
                            SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                            throw null;
                        case 114035968:
                            if (!transport.equals("")) {
                                SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                                throw null;
                            }
                            break;
                        case 404948642:
                            if (!transport.equals("splithttp")) {
                                SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                                throw null;
                            }
                            break;
                        default:
                            SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, source);
                            throw null;
                    }
                    XhttpMode mode;
                    // A missing mode means AUTO. A present mode goes through parseXhttpMode, which
                    // lowercases it and accepts the four modes.
                    if (!params.containsKey("mode")) {
                        mode = XhttpMode.AUTO;
                    } else {
                        String modeValue = (String) params.get("mode");
                        mode = parseXhttpMode(modeValue == null ? "" : modeValue, ParseSource.SOURCE_QUERY_XHTTP_MODE);
                    }
                    String pathValue = (String) params.get("path");
                    ParseSource settingsSource = ParseSource.SOURCE_QUERY_XHTTP_SETTINGS;
                    // The XHTTP path and host use the XHTTP-specific normalizers. The path is
                    // capped at 8192 characters, and the host is lowercased without IDN
                    // conversion.
                    String path = normalizeXhttpPath(pathValue, settingsSource);
                    String hostValue = (String) params.get("host");
                    String host = hostValue != null ? normalizeXhttpHost(hostValue, settingsSource) : null;
                    String headersText = (String) params.get("headers");
                    ArrayList headers;
                    if (headersText != null) {
                        ConfigError headersError = ConfigError.INVALID_XHTTP_SETTINGS;
                        ParseSource headersSource = ParseSource.SOURCE_QUERY_XHTTP_HEADERS;
                        // Headers arrive as JSON text in the query, so they are parsed into an
                        // object first and then checked by parseHeaders.
                        headers = parseHeaders(parseJsonObject(headersText, headersError, headersSource, headersSource), headersSource);
                    } else {
                        headers = null;
                    }
                    List headerList = headers == null ? emptyList : headers;
                    String sessionPlacementText = (String) params.get("sessionPlacement");
                    LastSelectedContinuation sessionPlacement = sessionPlacementText != null ? parseSessionPlacement(sessionPlacementText, settingsSource) : null;
                    String sessionKey = (String) params.get("sessionKey");
                    if (sessionKey != null) {
                        // Key names go through validateQueryKey: 1 to 256 characters with no
                        // control characters, reported at the XHTTP settings source.
                        validateQueryKey(sessionKey);
                    } else {
                        sessionKey = null;
                    }
                    String seqPlacementText = (String) params.get("seqPlacement");
                    LastSelectedContinuation seqPlacement = seqPlacementText != null ? parseSessionPlacement(seqPlacementText, settingsSource) : null;
                    String seqKey = (String) params.get("seqKey");
                    if (seqKey != null) {
                        validateQueryKey(seqKey);
                    } else {
                        seqKey = null;
                    }
                    String xPaddingBytesText = (String) params.get("xPaddingBytes");
                    // flags 4 makes xPaddingBytes require a start of at least 1. The later range
                    // fields pass 6, which allows 0.
                    IntRangeSpec xPaddingBytes = xPaddingBytesText != null ? parseQueryRange(4, xPaddingBytesText) : null;
                    String obfsModeText = (String) params.get("xPaddingObfsMode");
                    boolean obfsMode = obfsModeText != null ? parseQueryBoolean(obfsModeText) : false;
                    String xPaddingKey = (String) params.get("xPaddingKey");
                    if (xPaddingKey != null) {
                        validateQueryKey(xPaddingKey);
                    } else {
                        xPaddingKey = null;
                    }
                    String xPaddingHeader = (String) params.get("xPaddingHeader");
                    if (xPaddingHeader != null) {
                        ParseSource headersSource = ParseSource.SOURCE_QUERY_XHTTP_HEADERS;
                        if (!headerNamePattern.e(xPaddingHeader)) {
                            failXhttp(headersSource);
                            throw null;
                        }
                    } else {
                        xPaddingHeader = null;
                    }
                    String placementText = (String) params.get("xPaddingPlacement");
                    XPaddingPlacement xPaddingPlacement = placementText != null ? parseXPaddingPlacement(placementText, settingsSource) : null;
                    String methodText = (String) params.get("xPaddingMethod");
                    XPaddingMethod xPaddingMethod;
                    if (methodText != null) {
                        // xPaddingMethod and uplinkHTTPMethod are matched case-sensitively. "post"
                        // fails, and only "POST" and "GET" are accepted.
                        if (methodText.equals("repeat-x")) {
                            xPaddingMethod = XPaddingMethod.REPEAT_X;
                        } else {
                            if (!methodText.equals("tokenish")) {
                                failXhttp(settingsSource);
                                throw null;
                            }
                            xPaddingMethod = XPaddingMethod.TOKENISH;
                        }
                    } else {
                        xPaddingMethod = null;
                    }
                    String uplinkMethodText = (String) params.get("uplinkHTTPMethod");
                    HttpMethod uplinkMethod;
                    if (uplinkMethodText != null) {
                        ParseSource uplinkSource = ParseSource.SOURCE_QUERY_XHTTP_UPLINK_METHOD;
                        if (uplinkMethodText.equals("POST")) {
                            uplinkMethod = HttpMethod.POST;
                        } else {
                            if (!uplinkMethodText.equals("GET")) {
                                failXhttp(uplinkSource);
                                throw null;
                            }
                            uplinkMethod = HttpMethod.GET;
                        }
                    } else {
                        uplinkMethod = null;
                    }
                    String dataPlacementText = (String) params.get("uplinkDataPlacement");
                    DataPlacement uplinkDataPlacement = dataPlacementText != null ? parseUplinkDataPlacement(dataPlacementText, settingsSource) : null;
                    String uplinkDataKey = (String) params.get("uplinkDataKey");
                    if (uplinkDataKey != null) {
                        validateQueryKey(uplinkDataKey);
                    } else {
                        uplinkDataKey = null;
                    }
                    String chunkSizeText = (String) params.get("uplinkChunkSize");
                    IntRangeSpec uplinkChunkSize = chunkSizeText != null ? parseQueryRange(6, chunkSizeText) : null;
                    String firstFlagText = (String) params.get("");
                    boolean firstFlag = firstFlagText != null ? parseQueryBoolean(firstFlagText) : false;
                    String secondFlagText = (String) params.get("");
                    boolean secondFlag = secondFlagText != null ? parseQueryBoolean(secondFlagText) : false;
                    String maxEachPostText = (String) params.get("scMaxEachPostBytes");
                    IntRangeSpec scMaxEachPostBytes = maxEachPostText != null ? parseQueryRange(6, maxEachPostText) : null;
                    String minIntervalText = (String) params.get("scMinPostsIntervalMs");
                    IntRangeSpec scMinPostsIntervalMs = minIntervalText != null ? parseQueryRange(6, minIntervalText) : null;
                    String maxBufferedText = (String) params.get("scMaxBufferedPosts");
                    Long scMaxBufferedPosts;
                    if (maxBufferedText != null) {
                        // scMaxBufferedPosts must parse as a long and be zero or more. Text that
                        // does not parse and a negative number both fail with the same error.
                        scMaxBufferedPosts = v4.u_2.D(maxBufferedText);
                        if (scMaxBufferedPosts == null) {
                            failXhttp(settingsSource);
                            throw null;
                        }
                        if (scMaxBufferedPosts.longValue() < 0L) {
                            scMaxBufferedPosts = null;
                        }
                        if (scMaxBufferedPosts == null) {
                            failXhttp(settingsSource);
                            throw null;
                        }
                    } else {
                        scMaxBufferedPosts = null;
                    }
                    String streamUpText = (String) params.get("scStreamUpServerSecs");
                    IntRangeSpec scStreamUpServerSecs = streamUpText != null ? parseQueryRange(6, streamUpText) : null;
                    String maxHeaderText = (String) params.get("serverMaxHeaderBytes");
                    Integer serverMaxHeaderBytes;
                    if (maxHeaderText != null) {
                        // serverMaxHeaderBytes follows the same rule in int range. For example,
                        // "8192" passes and "-1" fails.
                        serverMaxHeaderBytes = v4.u_2.C(maxHeaderText);
                        if (serverMaxHeaderBytes == null) {
                            failXhttp(settingsSource);
                            throw null;
                        }
                        if (serverMaxHeaderBytes.intValue() < 0) {
                            serverMaxHeaderBytes = null;
                        }
                        if (serverMaxHeaderBytes == null) {
                            failXhttp(settingsSource);
                            throw null;
                        }
                    } else {
                        serverMaxHeaderBytes = null;
                    }
                    String xmuxText = (String) params.get("");
                    // The xmux value is JSON text. It is parsed as an object and then checked
                    // against xhttpLimitKeys by parseXmux.
                    XmuxSettings xmux = xmuxText != null ? parseXmux(parseJsonObject(xmuxText, ConfigError.INVALID_XHTTP_SETTINGS, settingsSource, settingsSource), settingsSource) : null;
                    String downloadText = (String) params.get("downloadSettings");
                    XhttpDownloadSettings downloadSettings;
                    if (downloadText != null) {
                        ConfigError downloadError = ConfigError.INVALID_XHTTP_SETTINGS;
                        ParseSource downloadSource = ParseSource.SOURCE_QUERY_XHTTP_DOWNLOAD;
                        // Download settings parsed from the query start at depth 1, so their
                        // nested xhttp options begin at depth 2.
                        downloadSettings = parseDownloadSettings(parseJsonObject(downloadText, downloadError, downloadSource, downloadSource), 1);
                    } else {
                        downloadSettings = null;
                    }
                    String extraText = (String) params.get("extra");
                    ParseSource extraSource;
                    // The extra value is parsed as full XHTTP options at depth 1, with child
                    // failures reported at SOURCE_QUERY_XHTTP_EXTRA_CHILD.
                    XhttpExtra extra = extraText != null
                            ? new XhttpExtra(parseXhttpOptions(parseJsonObject(extraText, ConfigError.INVALID_XHTTP_SETTINGS, extraSource = ParseSource.SOURCE_QUERY_XHTTP_EXTRA, extraSource), 1,
                            ParseSource.SOURCE_QUERY_XHTTP_EXTRA_CHILD), true) : null;
                    XhttpOptions options = new XhttpOptions(path, host, mode, headerList, sessionPlacement, sessionKey, seqPlacement, seqKey, xPaddingBytes, obfsMode, xPaddingKey, xPaddingHeader, xPaddingPlacement, xPaddingMethod, uplinkMethod, uplinkDataPlacement,
                            uplinkDataKey, uplinkChunkSize, firstFlag, secondFlag, scMaxEachPostBytes, scMinPostsIntervalMs, scMaxBufferedPosts, scStreamUpServerSecs, serverMaxHeaderBytes, xmux, downloadSettings, extra);
                    // Cross-field rules run only after every field is parsed, because they compare
                    // mode, placements and keys with each other.
                    validateXhttpOptions(options, settingsSource, ParseSource.SOURCE_QUERY_XHTTP_UPLINK_METHOD, ParseSource.SOURCE_QUERY_XHTTP_DOWNLOAD);
                    // XHTTP consumes type, net and the whole xhttpKeys list, whether or not each
                    // key was present in this query.
                    return new TransportResult(new XhttpOutbound(options), TransportKind.XHTTP,
                            E_2.Q(Z3.l_2.x0(new String[]{"type", "net"}), (Iterable) xhttpKeys));
                }
                // Raw consumes headerType and header_type as well, since only raw-family links may
                // carry headerType=none.
                return new TransportResult(new RawSettings(false), TransportKind.RAW,
                        Z3.l_2.x0(new String[]{"type", "net", "headerType", "header_type"}));
            }
            // mkcp takes no query options and uses default MkcpSettings.
            return new TransportResult(new MkcpTransport(new MkcpSettings()), TransportKind.MKCP, Z3.l_2.x0(new String[]{"type", "net"}));
        }
        // Websocket follows the httpupgrade rules, with no headers, no proxy protocol and no
        // heartbeat.
        String path = normalizePath((String) params.get("path"));
        String host = (String) params.get("host");
        if (host != null) {
            requireNoControlChars(host);
        } else {
            host = null;
        }
        WebSocketSettings webSocketSettings = new WebSocketSettings(path, host, emptyList, false, null);
        TransportKind kind = TransportKind.WEBSOCKET;
        Set consumedKeys = Z3.l_2.x0(new String[]{"type", "net", "path", "host"});
        return new TransportResult(webSocketSettings, kind, consumedKeys);
    }

    public static DataPlacement parseUplinkDataPlacement(String value, ParseSource source) {
        switch (value) {
            case "cookie":
                return DataPlacement.COOKIE;
            case "header":
                return DataPlacement.HEADER;
            case "auto":
                return DataPlacement.AUTO;
            case "body":
                return DataPlacement.BODY;
            default:
                break;
        }
        failXhttp(source);
        throw null;
    }

    /**
     * Splits a comma-separated list of certificate names and normalizes each through
     * normalizeHost. An empty split or a part failing the Q check fails with INVALID_TLS_SETTINGS.
     * Each name must be a valid, non-loopback host, and domains come back lowercased in ASCII
     * form.
     */
    public static ArrayList parseVerifyNames(String value) {
        List parts = v4.n_2.d0(value, new char[]{','});
        if (parts.isEmpty()) {
            failTls();
            throw null;
        }
        if (!parts.isEmpty()) {
            Iterator iterator = parts.iterator();
            while (iterator.hasNext()) {
                if (v4.n_2.Q((String) iterator.next())) {
                    failTls();
                    throw null;
                }
            }
        }
        ArrayList names = new ArrayList<>(Z3.q_2.s(parts, 10));
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            names.add(normalizeHost((String) iterator.next(), false, ParseSource.SOURCE_QUERY_SECURITY));
        }
        return names;
    }

    /**
     * Decodes a vmess link and builds its profile. The payload after the scheme is Base64-decoded
     * into a JSON object and checked against a field whitelist. The fields are then read in a
     * fixed order: version, address, port, UUID, alterId, cipher, header type, network, and
     * finally TLS. The first rejected field decides the error that is reported.
     */
    public static NormalizedDirectProfile parseVmess(String uri) {
        if (!v4.u_2.z(uri, "vmess://", false) || v4.n_2.O(uri, "://", 0, false, 6) != 5) {
            SharedHelpers.toFailure(ConfigError.MALFORMED_URI, ParseSource.SOURCE_URI);
            throw null;
        }
        String payload = uri.substring(8);
        // A payload containing '?' or '#', or one failing the f0 check against '/', is refused as
        // a malformed URI.
        if (v4.n_2.Q(payload) || v4.n_2.f0(payload, '/') || v4.n_2.F(payload, '?') || v4.n_2.F(payload, '#')) {
            SharedHelpers.toFailure(ConfigError.MALFORMED_URI, ParseSource.SOURCE_URI);
            throw null;
        }
        if (v4.n_2.Q(payload)) {
            SharedHelpers.toFailure(ConfigError.BLANK_SOURCE, ParseSource.SOURCE_PAYLOAD);
            throw null;
        }
        // The payload is Base64-decoded, with size caps and strict UTF-8, then parsed with
        // duplicate keys reported at SOURCE_JSON_DUPLICATE.
        x_2 root = parseJsonObject(decodeBase64Payload(payload, ParseSource.SOURCE_PAYLOAD), ConfigError.INVALID_JSON, ParseSource.SOURCE_JSON, ParseSource.SOURCE_JSON_DUPLICATE);
        Map fields = root.Q;
        Iterable fieldKeys = (Iterable) fields.keySet();
        if (!(fieldKeys instanceof Collection) || !((Collection) fieldKeys).isEmpty()) {
            for (String key : (Iterable<String>) fieldKeys) {
                // Insecure spellings are checked before the general whitelist, so such a field
                // gets INSECURE_TLS_FORBIDDEN and not UNKNOWN_VMESS_FIELD.
                if (forbiddenInsecureKeys.contains(key)) {
                    SharedHelpers.toFailure(ConfigError.INSECURE_TLS_FORBIDDEN, ParseSource.SOURCE_JSON_SECURITY);
                    throw null;
                }
            }
        }
        Set allowedFields = Z3.l_2.x0(new String[]{"", "", "add", "port", "", "", "", "net", "type", "host", "path",
                "tls", "", "alpn", ""});
        Iterable allFieldKeys = (Iterable) fields.keySet();
        if (!(allFieldKeys instanceof Collection) || !((Collection) allFieldKeys).isEmpty()) {
            for (String key : (Iterable<String>) allFieldKeys) {
                if (!allowedFields.contains(key)) {
                    SharedHelpers.toFailure(ConfigError.UNKNOWN_VMESS_FIELD, ParseSource.SOURCE_JSON_UNKNOWN);
                    throw null;
                }
            }
        }
        // The result is discarded. The call only enforces that this field, when present, has the
        // form readVmessString accepts.
        readVmessString(root, "", ParseSource.SOURCE_JSON);
        ParseSource versionSource = ParseSource.SOURCE_JSON_VERSION;
        String version = readVmessScalar(root, "", versionSource);
        // A version given as a number or as text must read as "2". An absent version is accepted.
        if (version != null && !version.equals("2")) {
            SharedHelpers.toFailure(ConfigError.INVALID_VMESS_VERSION, versionSource);
            throw null;
        }
        ParseSource endpointSource = ParseSource.SOURCE_JSON_ENDPOINT;
        String address = readVmessString(root, "add", endpointSource);
        if (address == null) {
            SharedHelpers.toFailure(ConfigError.INVALID_VMESS_FIELD, endpointSource);
            throw null;
        }
        String host = normalizeHost(address, false, endpointSource);
        ParseSource portSource = ParseSource.SOURCE_JSON_PORT;
        // The port may be given in either B_2 form, since readVmessScalar returns its text either
        // way. parsePort then requires 1 to 65535.
        String portText = readVmessScalar(root, "port", portSource);
        if (portText == null) {
            SharedHelpers.toFailure(ConfigError.INVALID_VMESS_FIELD, portSource);
            throw null;
        }
        int port = parsePort(portText, portSource);
        ParseSource uuidSource = ParseSource.SOURCE_JSON_UUID;
        String uuid = readVmessString(root, "", uuidSource);
        if (uuid == null) {
            SharedHelpers.toFailure(ConfigError.INVALID_VMESS_FIELD, uuidSource);
            throw null;
        }
        // The UUID must match uuidPattern and also parse with UUID.fromString. A throwing parse
        // becomes a failure value, and the method ends at the INVALID_UUID failure.
        if (uuidPattern.e(uuid)) {
            Object parsedUuid;
            try {
                parsedUuid = UUID.fromString(uuid);
            } catch (Throwable thrown) {
                parsedUuid = t2.D_2.r(thrown);
            }
            if (!(parsedUuid instanceof kotlin.Result.Failure)) {
                ParseSource aidSource = ParseSource.SOURCE_JSON_AID;
                String aidText = readVmessScalar(root, "", aidSource);
                if (aidText == null) {
                    SharedHelpers.toFailure(ConfigError.INVALID_VMESS_FIELD, aidSource);
                    throw null;
                }
                Integer aid = v4.u_2.C(aidText);
                if (aid != null) {
                    // Only AEAD (alterId 0) is accepted
                    if (aid.intValue() != 0) {
                        aid = null;
                    }
                    if (aid != null) {
                        int alterId = aid;
                        ParseSource securitySource = ParseSource.SOURCE_JSON_SECURITY;
                        String cipher = readVmessString(root, "", securitySource);
                        VmessSecurity vmessSecurity;
                        if (cipher != null) {
                            // The cipher is matched case-sensitively against the five names and
                            // defaults to AUTO when absent. "AUTO" fails.
                            switch (cipher) {
                                case "auto":
                                    vmessSecurity = VmessSecurity.AUTO;
                                    break;
                                case "none":
                                    vmessSecurity = VmessSecurity.NONE;
                                    break;
                                case "zero":
                                    vmessSecurity = VmessSecurity.ZERO;
                                    break;
                                case "chacha20-poly1305":
                                    vmessSecurity = VmessSecurity.CHACHA20_POLY1305;
                                    break;
                                case "aes-128-gcm":
                                    vmessSecurity = VmessSecurity.AES_128_GCM;
                                    break;
                                default:
                                    SharedHelpers.toFailure(ConfigError.INVALID_VMESS_SECURITY, securitySource);
                                    throw null;
                            }
                        } else {
                            vmessSecurity = VmessSecurity.AUTO;
                        }
                        ParseSource jsonSource = ParseSource.SOURCE_JSON;
                        String headerType = readVmessString(root, "type", jsonSource);
                        // The header type must be absent, empty or none. Anything else is reported
                        // as an unsupported transport.
                        if (headerType != null && headerType.length() != 0 && !headerType.equals("none")) {
                            SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, ParseSource.SOURCE_QUERY_TRANSPORT);
                            throw null;
                        }
                        String net = readVmessString(root, "net", jsonSource);
                        String network;
                        // A missing net means tcp, so a payload without net gets raw settings.
                        if (net != null) {
                            network = net.toLowerCase(Locale.ROOT);
                        } else {
                            network = "tcp";
                        }
                        String path = readVmessString(root, "path", jsonSource);
                        String hostHeader = readVmessString(root, "host", jsonSource);
                        int networkHash = network.hashCode();
                        w_2 emptyList = w_2.Q;
                        StreamSettings stream;
                        transportDone: {
                            webSocketCase: {
                                kcpCase: {
                                    rawCase: {
                                        switch (networkHash) {
                                            case -1041340268:
                                                {
                                                    if (!network.equals("httpupgrade")) {
                                                        SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, ParseSource.SOURCE_QUERY_TRANSPORT);
                                                        throw null;
                                                    }
                                                    // httpupgrade and websocket use the path with "/" as
                                                    // default, and keep the host header after a
                                                    // control-character check.
                                                    String resolvedPath = normalizePath(path);
                                                    if (hostHeader != null) {
                                                        requireNoControlChars(hostHeader);
                                                    } else {
                                                        hostHeader = null;
                                                    }
                                                    stream = new HttpUpgradeSettings(resolvedPath, hostHeader, emptyList, false);
                                                    break transportDone;
                                                }
                                            case -229565497:
                                                if (!network.equals("websocket")) {
                                                    SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, ParseSource.SOURCE_QUERY_TRANSPORT);
                                                    throw null;
                                                }
                                                break webSocketCase;
                                            case 3804:
                                                if (!network.equals("")) {
                                                    SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, ParseSource.SOURCE_QUERY_TRANSPORT);
                                                    throw null;
                                                }
                                                break webSocketCase;
                                            case 106008:
                                                if (!network.equals("")) {
                                                    SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, ParseSource.SOURCE_QUERY_TRANSPORT);
                                                    throw null;
                                                }
                                                break kcpCase;
                                            case 112680:
                                                if (!network.equals("raw")) {
                                                    SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, ParseSource.SOURCE_QUERY_TRANSPORT);
                                                    throw null;
                                                }
                                                break rawCase;
                                            case 114657:
                                                if (!network.equals("tcp")) {
                                                    SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, ParseSource.SOURCE_QUERY_TRANSPORT);
                                                    throw null;
                                                }
                                                break rawCase;
                                            case 3181598:
                                                if (!network.equals("")) {
                                                    SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, ParseSource.SOURCE_QUERY_TRANSPORT);
                                                    throw null;
                                                }
                                                // For grpc, the path field becomes the service name
                                                // and defaults to empty text. The host becomes the
                                                // authority.
                                                if (path == null) {
                                                    path = "";
                                                }
                                                if (hostHeader != null) {
                                                    requireNoControlChars(hostHeader);
                                                } else {
                                                    hostHeader = null;
                                                }
                                                stream = new GrpcSettings(252, path, hostHeader, false);
                                                break transportDone;
                                            case 3353227:
                                                if (!network.equals("")) {
                                                    SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, ParseSource.SOURCE_QUERY_TRANSPORT);
                                                    throw null;
                                                }
                                                break kcpCase;
                                            case 114035968:
                                                if (!network.equals("")) {
                                                    SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, ParseSource.SOURCE_QUERY_TRANSPORT);
                                                    throw null;
                                                }
                                                break;
                                            case 404948642:
                                                if (!network.equals("splithttp")) {
                                                    SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, ParseSource.SOURCE_QUERY_TRANSPORT);
                                                    throw null;
                                                }
                                                break;
                                            default:
                                                SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, ParseSource.SOURCE_QUERY_TRANSPORT);
                                                throw null;
                                        }
                                        String resolvedPath = normalizePath(path);
                                        if (hostHeader != null) {
                                            requireNoControlChars(hostHeader);
                                        } else {
                                            hostHeader = null;
                                        }
                                        // A vmess xhttp link carries only path and host. Every
                                        // other XHTTP option gets the same defaults as a query
                                        // link without that parameter, including mode AUTO.
                                        XhttpOptions options = new XhttpOptions(resolvedPath, hostHeader, XhttpMode.AUTO, emptyList, null, null, null, null, null,
                                                false, null, null, null, null, null, null, null, null, false, false,
                                                null, null, null, null, null, null, null, null);
                                        stream = new XhttpOutbound(options);
                                        break transportDone;
                                    }
                                    // Raw and kcp have no path or host. A non-empty value in
                                    // either field fails instead of being dropped.
                                    if (path != null && path.length() != 0 || hostHeader != null && hostHeader.length() != 0) {
                                        SharedHelpers.toFailure(ConfigError.INVALID_VMESS_FIELD, jsonSource);
                                        throw null;
                                    }
                                    stream = new RawSettings(false);
                                    break transportDone;
                                }
                                if (path != null && path.length() != 0 || hostHeader != null && hostHeader.length() != 0) {
                                    SharedHelpers.toFailure(ConfigError.INVALID_VMESS_FIELD, jsonSource);
                                    throw null;
                                }
                                stream = new MkcpTransport(new MkcpSettings());
                                break transportDone;
                            }
                            String resolvedPath = normalizePath(path);
                            if (hostHeader != null) {
                                requireNoControlChars(hostHeader);
                            } else {
                                hostHeader = null;
                            }
                            stream = new WebSocketSettings(resolvedPath, hostHeader, emptyList, false, null);
                        }
                        // All four TLS-related fields are read before the mode is known, so the
                        // no-TLS path can refuse any of them that was set.
                        String tlsValue = readVmessString(root, "tls", securitySource);
                        String serverName = readVmessString(root, "", securitySource);
                        String alpn = readVmessString(root, "alpn", securitySource);
                        String fingerprint = readVmessString(root, "", securitySource);
                        String tlsName;
                        if (tlsValue != null) {
                            tlsName = tlsValue.toLowerCase(Locale.ROOT);
                        } else {
                            tlsName = null;
                        }
                        SecuritySettings security;
                        securityDone: {
                            if (tlsName != null) {
                                int tlsHash = tlsName.hashCode();
                                if (tlsHash != 0) {
                                    // For tls, the server name and fingerprint are only checked
                                    // for control characters, and alpn goes through parseAlpn.
                                    if (tlsHash == 114939) {
                                        if (!tlsName.equals("tls")) {
                                            SharedHelpers.toFailure(ConfigError.INVALID_SECURITY, securitySource);
                                            throw null;
                                        }
                                        if (serverName != null) {
                                            requireNoControlChars(serverName);
                                        } else {
                                            serverName = null;
                                        }
                                        List alpnList = parseAlpn(alpn);
                                        if (fingerprint != null) {
                                            requireNoControlChars(fingerprint);
                                        } else {
                                            fingerprint = null;
                                        }
                                        security = new TlsConfig(serverName, alpnList, fingerprint, null, null, null, 32760);
                                        break securityDone;
                                    }
                                    if (tlsHash != 3387192 || !tlsName.equals("none")) {
                                        SharedHelpers.toFailure(ConfigError.INVALID_SECURITY, securitySource);
                                        throw null;
                                    }
                                } else if (!tlsName.equals("")) {
                                    SharedHelpers.toFailure(ConfigError.INVALID_SECURITY, securitySource);
                                    throw null;
                                }
                            }
                            // Without TLS, whether the mode is none or absent, the server name,
                            // alpn and fingerprint must all be absent, so TLS options are never
                            // silently ignored.
                            if (serverName != null || alpn != null || fingerprint != null) {
                                SharedHelpers.toFailure(ConfigError.INVALID_TLS_SETTINGS, securitySource);
                                throw null;
                            }
                            security = NoSecurity.INSTANCE;
                        }
                        return new NormalizedDirectProfile(ConfigFormat.VMESS_URI, new RemoteEndpoint(host, port), new VmessOutbound(new SecretValue(uuid), alterId, vmessSecurity), stream,
                                security, null, null, 96);
                    }
                }
                // Reached when alterId did not parse or was not 0.
                SharedHelpers.toFailure(ConfigError.INVALID_VMESS_AID, aidSource);
                throw null;
            }
        }
        // Reached when the UUID failed the pattern or UUID.fromString.
        SharedHelpers.toFailure(ConfigError.INVALID_UUID, uuidSource);
        throw null;
    }

    /**
     * Lowercases the mode with Locale.ROOT and maps it to one of the four XHTTP modes.
     * "Stream-One" is accepted, and any other text fails with INVALID_XHTTP_MODE at the given
     * source.
     */
    public static XhttpMode parseXhttpMode(String value, ParseSource source) {
        String mode = value.toLowerCase(Locale.ROOT);
        switch (mode) {
            case "stream-one":
                return XhttpMode.STREAM_ONE;
            case "stream-up":
                return XhttpMode.STREAM_UP;
            case "auto":
                return XhttpMode.AUTO;
            case "packet-up":
                return XhttpMode.PACKET_UP;
            default:
                break;
        }
        SharedHelpers.toFailure(ConfigError.INVALID_XHTTP_MODE, source);
        throw null;
    }

    /**
     * Reads XHTTP options from a JSON object under the same rules as the query form in
     * parseTransport. Here the values are typed: ranges may be text, numbers or from/to objects,
     * flags must be true or false, and nested download and extra settings are objects, not JSON
     * text. The result passes validateXhttpOptions before it is returned.
     */
    public static XhttpOptions parseXhttpOptions(x_2 settings, int depth, ParseSource source) {
        // The same depth cap as parseDownloadSettings. The two call each other, and extra settings
        // also add one level.
        if (depth > 4) {
            failXhttp(source);
            throw null;
        }
        Iterable settingsKeys = (Iterable) settings.Q.keySet();
        if (!(settingsKeys instanceof Collection) || !((Collection) settingsKeys).isEmpty()) {
            for (String key : (Iterable<String>) settingsKeys) {
                if (!xhttpKeys.contains(key)) {
                    failXhttp(source);
                    throw null;
                }
            }
        }
        // A missing path is allowed and becomes "/" inside normalizeXhttpPath.
        String path = normalizeXhttpPath(readString(settings, "path", source), source);
        String hostValue = readString(settings, "host", source);
        String host = hostValue != null ? normalizeXhttpHost(hostValue, source) : null;
        String modeValue = readString(settings, "mode", source);
        XhttpMode mode = modeValue != null ? parseXhttpMode(modeValue, source) : XhttpMode.AUTO;
        x_2 headersObject = readObject(settings, "headers", source);
        List headers;
        if (headersObject != null) {
            headers = parseHeaders(headersObject, source);
        } else {
            headers = null;
        }
        List headerList = headers == null ? w_2.Q : headers;
        String sessionPlacementText = readString(settings, "sessionPlacement", source);
        LastSelectedContinuation sessionPlacement = sessionPlacementText != null ? parseSessionPlacement(sessionPlacementText, source) : null;
        String sessionKey = readString(settings, "sessionKey", source);
        if (sessionKey != null) {
            // Key names here use validateFieldKey with the caller's source, so errors point at the
            // object being parsed rather than the query.
            validateFieldKey(sessionKey, source);
        } else {
            sessionKey = null;
        }
        String seqPlacementText = readString(settings, "seqPlacement", source);
        LastSelectedContinuation seqPlacement = seqPlacementText != null ? parseSessionPlacement(seqPlacementText, source) : null;
        String seqKey = readString(settings, "seqKey", source);
        if (seqKey != null) {
            validateFieldKey(seqKey, source);
        } else {
            seqKey = null;
        }
        // xPaddingBytes must start at 1 or more. The other ranges in this object may start at 0.
        IntRangeSpec xPaddingBytes = readRange(settings, "xPaddingBytes", source, true);
        Boolean obfsModeValue = readBoolean(settings, "xPaddingObfsMode", source);
        boolean obfsMode = obfsModeValue != null ? obfsModeValue.booleanValue() : false;
        String xPaddingKey = readString(settings, "xPaddingKey", source);
        if (xPaddingKey != null) {
            validateFieldKey(xPaddingKey, source);
        } else {
            xPaddingKey = null;
        }
        String xPaddingHeader = readString(settings, "xPaddingHeader", source);
        if (xPaddingHeader != null) {
            if (!headerNamePattern.e(xPaddingHeader)) {
                failXhttp(source);
                throw null;
            }
        } else {
            xPaddingHeader = null;
        }
        String placementText = readString(settings, "xPaddingPlacement", source);
        XPaddingPlacement xPaddingPlacement = placementText != null ? parseXPaddingPlacement(placementText, source) : null;
        String methodText = readString(settings, "xPaddingMethod", source);
        XPaddingMethod xPaddingMethod;
        if (methodText != null) {
            if (methodText.equals("repeat-x")) {
                xPaddingMethod = XPaddingMethod.REPEAT_X;
            } else {
                if (!methodText.equals("tokenish")) {
                    failXhttp(source);
                    throw null;
                }
                xPaddingMethod = XPaddingMethod.TOKENISH;
            }
        } else {
            xPaddingMethod = null;
        }
        String uplinkMethodText = readString(settings, "uplinkHTTPMethod", source);
        HttpMethod uplinkMethod;
        if (uplinkMethodText != null) {
            if (uplinkMethodText.equals("POST")) {
                uplinkMethod = HttpMethod.POST;
            } else {
                if (!uplinkMethodText.equals("GET")) {
                    failXhttp(source);
                    throw null;
                }
                uplinkMethod = HttpMethod.GET;
            }
        } else {
            uplinkMethod = null;
        }
        String dataPlacementText = readString(settings, "uplinkDataPlacement", source);
        DataPlacement uplinkDataPlacement = dataPlacementText != null ? parseUplinkDataPlacement(dataPlacementText, source) : null;
        String uplinkDataKey = readString(settings, "uplinkDataKey", source);
        if (uplinkDataKey != null) {
            validateFieldKey(uplinkDataKey, source);
        } else {
            uplinkDataKey = null;
        }
        IntRangeSpec uplinkChunkSize = readRange(settings, "uplinkChunkSize", source, false);
        Boolean firstFlagValue = readBoolean(settings, "", source);
        boolean firstFlag = firstFlagValue != null ? firstFlagValue.booleanValue() : false;
        Boolean secondFlagValue = readBoolean(settings, "", source);
        boolean secondFlag = secondFlagValue != null ? secondFlagValue.booleanValue() : false;
        IntRangeSpec scMaxEachPostBytes = readRange(settings, "scMaxEachPostBytes", source, false);
        IntRangeSpec scMinPostsIntervalMs = readRange(settings, "scMinPostsIntervalMs", source, false);
        // scMaxBufferedPosts and serverMaxHeaderBytes must be numbers of the kind
        // readNonNegativeLong accepts. Negative values fail.
        Long scMaxBufferedPosts = readNonNegativeLong(settings, "scMaxBufferedPosts", source);
        IntRangeSpec scStreamUpServerSecs = readRange(settings, "scStreamUpServerSecs", source, false);
        Integer serverMaxHeaderBytes = readNonNegativeInt(settings, "serverMaxHeaderBytes", source);
        x_2 xmuxObject = readObject(settings, "", source);
        XmuxSettings xmux = xmuxObject != null ? parseXmux(xmuxObject, source) : null;
        x_2 downloadObject = readObject(settings, "downloadSettings", source);
        XhttpDownloadSettings downloadSettings;
        if (downloadObject != null) {
            downloadSettings = parseDownloadSettings(downloadObject, depth + 1);
        } else {
            downloadSettings = null;
        }
        x_2 extraObject = readObject(settings, "extra", source);
        XhttpExtra extra;
        if (extraObject != null) {
            // Nested extra options report failures at the extra-child source, whatever source this
            // call received.
            extra = new XhttpExtra(parseXhttpOptions(extraObject, depth + 1, ParseSource.SOURCE_QUERY_XHTTP_EXTRA_CHILD), true);
        } else {
            extra = null;
        }
        XhttpOptions options = new XhttpOptions(path, host, mode, headerList, sessionPlacement, sessionKey, seqPlacement, seqKey, xPaddingBytes, obfsMode, xPaddingKey, xPaddingHeader, xPaddingPlacement, xPaddingMethod, uplinkMethod, uplinkDataPlacement, uplinkDataKey, uplinkChunkSize, firstFlag,
                secondFlag, scMaxEachPostBytes, scMinPostsIntervalMs, scMaxBufferedPosts, scStreamUpServerSecs, serverMaxHeaderBytes, xmux, downloadSettings, extra);
        // The caller's source is used for all three rule groups, so here an uplink or download
        // rule failure points at the same object.
        validateXhttpOptions(options, source, source, source);
        return options;
    }

    /**
     * Reads the xmux limits object. Only xhttpLimitKeys are allowed, the five range fields may
     * each start at 0, and hKeepAlivePeriod must be a number of the kind readNonNegativeLong
     * accepts. An empty object gives settings with every field null.
     */
    public static XmuxSettings parseXmux(x_2 settings, ParseSource source) {
        Iterable settingsKeys = (Iterable) settings.Q.keySet();
        if (!(settingsKeys instanceof Collection) || !((Collection) settingsKeys).isEmpty()) {
            for (String key : (Iterable<String>) settingsKeys) {
                if (!xhttpLimitKeys.contains(key)) {
                    failXhttp(source);
                    throw null;
                }
            }
        }
        IntRangeSpec maxConcurrency;
        IntRangeSpec maxConnections;
        XmuxSettings xmux = new XmuxSettings(maxConcurrency = readRange(settings, "maxConcurrency", source, false), maxConnections = readRange(settings, "maxConnections", source, false),
                readRange(settings, "cMaxReuseTimes", source, false), readRange(settings, "hMaxRequestTimes", source, false),
                readRange(settings, "hMaxReusableSecs", source, false), readNonNegativeLong(settings, "hKeepAlivePeriod", source));
        // maxConcurrency and maxConnections are mutually exclusive
        if ((maxConcurrency != null ? maxConcurrency.to : 0) > 0 && (maxConnections != null ? maxConnections.to : 0) > 0) {
            failXhttp(source);
            throw null;
        }
        return xmux;
    }

    /**
     * Refuses insecure keys, then seed, then method and any key beginning with sessionID or
     * sessionId. Because of the separate passes, seed is reported as an unsupported transport even
     * when an obsolete key is also present.
     */
    public static void rejectObsoleteXhttpFields(UriQuery query) {
        rejectInsecureKeys(query);
        LinkedHashMap params = query.params;
        Iterable paramKeys = (Iterable) params.keySet();
        if (!(paramKeys instanceof Collection) || !((Collection) paramKeys).isEmpty()) {
            for (String key : (Iterable<String>) paramKeys) {
                if (n4.k_2.a(key, "seed")) {
                    SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, ParseSource.SOURCE_QUERY_TRANSPORT);
                    throw null;
                }
            }
        }
        Iterable allKeys = (Iterable) params.keySet();
        if (!(allKeys instanceof Collection) || !((Collection) allKeys).isEmpty()) {
            for (String key : (Iterable<String>) allKeys) {
                // The sessionID and sessionId tests are prefix tests, so sessionIdKey is refused
                // too.
                if (n4.k_2.a(key, "method") || v4.u_2.z(key, "sessionID", false) || v4.u_2.z(key, "sessionId", false)) {
                    SharedHelpers.toFailure(ConfigError.OBSOLETE_XHTTP_FIELD, ParseSource.SOURCE_QUERY_XHTTP_MODE);
                    throw null;
                }
            }
        }
    }

    /**
     * Fails on the first insecure spelling found, whatever its value. parseHysteria2 calls this
     * only after seeing a value other than 0 or false.
     */
    public static void rejectInsecureKeys(UriQuery query) {
        Iterable paramKeys = (Iterable) query.params.keySet();
        if (!(paramKeys instanceof Collection) || !((Collection) paramKeys).isEmpty()) {
            for (String key : (Iterable<String>) paramKeys) {
                if (insecureKeys.contains(key)) {
                    SharedHelpers.toFailure(ConfigError.INSECURE_TLS_FORBIDDEN, ParseSource.SOURCE_QUERY_SECURITY);
                    throw null;
                }
            }
        }
    }

    /**
     * Splits host and port text and normalizes the host. A bracketed host must be an IPv6 literal,
     * such as "[2001:db8::1]:8443", which gives port text 8443. Unbracketed text may hold at most
     * one ':', so an unbracketed IPv6 address fails. The port text is returned unchecked for the
     * caller to parse.
     */
    public static HostAndPortText splitHostPort(String hostPort, Integer defaultPort) {
        if (v4.n_2.Q(hostPort)) {
            SharedHelpers.toFailure(ConfigError.INVALID_ENDPOINT, ParseSource.SOURCE_ENDPOINT);
            throw null;
        }
        boolean startsWithBracket = v4.n_2.f0(hostPort, '[');
        boolean bracketed = true;
        String port;
        if (startsWithBracket) {
            int closeIndex = v4.n_2.N(hostPort, ']', 0, 6);
            // At index 1 or less the closing ']' leaves no address between the brackets, so "[]"
            // fails.
            if (closeIndex <= 1) {
                SharedHelpers.toFailure(ConfigError.INVALID_ENDPOINT, ParseSource.SOURCE_ENDPOINT);
                throw null;
            }
            String inner = hostPort.substring(1, closeIndex);
            String rest = hostPort.substring(closeIndex + 1);
            // After ']' there must be ':' followed by at least one character, or nothing at all
            // when a default port exists. "[::1]:" and "[::1]x" fail.
            if (v4.n_2.f0(rest, ':') && rest.length() > 1) {
                port = rest.substring(1);
            } else {
                if (rest.length() != 0 || defaultPort == null) {
                    SharedHelpers.toFailure(ConfigError.INVALID_ENDPOINT, ParseSource.SOURCE_ENDPOINT);
                    throw null;
                }
                port = String.valueOf(defaultPort.intValue());
            }
            hostPort = inner;
        } else {
            int colonCount = 0;
            for (int index = 0; index < hostPort.length(); index++) {
                if (hostPort.charAt(index) == ':') {
                    colonCount++;
                }
            }
            // Two or more colons outside brackets would be an IPv6 address without brackets, which
            // is refused so the port split stays unambiguous.
            if (colonCount > 1) {
                SharedHelpers.toFailure(ConfigError.INVALID_ENDPOINT, ParseSource.SOURCE_ENDPOINT);
                throw null;
            }
            int colonIndex = v4.n_2.S(hostPort, ':', 0, 6);
            if (colonIndex < 0) {
                if (defaultPort == null) {
                    // No colon and no default port is a port error, not an endpoint error.
                    SharedHelpers.toFailure(ConfigError.INVALID_PORT, ParseSource.SOURCE_PORT);
                    throw null;
                }
                port = String.valueOf(defaultPort.intValue());
                if (port == null) {
                    SharedHelpers.toFailure(ConfigError.INVALID_PORT, ParseSource.SOURCE_PORT);
                    throw null;
                }
            } else {
                String hostOnly = hostPort.substring(0, colonIndex);
                port = hostPort.substring(colonIndex + 1);
                hostPort = hostOnly;
            }
            bracketed = false;
        }
        // The bracketed flag tells normalizeHost whether to require an IPv6 literal. Unbracketed
        // text with no colon goes through the IPv4 or domain rules.
        return new HostAndPortText(normalizeHost(hostPort, bracketed, ParseSource.SOURCE_ENDPOINT), port);
    }

    /**
     * Checks the scheme and splits a URI into authority text and decoded query parameters. The
     * scheme before "://" must equal expectedScheme ignoring case, the authority must pass the Q
     * check, and the query is limited to 128 pairs. Each key is 1 to 128 characters after
     * percent-decoding, each value up to 65536, and decoded keys must be unique.
     */
    public static RawParts splitUri(String uri, String expectedScheme) {
        int schemeEnd = v4.n_2.O(uri, "://", 0, false, 6);
        if (schemeEnd > 0) {
            String scheme = uri.substring(0, schemeEnd);
            if (scheme.equalsIgnoreCase(expectedScheme)) {
                schemeEnd += 3;
                String rest = uri.substring(schemeEnd);
                String beforeFragment = v4.n_2.k0(rest, '#', rest);
                String fragment = v4.n_2.h0(rest, '#', "");
                if (v4.n_2.F(rest, '#')) {
                    // The fragment is decoded only to check its escapes and the result is thrown
                    // away. A bad escape there still rejects the whole URI.
                    percentDecode(fragment, ParseSource.SOURCE_URI);
                }
                String authority = v4.n_2.k0(beforeFragment, '?', beforeFragment);
                String queryText = v4.n_2.h0(beforeFragment, '?', "");
                if (v4.n_2.Q(authority)) {
                    SharedHelpers.toFailure(ConfigError.MALFORMED_URI, ParseSource.SOURCE_URI);
                    throw null;
                }
                UriQuery query;
                if (queryText.length() == 0) {
                    LinkedHashMap params = new LinkedHashMap<>();
                    query = new UriQuery(params);
                } else {
                    LinkedHashMap params = new LinkedHashMap<>();
                    List pairs = v4.n_2.d0(queryText, new char[]{});
                    // The pair count is checked before any pair is decoded, so an oversized query
                    // fails without decoding work.
                    if (pairs.size() > 128) {
                        SharedHelpers.toFailure(ConfigError.INPUT_LIMIT_EXCEEDED, ParseSource.SOURCE_QUERY_COUNT);
                        throw null;
                    }
                    for (String pair : (List<String>) pairs) {
                        // Each pair must be non-empty.
                        if (pair.length() == 0) {
                            SharedHelpers.toFailure(ConfigError.MALFORMED_URI, ParseSource.SOURCE_QUERY);
                            throw null;
                        }
                        String rawKey = v4.n_2.k0(pair, '=', pair);
                        ParseSource querySource = ParseSource.SOURCE_QUERY;
                        String key = percentDecode(rawKey, querySource);
                        // A pair without '=' gets an empty value. Key and value are both
                        // percent-decoded, so the checks below apply to decoded text.
                        String value = percentDecode(v4.n_2.h0(pair, '=', ""), querySource);
                        if (v4.n_2.Q(key)) {
                            SharedHelpers.toFailure(ConfigError.MALFORMED_URI, querySource);
                            throw null;
                        }
                        if (key.length() > 128) {
                            SharedHelpers.toFailure(ConfigError.INPUT_LIMIT_EXCEEDED, ParseSource.SOURCE_QUERY_KEY_SIZE);
                            throw null;
                        }
                        if (value.length() > 65536) {
                            SharedHelpers.toFailure(ConfigError.INPUT_LIMIT_EXCEEDED, ParseSource.SOURCE_QUERY_VALUE_SIZE);
                            throw null;
                        }
                        // putIfAbsent finds duplicates after decoding. Two pairs whose keys are
                        // "a" and "%61" both decode to "a", and the second fails with
                        // DUPLICATE_URI_FIELD.
                        if (params.putIfAbsent(key, value) != null) {
                            SharedHelpers.toFailure(ConfigError.DUPLICATE_URI_FIELD, ParseSource.SOURCE_QUERY_DUPLICATE);
                            throw null;
                        }
                    }
                    query = new UriQuery(params);
                }
                return new RawParts(authority, query);
            }
        }
        SharedHelpers.toFailure(ConfigError.MALFORMED_URI, ParseSource.SOURCE_URI);
        throw null;
    }

    /**
     * Splits a user@host:port authority. The text before the '@' that S finds must be non-empty,
     * or MISSING_CREDENTIAL is raised. It is returned as given, with no percent-decoding. The
     * endpoint is parsed with no default port, so an authority without a port fails.
     */
    public static Y3.i_2 parseCredentialEndpoint(String authority) {
        String trimmed = trimTrailingSlash(authority);
        int atIndex = v4.n_2.S(trimmed, '@', 0, 6);
        if (atIndex <= 0) {
            SharedHelpers.toFailure(ConfigError.MISSING_CREDENTIAL, ParseSource.SOURCE_AUTH);
            throw null;
        }
        String credential = trimmed.substring(0, atIndex);
        atIndex++;
        String hostPort = trimmed.substring(atIndex);
        RemoteEndpoint endpoint = parseEndpoint(hostPort, null);
        return new Y3.i_2(credential, endpoint);
    }

    /**
     * After Y strips the trailing '/', any '/' left in the authority fails as a malformed URI, so
     * a path after the host is not allowed.
     */
    public static String trimTrailingSlash(String authority) {
        String trimmed = v4.n_2.Y(authority, "/");
        if (v4.n_2.F(trimmed, '/')) {
            SharedHelpers.toFailure(ConfigError.MALFORMED_URI, ParseSource.SOURCE_URI);
            throw null;
        }
        return trimmed;
    }

    /**
     * Decodes a Base64 payload to UTF-8 text. Input over 174764 characters fails at once; that
     * equals 4 × ceil(131072 ÷ 3), the encoded size of the 131072-byte cap checked after decoding.
     * Empty text, any character passing the m check, or a length that leaves one odd character
     * fails with INVALID_BASE64.
     */
    public static String decodeBase64Payload(String text, ParseSource source) {
        if (text.length() > 174764) {
            SharedHelpers.toFailure(ConfigError.INPUT_LIMIT_EXCEEDED, ParseSource.SOURCE_PAYLOAD_SIZE);
            throw null;
        }
        byte[] bytes;
        decoded: {
            if (text.length() != 0) {
                int index = 0;
                while (true) {
                    if (index >= text.length()) {
                        // A length of 4n + 1 can never be valid Base64 because one leftover
                        // character encodes less than a byte. For example, 5 characters fail here.
                        if (text.length() % 4 == 1) {
                            break;
                        }
                        // Accept both URL-safe and standard alphabets, padding added as needed
                        String padded = text + v4.u_2.v((4 - text.length() % 4) % 4, "=");
                        Object urlResult;
                        try {
                            urlResult = Base64.getUrlDecoder().decode(padded);
                        } catch (Throwable thrown) {
                            urlResult = t2.D_2.r(thrown);
                        }
                        bytes = (byte[]) (urlResult instanceof kotlin.Result.Failure ? null : urlResult);
                        if (bytes == null) {
                            Object standardResult;
                            try {
                                standardResult = Base64.getDecoder().decode(padded);
                            } catch (Throwable thrown) {
                                standardResult = t2.D_2.r(thrown);
                            }
                            bytes = (byte[]) (standardResult instanceof kotlin.Result.Failure ? null : standardResult);
                        }
                        break decoded;
                    }
                    if (s0.b_2.m(text.charAt(index))) {
                        break;
                    }
                    index++;
                }
            }
            bytes = null;
        }
        if (bytes == null) {
            SharedHelpers.toFailure(ConfigError.INVALID_BASE64, source);
            throw null;
        }
        // The decoded size is checked again, since the character cap alone would also admit a few
        // bytes above 131072.
        if (bytes.length > 131072) {
            SharedHelpers.toFailure(ConfigError.INPUT_LIMIT_EXCEEDED, ParseSource.SOURCE_PAYLOAD_SIZE);
            throw null;
        }
        // Strict UTF-8 decoding reports invalid bytes as INVALID_BASE64 at the caller's source
        // instead of inserting replacement characters.
        return decodeUtf8(bytes, ConfigError.INVALID_BASE64, source);
    }

    /**
     * Fails with INVALID_TLS_SETTINGS at the query security source on any ISO control character,
     * which includes CR and LF. It is also used for transport host values, so those failures
     * report the TLS error too.
     */
    public static void requireNoControlChars(String value) {
        for (int index = 0; index < value.length(); index++) {
            char ch = value.charAt(index);
            if (ch == '\r' || ch == '\n' || Character.isISOControl(ch)) {
                SharedHelpers.toFailure(ConfigError.INVALID_TLS_SETTINGS, ParseSource.SOURCE_QUERY_SECURITY);
                throw null;
            }
        }
    }

    /**
     * Decodes %XX escapes into bytes and then reads all bytes as strict UTF-8, so a multi-byte
     * character split across escapes is rebuilt. For example, "%C3%A9" gives the bytes C3 A9 and
     * decodes to é. Literal text between escapes is written through q, and malformed escapes or
     * invalid UTF-8 fail with INVALID_PERCENT_ENCODING.
     */
    public static String percentDecode(String text, ParseSource source) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream(text.length());
            int index = 0;
            int segmentStart = 0;
            while (index < text.length()) {
                if (text.charAt(index) != '%') {
                    index++;
                    continue;
                }
                String literal = text.substring(segmentStart, index);
                stream.write(v4.u_2.q(literal));
                segmentStart = index;
                // A run of adjacent escapes is handled in one inner loop. Each escape needs two
                // characters after the '%', so a trailing "%4" fails.
                while (segmentStart < text.length() && text.charAt(segmentStart) == '%') {
                    int lowIndex = segmentStart + 2;
                    if (lowIndex >= text.length()) {
                        SharedHelpers.toFailure(ConfigError.INVALID_PERCENT_ENCODING, source);
                        throw null;
                    }
                    Integer high = s0.b_2.e(text.charAt(segmentStart + 1));
                    if (high == null) {
                        SharedHelpers.toFailure(ConfigError.INVALID_PERCENT_ENCODING, source);
                        throw null;
                    }
                    int highValue = high;
                    Integer low = s0.b_2.e(text.charAt(lowIndex));
                    if (low == null) {
                        SharedHelpers.toFailure(ConfigError.INVALID_PERCENT_ENCODING, source);
                        throw null;
                    }
                    // The two digits combine as high × 16 + low, so "%4F" gives 4 × 16 + 15 = 79.
                    stream.write(highValue * 16 + low.intValue());
                    segmentStart += 3;
                }
                index = segmentStart;
            }
            String tail = text.substring(segmentStart);
            stream.write(v4.u_2.q(tail));
            byte[] bytes = stream.toByteArray();
            return decodeUtf8(bytes, ConfigError.INVALID_PERCENT_ENCODING, source);
        } catch (Throwable thrown) {
            // The catch exists because the byte writes declare IOException. rethrowUnchecked
            // passes every throwable on unchanged, including the failures raised above.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * A key name must be 1 to 256 characters with no ISO control characters. The XHTTP settings
     * error is reported at the given source.
     */
    public static void validateFieldKey(String key, ParseSource source) {
        if (key.length() == 0 || key.length() > 256) {
            failXhttp(source);
            throw null;
        }
        for (int index = 0; index < key.length(); index++) {
            if (Character.isISOControl(key.charAt(index))) {
                failXhttp(source);
                throw null;
            }
        }
    }

    /**
     * Returns the decoded bytes only when the text is canonical unpadded Base64url of exactly
     * expectedLength bytes, and null otherwise. Empty text, a length of 4n + 1, and text failing
     * base64Pattern return null without decoding. For a 32-byte key the text is 43 characters, and
     * 43 % 4 = 3, so one '=' is added before decoding.
     */
    public static byte[] decodeBase64Url(int expectedLength, String text) {
        int length = text.length();
        byte[] result = null;
        if (length != 0 && text.length() % 4 != 1 && base64Pattern.e(text)) {
            Object decoded;
            try {
                decoded = Base64.getUrlDecoder().decode(text + v4.u_2.v((4 - text.length() % 4) % 4, "="));
            } catch (Throwable thrown) {
                decoded = t2.D_2.r(thrown);
            }
            byte[] bytes = (byte[]) (decoded instanceof kotlin.Result.Failure ? null : decoded);
            // Only the canonical unpadded encoding of the expected size is accepted
            if (bytes != null && bytes.length == expectedLength
                    && n4.k_2.a(Base64.getUrlEncoder().withoutPadding().encodeToString(bytes), text)) {
                result = bytes;
            }
        }
        return result;
    }

    /**
     * The query-form key check. It applies validateFieldKey's rules and reports at
     * SOURCE_QUERY_XHTTP_SETTINGS.
     */
    public static void validateQueryKey(String key) {
        validateFieldKey(key, ParseSource.SOURCE_QUERY_XHTTP_SETTINGS);
    }

    public static String decodeUtf8(byte[] bytes, ConfigError error, ParseSource source) {
        try {
            CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
            // Both actions are set explicitly to REPORT, so malformed or unmappable bytes throw
            // instead of being replaced. The catch turns that into the caller's error.
            CodingErrorAction action = CodingErrorAction.REPORT;
            String text = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bytes))
                    .toString();
            return text;
        } catch (Exception exception) {
            SharedHelpers.toFailure(error, source);
            throw null;
        }
    }

    /**
     * Enforces XHTTP rules that span several fields. The checks run in a fixed order and the first
     * broken rule decides the error. Uplink method problems report uplinkSource, download settings
     * with stream-one report downloadSource, and the other rules report source.
     */
    public static void validateXhttpOptions(XhttpOptions options, ParseSource source, ParseSource uplinkSource, ParseSource downloadSource) {
        HttpMethod getMethod = HttpMethod.GET;
        HttpMethod uplinkMethod = options.uplinkHttpMethod;
        XhttpMode mode = options.mode;
        // A GET uplink is accepted only with PACKET_UP mode. With AUTO or any other mode it fails.
        if (uplinkMethod == getMethod && mode != XhttpMode.PACKET_UP) {
            failXhttp(uplinkSource);
            throw null;
        }
        Iterable packetOnlyPlacements = (Iterable) Z3.l_2.x0(new DataPlacement[]{DataPlacement.COOKIE, DataPlacement.HEADER});
        DataPlacement dataPlacement = options.uplinkDataPlacement;
        // Cookie or header placement of uplink data also requires PACKET_UP. A null placement is
        // not in the set and passes.
        if (Z3.p_2.o0(packetOnlyPlacements, dataPlacement) && mode != XhttpMode.PACKET_UP) {
            failXhttp(source);
            throw null;
        }
        // A session key needs an explicit placement that is not PATH. A key with no placement
        // fails, just as one placed in the path does.
        if (options.sessionKey != null && Z3.l_2.x0(new LastSelectedContinuation[]{null, LastSelectedContinuation.PATH}).contains(options.sessionPlacement)) {
            failXhttp(source);
            throw null;
        }
        if (options.seqKey != null && Z3.l_2.x0(new LastSelectedContinuation[]{null, LastSelectedContinuation.PATH}).contains(options.seqPlacement)) {
            failXhttp(source);
            throw null;
        }
        // A named uplink data key cannot be combined with BODY placement.
        if (options.uplinkDataKey != null && dataPlacement == DataPlacement.BODY) {
            failXhttp(source);
            throw null;
        }
        // Download settings cannot be used with STREAM_ONE mode.
        if (options.downloadSettings != null && mode == XhttpMode.STREAM_ONE) {
            failXhttp(downloadSource);
            throw null;
        }
    }

    /**
     * These four helpers fix one ConfigError each, and each ends with throw null, so callers treat
     * them as never returning and follow them with their own throw null.
     */
    public static void failFinalMask() {
        SharedHelpers.toFailure(ConfigError.INVALID_FINALMASK_SETTINGS, ParseSource.SOURCE_QUERY_HYSTERIA_FINALMASK);
        throw null;
    }

    public static void failXhttp(ParseSource source) {
        SharedHelpers.toFailure(ConfigError.INVALID_XHTTP_SETTINGS, source);
        throw null;
    }

    public static void failReality() {
        SharedHelpers.toFailure(ConfigError.INVALID_REALITY_SETTINGS, ParseSource.SOURCE_QUERY_SECURITY);
        throw null;
    }

    public static void failTls() {
        SharedHelpers.toFailure(ConfigError.INVALID_TLS_SETTINGS, ParseSource.SOURCE_QUERY_SECURITY);
        throw null;
    }

    /**
     * Returns true only for text containing ':' and no '%' that InetAddress.getByName resolves to
     * an Inet6Address. With a literal containing ':' no name lookup is needed, and any exception
     * counts as false. The '%' test keeps scoped addresses such as fe80::1%eth0 out.
     */
    public static boolean isIpv6Literal(String host) {
        if (v4.n_2.F(host, ':') && !v4.n_2.F(host, '%')) {
            Object result;
            try {
                result = InetAddress.getByName(host) instanceof Inet6Address;
            } catch (Throwable thrown) {
                result = t2.D_2.r(thrown);
            }
            Boolean fallback = Boolean.FALSE;
            if ((Boolean) (result instanceof kotlin.Result.Failure ? fallback : result)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isLoopbackOrUnspecified(String host) {
        String trimmed = v4.n_2.o0(host).toString();
        Locale locale = Locale.ROOT;
        String lower = trimmed.toLowerCase(locale);
        String normalized = v4.n_2.Z(lower);
        if (!normalized.equals("0.0.0.0") && !v4.u_2.z(normalized, "0.", false)) {
            int normalizedHash = normalized.hashCode();
            // The nested conditional is a hash dispatch confirmed by equals: 1856 must be "::" and
            // 57584 must be "::0". Only when no listed form matches does the "127." prefix test
            // decide.
            if ((normalizedHash != 1856
                    ? normalizedHash != 57584 ? normalizedHash != 1719016234 || !normalized.equals("") : !normalized.equals("::0")
                    : !normalized.equals("::")) && !normalized.equals("::1") && !normalized.equals("")) {
                return v4.u_2.z(normalized, "127.", false);
            }
        }
        return true;
    }

    /**
     * Validates and canonicalizes a host. Bracketed hosts and unbracketed hosts containing ':'
     * must be non-loopback IPv6 literals and are lowercased. Hosts made only of digits and dots
     * must be four-part IPv4 addresses, returned unchanged. All other text is treated as a domain,
     * converted to ASCII with IDN, and returned lowercased. Every rejection reports
     * INVALID_ENDPOINT at the given source.
     */
    public static String normalizeHost(String host, boolean bracketed, ParseSource source) {
        // Length and safety are checked before any conversion. The 253-character limit is checked
        // again after IDN conversion, since an ASCII form can be longer.
        if (v4.n_2.Q(host) || host.length() > 253 || !TextChecks.isHostSafe(host)) {
            SharedHelpers.toFailure(ConfigError.INVALID_ENDPOINT, source);
            throw null;
        }
        for (int index = 0; index < host.length(); index++) {
            char ch = host.charAt(index);
            if (s0.b_2.m(ch) || Character.isISOControl(ch) || v4.n_2.F("", ch)) {
                SharedHelpers.toFailure(ConfigError.INVALID_ENDPOINT, source);
                throw null;
            }
        }
        Locale locale;
        if (bracketed) {
            // A bracketed host that is not an IPv6 literal, such as "[example.com]", fails, and so
            // do "[::1]" and "[::]".
            if (!isIpv6Literal(host) || isLoopbackOrUnspecified(host)) {
                SharedHelpers.toFailure(ConfigError.INVALID_ENDPOINT, source);
                throw null;
            }
            locale = Locale.ROOT;
        } else {
            if (!v4.n_2.F(host, ':')) {
                for (int index = 0; index < host.length(); index++) {
                    char ch = host.charAt(index);
                    if (!Character.isDigit(ch) && ch != '.') {
                        // Domain names are converted to their ASCII (punycode) form
                        Object converted;
                        try {
                            // Flag 2 is IDN.USE_STD3_ASCII_RULES, so labels with characters other
                            // than letters, digits and hyphens, or starting or ending with a
                            // hyphen, fail. A name like "bücher.example" becomes
                            // "xn--bcher-kva.example".
                            converted = IDN.toASCII(host, 2);
                        } catch (Throwable thrown) {
                            converted = t2.D_2.r(thrown);
                        }
                        host = (String) (converted instanceof kotlin.Result.Failure ? null : converted);
                        if (host == null || v4.n_2.Q(host) || host.length() > 253) {
                            SharedHelpers.toFailure(ConfigError.INVALID_ENDPOINT, source);
                            throw null;
                        }
                        List labels = v4.n_2.d0(host, new char[]{});
                        if (!labels.isEmpty()) {
                            for (String label : (List<String>) labels) {
                                // Each piece of the converted name must be 1 to 63 characters. An
                                // empty piece or an over-long piece fails.
                                if (label.length() == 0 || label.length() > 63) {
                                    SharedHelpers.toFailure(ConfigError.INVALID_ENDPOINT, source);
                                    throw null;
                                }
                            }
                        }
                        locale = Locale.ROOT;
                        return host.toLowerCase(locale);
                    }
                }
                List octets = v4.n_2.d0(host, new char[]{});
                // A numeric host must split into exactly four parts, so "1.2.3" fails.
                if (octets.size() == 4) {
                    if (!octets.isEmpty()) {
                        for (String octet : (List<String>) octets) {
                            if (octet.length() > 0) {
                                for (int index = 0; index < octet.length(); index++) {
                                    if (!Character.isDigit(octet.charAt(index))) {
                                        SharedHelpers.toFailure(ConfigError.INVALID_ENDPOINT, source);
                                        throw null;
                                    }
                                }
                                s4.d_2 octetRange = new s4.d_2(0, 255, 1);
                                Integer octetValue = v4.u_2.C(octet);
                                if (octetValue != null && octetRange.b(octetValue) && (octet.equals("0") || !v4.n_2.f0(octet, '0'))) {
                                    continue;
                                }
                            }
                            SharedHelpers.toFailure(ConfigError.INVALID_ENDPOINT, source);
                            throw null;
                        }
                    }
                    if (!isLoopbackOrUnspecified(host)) {
                        return host;
                    }
                }
                SharedHelpers.toFailure(ConfigError.INVALID_ENDPOINT, source);
                throw null;
            }
            if (!isIpv6Literal(host) || isLoopbackOrUnspecified(host)) {
                SharedHelpers.toFailure(ConfigError.INVALID_ENDPOINT, source);
                throw null;
            }
            locale = Locale.ROOT;
        }
        return host.toLowerCase(locale);
    }

    /**
     * Checks a host header value for XHTTP. It must pass the Q test and TextChecks.isHostSafe, be
     * at most 253 characters, and contain no control character, '/', '\\', '@' or character
     * passing the m check. It is then lowercased, with no IDN conversion and no IP checks, unlike
     * normalizeHost.
     */
    public static String normalizeXhttpHost(String host, ParseSource source) {
        if (v4.n_2.Q(host) || !TextChecks.isHostSafe(host) || host.length() > 253) {
            failXhttp(source);
            throw null;
        }
        for (int index = 0; index < host.length(); index++) {
            char ch = host.charAt(index);
            if (Character.isISOControl(ch) || s0.b_2.m(ch) || ch == '/' || ch == '\\' || ch == '@') {
                failXhttp(source);
                throw null;
            }
        }
        return host.toLowerCase(Locale.ROOT);
    }

    /**
     * A null or empty path becomes "/". The path must pass the f0 test against '/' and contain no
     * control characters. Failures report an unsupported transport at the transport source.
     */
    public static String normalizePath(String path) {
        String result = "/";
        if (path != null) {
            result = path.length() == 0 ? "/" : path;
        }
        if (!v4.n_2.f0(result, '/')) {
            SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, ParseSource.SOURCE_QUERY_TRANSPORT);
            throw null;
        }
        for (int index = 0; index < result.length(); index++) {
            char ch = result.charAt(index);
            if (ch == '\r' || ch == '\n' || Character.isISOControl(ch)) {
                SharedHelpers.toFailure(ConfigError.UNSUPPORTED_TRANSPORT, ParseSource.SOURCE_QUERY_TRANSPORT);
                throw null;
            }
        }
        return result;
    }

    /**
     * Revalidates an endpoint built from separate fields. The port must be 1 to 65535 and the host
     * goes through normalizeHost, so ("Example.COM", 443) comes back as ("example.com", 443).
     */
    public static RemoteEndpoint validateEndpoint(RemoteEndpoint endpoint) {
        int port = endpoint.port;
        if (1 > port || port >= 65536) {
            SharedHelpers.toFailure(ConfigError.INVALID_ENDPOINT, ParseSource.SOURCE_FIELDS_ENDPOINT);
            throw null;
        }
        ParseSource source = ParseSource.SOURCE_FIELDS_ENDPOINT;
        String host = normalizeHost(endpoint.host, false, source);
        return new RemoteEndpoint(host, port);
    }

    /**
     * Like normalizePath, but also caps the path at 8192 characters and refuses '\\' and '#'.
     * Failures report the XHTTP error at the given source.
     */
    public static String normalizeXhttpPath(String path, ParseSource source) {
        String result = "/";
        if (path != null) {
            result = path.length() == 0 ? "/" : path;
        }
        if (v4.n_2.f0(result, '/') && result.length() <= 8192) {
            for (int index = 0; index < result.length(); index++) {
                if (Character.isISOControl(result.charAt(index))) {
                    failXhttp(source);
                    throw null;
                }
            }
            if (!v4.n_2.F(result, '\\') && !v4.n_2.F(result, '#')) {
                return result;
            }
        }
        failXhttp(source);
        throw null;
    }

    /**
     * Returns null for a missing key. A present value must be a B_2 for which g() is false and
     * whose text is exactly true or false; readString needs the opposite g() result, so a value
     * readString would accept fails here.
     */
    public static Boolean readBoolean(x_2 object, String key, ParseSource source) {
        L4.k_2 element = (L4.k_2) object.get(key);
        if (element == null) {
            return null;
        }
        B_2 primitive;
        if (element instanceof B_2) {
            primitive = (B_2) element;
        } else {
            primitive = null;
        }
        if (primitive == null || primitive.g() || !Z3.l_2.x0(new String[]{"true", "false"}).contains(primitive.b())) {
            failXhttp(source);
            throw null;
        }
        return n4.k_2.a(primitive.b(), "true");
    }

    /**
     * Builds on readNonNegativeLong and adds the int limit. 2147483648 fails, 2147483647 passes,
     * and a missing key returns null.
     */
    public static Integer readNonNegativeInt(x_2 object, String key, ParseSource source) {
        Long value = readNonNegativeLong(object, key, source);
        if (value != null) {
            if (value.longValue() > 2147483647L) {
                value = null;
            }
            if (value != null) {
                return (int) value.longValue();
            }
        }
        // This test only matters for a present value above the int maximum, since every other bad
        // value has already failed inside readNonNegativeLong.
        if (object.containsKey(key)) {
            failXhttp(source);
            throw null;
        }
        return null;
    }

    /**
     * Returns null for a missing key. A present value must be a B_2 for which g() is false, parse
     * as a long through D, and be zero or more. For example, 5 gives 5, while -1 and any value
     * readString would accept fail with the XHTTP error.
     */
    public static Long readNonNegativeLong(x_2 object, String key, ParseSource source) {
        L4.k_2 element = (L4.k_2) object.get(key);
        if (element == null) {
            return null;
        }
        B_2 primitive;
        if (element instanceof B_2) {
            primitive = (B_2) element;
        } else {
            primitive = null;
        }
        Long value;
        if (primitive != null) {
            if (primitive.g()) {
                primitive = null;
            }
            if (primitive != null) {
                String content = primitive.b();
                if (content != null) {
                    value = v4.u_2.D(content);
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        if (value != null) {
            if (value.longValue() < 0L) {
                value = null;
            }
            if (value != null) {
                return value;
            }
        }
        failXhttp(source);
        throw null;
    }

    /**
     * Returns null for a missing key and fails on any value of a type other than x_2, so a
     * required block can be told apart from a mistyped one.
     */
    public static x_2 readObject(x_2 object, String key, ParseSource source) {
        L4.k_2 element = (L4.k_2) object.get(key);
        if (element != null) {
            x_2 child;
            if (element instanceof x_2) {
                child = (x_2) element;
            } else {
                child = null;
            }
            if (child == null) {
                failXhttp(source);
                throw null;
            }
            return child;
        }
        return null;
    }

    /**
     * Reads a range in one of three forms. A B_2 with g() true is parsed as "N" or "N-M" text. A
     * B_2 with g() false must parse as an int and becomes N to N. An object must have exactly the
     * keys from and one other. Every form must then satisfy from ≤ to and the minimum that
     * requirePositive sets.
     */
    public static IntRangeSpec readRange(x_2 object, String key, ParseSource source, boolean requirePositive) {
        L4.k_2 element = (L4.k_2) object.get(key);
        if (element == null) {
            return null;
        }
        IntRangeSpec range;
        if (element instanceof B_2) {
            B_2 primitive = (B_2) element;
            if (primitive.g()) {
                range = parseRange(primitive.b(), requirePositive, source);
            } else {
                // This path does not check the sign of the number. A negative value still fails
                // the minimum test below.
                Integer value = v4.u_2.C(primitive.b());
                if (value == null) {
                    failXhttp(source);
                    throw null;
                }
                int single = value;
                range = new IntRangeSpec(single, single);
            }
        } else {
            if (!(element instanceof x_2)) {
                failXhttp(source);
                throw null;
            }
            x_2 rangeObject = (x_2) element;
            // The key set must equal the two-key set exactly, so a range object with only from, or
            // with an extra key, fails.
            if (!n4.k_2.a(rangeObject.Q.keySet(), Z3.l_2.x0(new String[]{"from", ""}))) {
                failXhttp(source);
                throw null;
            }
            Integer fromValue = readNonNegativeInt(rangeObject, "from", source);
            if (fromValue == null) {
                failXhttp(source);
                throw null;
            }
            int from = fromValue;
            Integer toValue = readNonNegativeInt(rangeObject, "", source);
            if (toValue == null) {
                failXhttp(source);
                throw null;
            }
            int to = toValue;
            range = new IntRangeSpec(from, to);
        }
        int to = range.to;
        int from = range.from;
        if (from > to || from < (requirePositive ? 1 : 0)) {
            failXhttp(source);
            throw null;
        }
        return range;
    }

    /**
     * Reads an optional int of any sign. Values outside the int range fail. Failures always report
     * SOURCE_QUERY_XHTTP_DOWNLOAD_CHILD, since the method takes no source parameter.
     */
    public static Integer readInt(x_2 object, String key) {
        ParseSource source = ParseSource.SOURCE_QUERY_XHTTP_DOWNLOAD_CHILD;
        Long value = readLong(object, key);
        if (value != null) {
            long longValue = value.longValue();
            if (longValue < -2147483648L || longValue > 2147483647L) {
                value = null;
            }
            if (value == null) {
                failXhttp(source);
                throw null;
            }
            return (int) value.longValue();
        }
        return null;
    }

    /**
     * Returns null for a missing key. A present value must be a B_2 for which g() is false that
     * parses as a long through D. Anything else fails with the XHTTP error at the download-child
     * source.
     */
    public static Long readLong(x_2 object, String key) {
        ParseSource source = ParseSource.SOURCE_QUERY_XHTTP_DOWNLOAD_CHILD;
        L4.k_2 element = (L4.k_2) object.get(key);
        if (element == null) {
            return null;
        }
        B_2 primitive;
        if (element instanceof B_2) {
            primitive = (B_2) element;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            if (primitive.g()) {
                primitive = null;
            }
            if (primitive != null) {
                String content = primitive.b();
                if (content != null) {
                    Long value = v4.u_2.D(content);
                    if (value != null) {
                        return value;
                    }
                }
            }
        }
        failXhttp(source);
        throw null;
    }

    /**
     * Returns null for a missing key. A present value must be a B_2 whose g() is true, and
     * anything else fails with the XHTTP error at the given source.
     */
    public static String readString(x_2 object, String key, ParseSource source) {
        L4.k_2 element = (L4.k_2) object.get(key);
        if (element == null) {
            return null;
        }
        B_2 primitive;
        if (element instanceof B_2) {
            primitive = (B_2) element;
        } else {
            primitive = null;
        }
        if (primitive == null || !primitive.g()) {
            failXhttp(source);
            throw null;
        }
        return primitive.b();
    }

    /**
     * Returns null for a missing key. A present value must be an L4.e_2, and every element a B_2
     * whose g() is true. One bad element rejects the whole array, and failures report the
     * download-child source.
     */
    public static ArrayList readStringArray(x_2 object, String key) {
        ParseSource source = ParseSource.SOURCE_QUERY_XHTTP_DOWNLOAD_CHILD;
        L4.k_2 element = (L4.k_2) object.get(key);
        Iterable items;
        if (element != null) {
            L4.e_2 array;
            if (element instanceof L4.e_2) {
                array = (L4.e_2) element;
            } else {
                array = null;
            }
            if (array == null) {
                failXhttp(source);
                throw null;
            }
            items = Z3.p_2.K0(array);
        } else {
            items = null;
        }
        if (items != null) {
            ArrayList values = new ArrayList<>(Z3.q_2.s(items, 10));
            for (L4.k_2 item : (Iterable<L4.k_2>) items) {
                B_2 primitive;
                if (item instanceof B_2) {
                    primitive = (B_2) item;
                } else {
                    primitive = null;
                }
                if (primitive == null || !primitive.g()) {
                    failXhttp(source);
                    throw null;
                }
                values.add(primitive.b());
            }
            return values;
        }
        return null;
    }

    /**
     * Accepts either one text value or an array of them. A single value becomes a one-element
     * list, so callers handle both forms the same way.
     */
    public static List readStringList(x_2 object, String key) {
        ParseSource source = ParseSource.SOURCE_QUERY_XHTTP_DOWNLOAD_CHILD;
        L4.k_2 element = (L4.k_2) object.get(key);
        if (element == null) {
            return null;
        }
        // Arrays go back through readStringArray, which reads the same key again and applies its
        // element checks.
        if (element instanceof L4.e_2) {
            return readStringArray(object, key);
        }
        if (!(element instanceof B_2)) {
            failXhttp(source);
            throw null;
        }
        B_2 primitive = (B_2) element;
        if (!primitive.g()) {
            failXhttp(source);
            throw null;
        }
        return Z3.q_2.M(primitive.b());
    }

    /**
     * Returns the text of any B_2 that is not a u_2, whatever g() reports, so a field such as port
     * may be given in either B_2 form. Other element types fail with INVALID_VMESS_FIELD.
     */
    public static String readVmessScalar(x_2 object, String key, ParseSource source) {
        L4.k_2 element = (L4.k_2) object.get(key);
        if (element == null) {
            return null;
        }
        if (element instanceof u_2 || !(element instanceof B_2)) {
            SharedHelpers.toFailure(ConfigError.INVALID_VMESS_FIELD, source);
            throw null;
        }
        return ((B_2) element).b();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
