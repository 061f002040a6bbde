package app.config.validation;

import Z3.C_2;

import app.config.CongestionMode;
import app.config.DataPlacement;
import app.config.FinalMaskSpec;
import app.config.GrpcSettings;
import app.config.HoppingPort;
import app.config.HttpHeader;
import app.config.HttpMethod;
import app.config.HttpUpgradeSettings;
import app.config.HysteriaMasquerade;
import app.config.HysteriaSettings;
import app.config.InlineClientCertificate;
import app.config.IntRangeSpec;
import app.config.KeyUsage;
import app.config.LastSelectedContinuation;
import app.config.MkcpSettings;
import app.config.MkcpTransport;
import app.config.MlDsa65VerifyKey;
import app.config.NoSecurity;
import app.config.PortRange;
import app.config.PortSpec;
import app.config.QuicParameters;
import app.config.RawSettings;
import app.config.RealityConfig;
import app.config.SalamanderSettings;
import app.config.SecuritySettings;
import app.config.SinglePort;
import app.config.StreamSettings;
import app.config.TlsConfig;
import app.config.WebSocketSettings;
import app.config.XhttpDownloadSettings;
import app.config.XhttpExtra;
import app.config.XhttpMode;
import app.config.XhttpOptions;
import app.config.XhttpOutbound;
import app.config.XmuxSettings;
import app.core.DebugFormat;
import app.dns2.CharClassifier;
import widget.WidgetUtils;

import java.net.IDN;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class StreamSettingsValidator {
    public static final StreamSettingsValidator INSTANCE = new StreamSettingsValidator();
    public static final s4.d_2 portRange = new s4.d_2(1, 65535, 1);
    public static final v4.l_2 headerNameMatcher = new v4.l_2("");
    public static final v4.l_2 cipherNameMatcher = new v4.l_2("");
    public static final v4.l_2 shortIdMatcher = new v4.l_2("");
    public static final v4.l_2 base64UrlMatcher = new v4.l_2("");
    public static final v4.l_2 base64Matcher = new v4.l_2("");
    public static final Set<String> allowedSchemes = Z3.l_2.x0(new String[]{"https", "", "udp"});
    public static final v4.l_2 rateMatcher = new v4.l_2("", 0);
    public static final Map<String, Integer> tlsVersions;
    public static final Map<String, String> curveNames;

    static {
        Y3.i_2[] pairs = new Y3.i_2[4];
        pairs[0] = new Y3.i_2("1.0", 0);
        pairs[1] = new Y3.i_2("1.1", 1);
        pairs[2] = new Y3.i_2("1.2", 2);
        pairs[3] = new Y3.i_2("1.3", 3);
        tlsVersions = C_2.T(pairs);
        curveNames = C_2.T(new Y3.i_2("curvep256", "CurveP256"), new Y3.i_2("curvep384", "CurveP384"),
                new Y3.i_2("curvep521", "CurveP521"), new Y3.i_2("", ""),
                new Y3.i_2("", ""), new Y3.i_2("", ""),
                new Y3.i_2("", ""));
    }

    public static void fail(ConnectedState connectedState, Address address, ConfigSection section) {
        throw new ConfigParseException(connectedState, address, section);
    }

    /** Fails with the config section that belongs to the given stage. */
    public static void failForStage(StreamSettingsValidator validator, ConnectedState connectedState, Address address) {
        ConfigSection section;
        switch (connectedState.ordinal()) {
            case 0:
                section = ConfigSection.TRANSPORT;
                break;
            case 1:
                section = ConfigSection.SECURITY_PAIR;
                break;
            case 2:
                section = ConfigSection.TRANSPORT_XHTTP;
                break;
            case 3:
                section = ConfigSection.SECURITY_TLS;
                break;
            case 4:
                section = ConfigSection.SECURITY_REALITY;
                break;
            case 5:
                section = ConfigSection.ENDPOINT;
                break;
            case 6:
                section = ConfigSection.HYSTERIA;
                break;
            case 7:
                section = ConfigSection.FINAL_MASK;
                break;
            default:
                throw new F.e_2(0);
        }
        fail(connectedState, address, section);
        throw null;
    }

    public static boolean isIpv4Address(String str) {
        List parts = v4.n_2.d0(str, new char[]{});
        if (parts.size() == 4) {
            if (!parts.isEmpty()) {
                for (String part : (List<String>) parts) {
                    if (part.length() > 0) {
                        for (int index = 0; index < part.length(); index++) {
                            if (!Character.isDigit(part.charAt(index))) {
                                return false;
                            }
                        }
                        s4.d_2 octetRange = new s4.d_2(0, 255, 1);
                        Integer octet = v4.u_2.C(part);
                        if (octet != null && octetRange.b(octet) && (part.equals("0") || !v4.n_2.f0(part, '0'))) {
                            continue;
                        }
                        return false;
                    }
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static String normalizeHost(String str, Address address, ConnectedState connectedState, ConfigSection section) {
        Object asciiResult;
        Object ipv6Result;
        if (v4.n_2.Q(str) || !DebugFormat.isWellFormed(str) || str.length() > 1024) {
            fail(connectedState, address, section);
            throw null;
        }
        int length = str.length();
        for (int index = 0; index < length; index++) {
            char ch = str.charAt(index);
            if (Character.isISOControl(ch) || CharClassifier.isWhitespace(ch) || ch == '/' || ch == '\\' || ch == '@') {
                fail(connectedState, address, section);
                throw null;
            }
        }
        if (v4.n_2.f0(str, '[') || v4.n_2.I(str)) {
            fail(connectedState, address, section);
            throw null;
        }
        if (v4.n_2.F(str, ':')) {
            if (!v4.n_2.F(str, ':') || v4.n_2.F(str, '%')) {
                fail(connectedState, address, section);
                throw null;
            }
            try {
                ipv6Result = Boolean.valueOf(InetAddress.getByName(str) instanceof Inet6Address);
            } catch (Throwable th) {
                ipv6Result = t2.D_2.r(th);
            }
            if (!(ipv6Result instanceof kotlin.Result.Failure) ? ((Boolean) ipv6Result).booleanValue() : false) {
                Locale locale = Locale.ROOT;
                return DebugFormat.lowerCase(locale, "ROOT", str, locale, "toLowerCase(...)");
            }
            fail(connectedState, address, section);
            throw null;
        }
        int length2 = str.length();
        int position = 0;
        while (true) {
            if (position < length2) {
                char ch = str.charAt(position);
                if (!Character.isDigit(ch) && ch != '.') {
                    try {
                        asciiResult = IDN.toASCII(str, 2);
                    } catch (Throwable th2) {
                        asciiResult = t2.D_2.r(th2);
                    }
                    if (asciiResult instanceof kotlin.Result.Failure) {
                        asciiResult = null;
                    }
                    String asciiHost = (String) asciiResult;
                    if (asciiHost == null || v4.n_2.Q(asciiHost) || asciiHost.length() > 253) {
                        fail(connectedState, address, section);
                        throw null;
                    }
                    List labels = v4.n_2.d0(asciiHost, new char[]{});
                    if (!labels.isEmpty()) {
                        for (String label : (List<String>) labels) {
                            if (label.length() == 0 || label.length() > 63) {
                                fail(connectedState, address, section);
                                throw null;
                            }
                        }
                    }
                    Locale locale2 = Locale.ROOT;
                    return DebugFormat.lowerCase(locale2, "ROOT", asciiHost, locale2, "toLowerCase(...)");
                }
                position++;
            } else {
                if (isIpv4Address(str)) {
                    return str;
                }
                fail(connectedState, address, section);
                throw null;
            }
        }
    }

    public static String normalizeServerName(String str, Address address) {
        return normalizeHost(str, address, ConnectedState.TLS, ConfigSection.SECURITY_TLS);
    }

    public static ArrayList validateHeaders(List<HttpHeader> list, Address address, ConnectedState connectedState) {
        boolean added;
        if (list.size() > 128) {
            fail(connectedState, address, ConfigSection.TRANSPORT_HEADERS);
            throw null;
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList(Z3.q_2.s(list, 10));
        for (HttpHeader httpHeader : list) {
            String str = httpHeader.name;
            if (!headerNameMatcher.e(str)) {
                fail(connectedState, address, ConfigSection.TRANSPORT_HEADERS);
                throw null;
            }
            String name = httpHeader.name;
            if (v4.u_2.s(name, "host", true)) {
                added = false;
            } else {
                Locale locale = Locale.ROOT;
                added = hashSet.add(DebugFormat.lowerCase(locale, "ROOT", name, locale, "toLowerCase(...)"));
            }
            if (!added) {
                fail(connectedState, address, ConfigSection.TRANSPORT_HEADERS);
                throw null;
            }
            String value = httpHeader.value.value;
            if (value.length() > 65536) {
                fail(connectedState, address, ConfigSection.TRANSPORT_HEADERS);
                throw null;
            }
            for (int index = 0; index < value.length(); index++) {
                char c = value.charAt(index);
                if (c == 127 || (c < ' ' && c != '\t')) {
                    fail(connectedState, address, ConfigSection.TRANSPORT_HEADERS);
                    throw null;
                }
            }
            arrayList.add(httpHeader);
        }
        return arrayList;
    }

    public static void validatePath(String str, Address address) {
        if (v4.n_2.f0(str, '/') && str.length() <= 8192) {
            int length = str.length();
            int index = 0;
            while (true) {
                if (index >= length) {
                    if (!v4.n_2.F(str, '\\') && !v4.n_2.F(str, '#')) {
                        return;
                    }
                    break;
                } else if (Character.isISOControl(str.charAt(index))) {
                    break;
                } else {
                    index++;
                }
            }
        }
        fail(ConnectedState.TRANSPORT, address, ConfigSection.TRANSPORT_PATH);
        throw null;
    }

    public static void validateXhttpText(String str, Address address) {
        if (str.length() != 0 && str.length() <= 256) {
            int length = str.length();
            for (int index = 0; index < length; index++) {
                if (Character.isISOControl(str.charAt(index))) {
                    fail(ConnectedState.XHTTP, address, ConfigSection.TRANSPORT_XHTTP);
                    throw null;
                }
            }
            return;
        }
        fail(ConnectedState.XHTTP, address, ConfigSection.TRANSPORT_XHTTP);
        throw null;
    }

    public static void validateRange(StreamSettingsValidator streamSettingsValidator, IntRangeSpec intRangeSpec, Address address) {
        if (intRangeSpec != null) {
            if (intRangeSpec.from < 0 || intRangeSpec.to < 0 || intRangeSpec.from > intRangeSpec.to) {
                failForStage(streamSettingsValidator, ConnectedState.XHTTP, address);
                throw null;
            }
        }
    }

    public static void validateRealityKey(String str, int expectedLength, Address address, ConfigSection section) {
        Object decodeResult;
        if (!base64UrlMatcher.e(str) || str.length() % 4 == 1) {
            fail(ConnectedState.REALITY, address, section);
            throw null;
        }
        try {
            Base64.Decoder urlDecoder = Base64.getUrlDecoder();
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(v4.u_2.v((4 - (str.length() % 4)) % 4, "="));
            decodeResult = urlDecoder.decode(sb.toString());
        } catch (Throwable th) {
            decodeResult = t2.D_2.r(th);
        }
        if (decodeResult instanceof kotlin.Result.Failure) {
            decodeResult = null;
        }
        byte[] bytes = (byte[]) decodeResult;
        if (bytes == null || bytes.length != expectedLength || !n4.k_2.a(Base64.getUrlEncoder().withoutPadding().encodeToString(bytes), str)) {
            fail(ConnectedState.REALITY, address, section);
            throw null;
        }
    }

    public final CanonicalTransportSnapshot validate(StreamSettings stream, SecuritySettings security, FinalMaskSpec finalMask) {
        return validateAtDepth(stream, security, finalMask, 0, Address.ROOT);
    }

    public final CanonicalTransportSnapshot validateAtDepth(StreamSettings stream, SecuritySettings security, FinalMaskSpec finalMask, int depth, Address address) {
        StreamSettings validatedStream = stream;
        if (depth > 4) {
            failForStage(this, ConnectedState.XHTTP, address);
            throw null;
        }
        if (!address.segments.isEmpty() && (stream instanceof HysteriaSettings)) {
            failForStage(this, ConnectedState.HYSTERIA, address);
            throw null;
        }
        boolean isHysteria = stream instanceof HysteriaSettings;
        if (isHysteria && !(security instanceof TlsConfig)) {
            failForStage(this, ConnectedState.SECURITY_PAIR, address);
            throw null;
        }
        boolean isReality = security instanceof RealityConfig;
        if (isReality && !(stream instanceof RawSettings) && !(stream instanceof XhttpOutbound) && !(stream instanceof GrpcSettings)) {
            failForStage(this, ConnectedState.REALITY, address);
            throw null;
        }
        SecuritySettings securitySettings = NoSecurity.INSTANCE;
        if (!n4.k_2.a(security, securitySettings)) {
            if (!(security instanceof TlsConfig)) {
                if (!isReality) {
                    throw new F.e_2(0);
                }
                RealityConfig realityConfig = (RealityConfig) security;
                validateRealityKey(realityConfig.credentials.value, 32, address, ConfigSection.SECURITY_REALITY_KEY);
                String shortId = realityConfig.shortId;
                if (shortId.length() > 16 || shortId.length() % 2 != 0 || !shortIdMatcher.e(shortId)) {
                    failForStage(this, ConnectedState.REALITY, address);
                    throw null;
                }
                String spiderPath = realityConfig.spiderPath;
                if (!v4.n_2.f0(spiderPath, '/') || spiderPath.length() > 8192) {
                    failForStage(this, ConnectedState.REALITY, address);
                    throw null;
                }
                for (int index = 0; index < spiderPath.length(); index++) {
                    if (Character.isISOControl(spiderPath.charAt(index))) {
                        failForStage(this, ConnectedState.REALITY, address);
                        throw null;
                    }
                }
                MlDsa65VerifyKey mlDsa65VerifyKey = realityConfig.extension;
                if (mlDsa65VerifyKey != null) {
                    validateRealityKey(mlDsa65VerifyKey.key.value, 1952, address, ConfigSection.SECURITY_REALITY);
                }
                String normalizedServerName = normalizeHost(realityConfig.serverName, address, ConnectedState.REALITY, ConfigSection.SECURITY_REALITY);
                Locale locale = Locale.ROOT;
                String lowerShortId = DebugFormat.lowerCase(locale, "ROOT", shortId, locale, "toLowerCase(...)");
                securitySettings = new RealityConfig(normalizedServerName, realityConfig.fingerprint, realityConfig.credentials, lowerShortId, spiderPath, realityConfig.extension);
            } else {
                TlsConfig tlsConfig = (TlsConfig) security;
                String minVersion = tlsConfig.minVersion;
                if (minVersion != null && !tlsVersions.containsKey(minVersion)) {
                    failForStage(this, ConnectedState.TLS, address);
                    throw null;
                }
                String maxVersion = tlsConfig.maxVersion;
                if (maxVersion != null && !tlsVersions.containsKey(maxVersion)) {
                    failForStage(this, ConnectedState.TLS, address);
                    throw null;
                }
                if (minVersion != null && maxVersion != null
                        && ((Number) C_2.P(minVersion, tlsVersions)).intValue() > ((Number) C_2.P(maxVersion, tlsVersions)).intValue()) {
                    failForStage(this, ConnectedState.TLS, address);
                    throw null;
                }
                String fingerprint = tlsConfig.fingerprint;
                String lowerFingerprint = null;
                if (fingerprint != null) {
                    Locale locale2 = Locale.ROOT;
                    String lowered = DebugFormat.lowerCase(locale2, "ROOT", fingerprint, locale2, "toLowerCase(...)");
                    if (!app.config.TlsFingerprint.isKnownName(lowered)) {
                        failForStage(this, ConnectedState.TLS, address);
                        throw null;
                    }
                    lowerFingerprint = lowered;
                }
                List alpnList = tlsConfig.alpn;
                if (!alpnList.isEmpty()) {
                    for (String protocol : (List<String>) alpnList) {
                        if (protocol.length() == 0 || protocol.length() > 255) {
                            failForStage(this, ConnectedState.TLS, address);
                            throw null;
                        }
                        for (int index = 0; index < protocol.length(); index++) {
                            if (Character.isISOControl(protocol.charAt(index))) {
                                failForStage(this, ConnectedState.TLS, address);
                                throw null;
                            }
                        }
                    }
                }
                if (Z3.p_2.p0(alpnList).size() != alpnList.size()) {
                    failForStage(this, ConnectedState.TLS, address);
                    throw null;
                }
                String echConfig = tlsConfig.cipherSuites;
                if (echConfig != null) {
                    if (v4.n_2.Q(echConfig)) {
                        failForStage(this, ConnectedState.TLS, address);
                        throw null;
                    }
                    for (int index = 0; index < echConfig.length(); index++) {
                        if (Character.isISOControl(echConfig.charAt(index))) {
                            failForStage(this, ConnectedState.TLS, address);
                            throw null;
                        }
                    }
                }
                Iterable<String> curveInputs = tlsConfig.curvePreferences;
                ArrayList arrayList = new ArrayList(Z3.q_2.s(curveInputs, 10));
                for (String curveInput : curveInputs) {
                    Locale locale3 = Locale.ROOT;
                    String curveName = curveNames.get(DebugFormat.lowerCase(locale3, "ROOT", curveInput, locale3, "toLowerCase(...)"));
                    if (curveName == null) {
                        failForStage(this, ConnectedState.TLS, address);
                        throw null;
                    }
                    arrayList.add(curveName);
                }
                Iterable<String> hashInputs = tlsConfig.pinnedPeerCertSha256;
                ArrayList arrayList2 = new ArrayList(Z3.q_2.s(hashInputs, 10));
                for (String hashInput : hashInputs) {
                    String stripped = v4.u_2.x(hashInput, ":", "");
                    Locale locale4 = Locale.ROOT;
                    String hash = DebugFormat.lowerCase(locale4, "ROOT", stripped, locale4, "toLowerCase(...)");
                    if (!cipherNameMatcher.e(hash)) {
                        failForStage(this, ConnectedState.TLS, address);
                        throw null;
                    }
                    arrayList2.add(hash);
                }
                Iterable<String> names = tlsConfig.verifyPeerCertByName;
                ArrayList arrayList3 = new ArrayList(Z3.q_2.s(names, 10));
                for (String name : names) {
                    arrayList3.add(normalizeServerName(name, address));
                }
                String masterKey = tlsConfig.echConfigList;
                if (masterKey != null) {
                    if (v4.n_2.Q(masterKey) || masterKey.length() > 65536) {
                        failForStage(this, ConnectedState.TLS, address);
                        throw null;
                    }
                    for (int index = 0; index < masterKey.length(); index++) {
                        char ch = masterKey.charAt(index);
                        if (Character.isISOControl(ch) || CharClassifier.isWhitespace(ch)) {
                            failForStage(this, ConnectedState.TLS, address);
                            throw null;
                        }
                    }
                    // Either "name+uri" or plain base64 data
                    if (v4.n_2.E(masterKey, "://", false)) {
                        int plusIndex = v4.n_2.N(masterKey, '+', 0, 6);
                        if (plusIndex <= 0 || plusIndex != v4.n_2.S(masterKey, '+', 0, 6)) {
                            failForStage(this, ConnectedState.TLS, address);
                            throw null;
                        }
                        String namePart = masterKey.substring(0, plusIndex);
                        String normalizedName = normalizeServerName(namePart, address);
                        if (v4.n_2.F(normalizedName, ':') || isIpv4Address(normalizedName)) {
                            failForStage(this, ConnectedState.TLS, address);
                            throw null;
                        }
                        String uriPart = masterKey.substring(plusIndex + 1);
                        Object uriResult;
                        try {
                            uriResult = new URI(uriPart);
                        } catch (Throwable th) {
                            uriResult = t2.D_2.r(th);
                        }
                        URI uri = (URI) (uriResult instanceof kotlin.Result.Failure ? null : uriResult);
                        if (uri == null) {
                            failForStage(this, ConnectedState.TLS, address);
                            throw null;
                        }
                        boolean uriValid = false;
                        if (allowedSchemes.contains(uri.getScheme()) && uri.getRawUserInfo() == null
                                && uri.getRawFragment() == null) {
                            String uriHost = uri.getHost();
                            if (uriHost != null && !v4.n_2.Q(uriHost) && uri.isAbsolute()) {
                                String rawAuthority = uri.getRawAuthority();
                                if (rawAuthority != null && !v4.n_2.Q(rawAuthority) && uri.getPort() != 0
                                        && uri.getPort() <= 65535) {
                                    normalizeServerName(uri.getHost(), address);
                                    if (n4.k_2.a(uri.getScheme(), "udp")) {
                                        String rawPath = uri.getRawPath();
                                        if ((rawPath != null && rawPath.length() != 0) || uri.getRawQuery() != null) {
                                            failForStage(this, ConnectedState.TLS, address);
                                            throw null;
                                        }
                                    }
                                    uriValid = true;
                                }
                            }
                        }
                        if (!uriValid) {
                            failForStage(this, ConnectedState.TLS, address);
                            throw null;
                        }
                    } else {
                        if (!base64Matcher.e(masterKey) || masterKey.length() % 4 != 0) {
                            failForStage(this, ConnectedState.TLS, address);
                            throw null;
                        }
                        Object decodeResult;
                        try {
                            decodeResult = Base64.getDecoder().decode(masterKey);
                        } catch (Throwable th2) {
                            decodeResult = t2.D_2.r(th2);
                        }
                        byte[] bytes = (byte[]) (decodeResult instanceof kotlin.Result.Failure ? null : decodeResult);
                        if (bytes == null || bytes.length == 0 || !n4.k_2.a(Base64.getEncoder().encodeToString(bytes), masterKey)) {
                            failForStage(this, ConnectedState.TLS, address);
                            throw null;
                        }
                    }
                }
                if (tlsConfig.echForceQuery != null && masterKey == null) {
                    failForStage(this, ConnectedState.TLS, address);
                    throw null;
                }
                Iterable<InlineClientCertificate> certificateChain = tlsConfig.certificates;
                ArrayList arrayList4 = new ArrayList(Z3.q_2.s(certificateChain, 10));
                for (InlineClientCertificate inlineClientCertificate : certificateChain) {
                    if (inlineClientCertificate.certificates.isEmpty()) {
                        failForStage(this, ConnectedState.TLS, address);
                        throw null;
                    }
                    List certificates = inlineClientCertificate.certificates;
                    if (!certificates.isEmpty()) {
                        for (String certificate : (List<String>) certificates) {
                            if (v4.n_2.Q(certificate) || certificate.length() > 1048576) {
                                failForStage(this, ConnectedState.TLS, address);
                                throw null;
                            }
                        }
                    }
                    String privateKey = inlineClientCertificate.privateKey.value;
                    if (privateKey.length() > 1048576 || v4.n_2.N(privateKey, (char) 0, 0, 6) >= 0 || inlineClientCertificate.ocspStapling < 0L || (inlineClientCertificate.usage == KeyUsage.ENCIPHERMENT && v4.n_2.Q(privateKey))) {
                        failForStage(this, ConnectedState.TLS, address);
                        throw null;
                    }
                    arrayList4.add(inlineClientCertificate);
                }
                String serverName = tlsConfig.serverName;
                securitySettings = TlsConfig.copy(tlsConfig, serverName != null ? normalizeServerName(serverName, address) : null, null, lowerFingerprint, arrayList, arrayList2, arrayList3, arrayList4, 12794);
            }
        }
        if (!(stream instanceof RawSettings)) {
            if (stream instanceof GrpcSettings) {
                GrpcSettings grpcSettings = (GrpcSettings) stream;
                validateTransportText(grpcSettings.serviceName, true, address);
                Integer idleTimeout = grpcSettings.idleTimeout;
                if (idleTimeout != null && idleTimeout.intValue() < 0) {
                    failForStage(this, ConnectedState.TRANSPORT, address);
                    throw null;
                }
                Integer healthCheckTimeout = grpcSettings.healthCheckTimeout;
                if (healthCheckTimeout != null && healthCheckTimeout.intValue() < 0) {
                    failForStage(this, ConnectedState.TRANSPORT, address);
                    throw null;
                }
                Integer initialWindowsSize = grpcSettings.initialWindowsSize;
                if (initialWindowsSize != null && initialWindowsSize.intValue() < 0) {
                    failForStage(this, ConnectedState.TRANSPORT, address);
                    throw null;
                }
                String userAgent = grpcSettings.userAgent;
                if (userAgent != null) {
                    validateTransportText(userAgent, false, address);
                }
                String authority = grpcSettings.authority;
                String normalizedAuthority = authority != null ? normalizeHostHeader(authority, address) : null;
                String serviceName = grpcSettings.serviceName;
                validatedStream = new GrpcSettings(serviceName, normalizedAuthority, grpcSettings.multiMode, grpcSettings.idleTimeout, grpcSettings.healthCheckTimeout, grpcSettings.permitWithoutStream, grpcSettings.initialWindowsSize, grpcSettings.userAgent);
            } else if (stream instanceof WebSocketSettings) {
                WebSocketSettings webSocketSettings = (WebSocketSettings) stream;
                Number heartbeatPeriod = webSocketSettings.heartbeatPeriod;
                if (heartbeatPeriod != null && heartbeatPeriod.intValue() <= 0) {
                    failForStage(this, ConnectedState.TRANSPORT, address);
                    throw null;
                }
                String path = webSocketSettings.path;
                validatePath(path, address);
                String host = webSocketSettings.host;
                String normalizedHost = host != null ? normalizeHostHeader(host, address) : null;
                validatedStream = WebSocketSettings.copy(webSocketSettings, path, normalizedHost, validateHeaders(webSocketSettings.headers, address, ConnectedState.XHTTP), 24);
            } else if (stream instanceof HttpUpgradeSettings) {
                HttpUpgradeSettings httpUpgradeSettings = (HttpUpgradeSettings) stream;
                String path = httpUpgradeSettings.path;
                validatePath(path, address);
                String host = httpUpgradeSettings.host;
                String normalizedHost = host != null ? normalizeHostHeader(host, address) : null;
                validatedStream = HttpUpgradeSettings.copy(httpUpgradeSettings, path, normalizedHost, validateHeaders(httpUpgradeSettings.headers, address, ConnectedState.XHTTP), 8);
            } else if (stream instanceof MkcpTransport) {
                MkcpSettings mkcpSettings = ((MkcpTransport) stream).settings;
                Integer[] sizes = new Integer[5];
                sizes[0] = mkcpSettings.mtu;
                sizes[1] = mkcpSettings.uplinkCapacity;
                sizes[2] = mkcpSettings.downlinkCapacity;
                sizes[3] = mkcpSettings.readBufferSize;
                sizes[4] = mkcpSettings.writeBufferSize;
                for (Integer size : (List<Integer>) Z3.q_2.N(sizes)) {
                    if (size != null && size.intValue() < 0) {
                        failForStage(this, ConnectedState.TRANSPORT, address);
                        throw null;
                    }
                }
                Number tti = mkcpSettings.tti;
                if (tti != null) {
                    int ttiValue = tti.intValue();
                    if (10 > ttiValue || ttiValue >= 5001) {
                        failForStage(this, ConnectedState.TRANSPORT, address);
                        throw null;
                    }
                }
            } else if (isHysteria) {
                HysteriaSettings hysteriaSettings = (HysteriaSettings) stream;
                if (hysteriaSettings.auth.value.length() == 0) {
                    failForStage(this, ConnectedState.HYSTERIA, address);
                    throw null;
                }
                Number udpIdleTimeout = hysteriaSettings.udpIdleTimeout;
                if (udpIdleTimeout != null) {
                    int timeout = udpIdleTimeout.intValue();
                    if (2 > timeout || timeout >= 601) {
                        failForStage(this, ConnectedState.HYSTERIA, address);
                        throw null;
                    }
                }
                HysteriaMasquerade masquerade = hysteriaSettings.masquerade;
                HysteriaMasquerade validatedMasquerade;
                if (masquerade != null) {
                    int ordinal = masquerade.type.ordinal();
                    List headers = masquerade.headers;
                    boolean insecure = masquerade.insecure;
                    boolean rewriteHost = masquerade.rewriteHost;
                    Integer statusCode = masquerade.statusCode;
                    Object content = masquerade.content;
                    String url = masquerade.url;
                    String dir = masquerade.dir;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new F.e_2(0);
                            }
                            if (content == null || dir != null || url != null || rewriteHost || insecure) {
                                failForStage(this, ConnectedState.HYSTERIA, address);
                                throw null;
                            }
                            if (statusCode != null) {
                                int code = statusCode;
                                if (100 > code || code >= 600) {
                                    failForStage(this, ConnectedState.HYSTERIA, address);
                                    throw null;
                                }
                            }
                        } else if (url == null || v4.n_2.Q(url) || dir != null || content != null || !headers.isEmpty() || statusCode != null) {
                            failForStage(this, ConnectedState.HYSTERIA, address);
                            throw null;
                        }
                    } else if (dir == null || v4.n_2.Q(dir) || url != null || content != null || !headers.isEmpty() || statusCode != null
                            || rewriteHost || insecure) {
                        failForStage(this, ConnectedState.HYSTERIA, address);
                        throw null;
                    }
                    if (dir != null) {
                        validateTransportText(dir, false, address);
                    }
                    if (url != null) {
                        validateTransportText(url, false, address);
                    }
                    validatedMasquerade = HysteriaMasquerade.withHeaders(masquerade, validateHeaders(headers, address, ConnectedState.XHTTP));
                } else {
                    validatedMasquerade = null;
                }
                validatedStream = HysteriaSettings.withMasquerade(hysteriaSettings, validatedMasquerade);
            } else {
                if (!(stream instanceof XhttpOutbound)) {
                    throw new F.e_2(0);
                }
                XhttpOptions xhttpOptions = validateXhttp(((XhttpOutbound) stream).options, depth, address);
                validatedStream = new XhttpOutbound(xhttpOptions);
            }
        }
        boolean validatedIsHysteria = validatedStream instanceof HysteriaSettings;
        boolean allowsQuic;
        if (validatedStream instanceof XhttpOutbound && securitySettings instanceof TlsConfig) {
            TlsConfig tlsConfig = (TlsConfig) securitySettings;
            List expectedAlpn = Z3.q_2.M("");
            allowsQuic = n4.k_2.a(tlsConfig.alpn, expectedAlpn);
        } else {
            allowsQuic = false;
        }
        Iterator tcpIterator = finalMask.tcpMasks.iterator();
        if (tcpIterator.hasNext()) {
            if (tcpIterator.next() == null) {
                failForStage(this, ConnectedState.FINAL_MASK, address);
                throw null;
            }
            throw new ClassCastException();
        }
        List udpMasks = finalMask.udpMasks;
        for (SalamanderSettings salamanderSettings : (List<SalamanderSettings>) udpMasks) {
            if (!(salamanderSettings instanceof SalamanderSettings)) {
                throw new F.e_2(0);
            }
            if (salamanderSettings.password.value.length() == 0) {
                failForStage(this, ConnectedState.FINAL_MASK, address);
                throw null;
            }
        }
        if (!validatedIsHysteria && !udpMasks.isEmpty()) {
            failForStage(this, ConnectedState.FINAL_MASK, address);
            throw null;
        }
        QuicParameters quicParameters = finalMask.quic;
        if (!validatedIsHysteria && !allowsQuic && quicParameters != null) {
            failForStage(this, ConnectedState.FINAL_MASK, address);
            throw null;
        }
        if (quicParameters != null) {
            Long[] receiveWindows = new Long[4];
            receiveWindows[0] = quicParameters.initialStreamReceiveWindow;
            receiveWindows[1] = quicParameters.maxStreamReceiveWindow;
            receiveWindows[2] = quicParameters.initialConnectionReceiveWindow;
            receiveWindows[3] = quicParameters.maxConnectionReceiveWindow;
            for (Long receiveWindow : (List<Long>) Z3.q_2.N(receiveWindows)) {
                if (receiveWindow != null) {
                    // 0 keeps the default; any other value must be at least 16384
                    if (receiveWindow >= 0L) {
                        long windowValue = receiveWindow;
                        if (1L > windowValue || windowValue >= 16384L) {
                            continue;
                        }
                    }
                    failForStage(this, ConnectedState.FINAL_MASK, address);
                    throw null;
                }
            }
            Number maxIdleTimeout = quicParameters.maxIdleTimeoutSeconds;
            if (maxIdleTimeout != null) {
                int idleValue = maxIdleTimeout.intValue();
                if (idleValue != 0 && (4 > idleValue || idleValue >= 121)) {
                    failForStage(this, ConnectedState.FINAL_MASK, address);
                    throw null;
                }
            }
            Number keepAlivePeriod = quicParameters.keepAlivePeriodSeconds;
            if (keepAlivePeriod != null) {
                int keepAliveValue = keepAlivePeriod.intValue();
                if (keepAliveValue != 0 && (2 > keepAliveValue || keepAliveValue >= 61)) {
                    failForStage(this, ConnectedState.FINAL_MASK, address);
                    throw null;
                }
            }
            Number maxIncomingStreams = quicParameters.maxIncomingStreams;
            if (maxIncomingStreams != null) {
                long streamsValue = maxIncomingStreams.longValue();
                if (streamsValue != 0L && streamsValue < 8L) {
                    failForStage(this, ConnectedState.FINAL_MASK, address);
                    throw null;
                }
            }
            String brutalUp = quicParameters.brutalUp;
            if (brutalUp != null) {
                validateBandwidth(brutalUp, address);
            }
            String brutalDown = quicParameters.brutalDown;
            if (brutalDown != null) {
                validateBandwidth(brutalDown, address);
            }
            if (quicParameters.congestion == CongestionMode.FORCE_BRUTAL && brutalUp == null) {
                failForStage(this, ConnectedState.FINAL_MASK, address);
                throw null;
            }
            IntRangeSpec hopInterval = quicParameters.udpHopIntervalSeconds;
            PortSpec udpHop = quicParameters.udpHop;
            if (udpHop == null) {
                if (hopInterval != null) {
                    failForStage(this, ConnectedState.FINAL_MASK, address);
                    throw null;
                }
            } else if (!(udpHop instanceof SinglePort)) {
                if (!(udpHop instanceof HoppingPort)) {
                    throw new F.e_2(0);
                }
                validatePortSpec(udpHop, address);
                if (hopInterval == null) {
                    failForStage(this, ConnectedState.FINAL_MASK, address);
                    throw null;
                }
                int intervalFrom = hopInterval.from;
                if (intervalFrom < 5) {
                    failForStage(this, ConnectedState.FINAL_MASK, address);
                    throw null;
                }
                int intervalTo = hopInterval.to;
                if (intervalTo < 5 || intervalFrom > intervalTo) {
                    failForStage(this, ConnectedState.FINAL_MASK, address);
                    throw null;
                }
            } else {
                validatePortSpec(udpHop, address);
                if (hopInterval != null) {
                    failForStage(this, ConnectedState.FINAL_MASK, address);
                    throw null;
                }
            }
        }
        return new CanonicalTransportSnapshot(validatedStream, securitySettings, finalMask);
    }

    public final String normalizeHostHeader(String str, Address address) {
        if (v4.n_2.Q(str) || !DebugFormat.isWellFormed(str) || str.length() > 1024) {
            failForStage(this, ConnectedState.TRANSPORT, address);
            throw null;
        }
        int length = str.length();
        for (int index = 0; index < length; index++) {
            char ch = str.charAt(index);
            if (Character.isISOControl(ch) || CharClassifier.isWhitespace(ch) || ch == '/' || ch == '\\' || ch == '@') {
                failForStage(this, ConnectedState.TRANSPORT, address);
                throw null;
            }
        }
        Locale locale = Locale.ROOT;
        return DebugFormat.lowerCase(locale, "ROOT", str, locale, "toLowerCase(...)");
    }

    public final XhttpOptions validateXhttp(XhttpOptions xhttpOptions, int depth, Address address) {
        if (depth > 4) {
            failForStage(this, ConnectedState.XHTTP, address);
            throw null;
        }
        ArrayList validatedHeaders = validateHeaders(xhttpOptions.headers, address, address.segments.isEmpty() ? ConnectedState.XHTTP : ConnectedState.TRANSPORT);
        IntRangeSpec intRangeSpec = xhttpOptions.xPaddingBytes;
        if (intRangeSpec != null) {
            if (intRangeSpec.from < 1 || intRangeSpec.to < 1 || intRangeSpec.from > intRangeSpec.to) {
                failForStage(this, ConnectedState.XHTTP, address);
                throw null;
            }
        }
        validateRange(this, xhttpOptions.uplinkChunkSize, address);
        validateRange(this, xhttpOptions.scMaxEachPostBytes, address);
        validateRange(this, xhttpOptions.scMinPostsIntervalMs, address);
        validateRange(this, xhttpOptions.scStreamUpServerSecs, address);
        Long maxUploadSize = xhttpOptions.scMaxBufferedPosts;
        if ((maxUploadSize != null ? maxUploadSize.longValue() : 0L) >= 0L) {
            Integer uplinkPort = xhttpOptions.serverMaxHeaderBytes;
            if ((uplinkPort != null ? uplinkPort.intValue() : 0) >= 0) {
                String uplinkDataKey = xhttpOptions.xPaddingKey;
                if (uplinkDataKey != null) {
                    validateXhttpText(uplinkDataKey, address);
                }
                String uplinkHttpMethod = xhttpOptions.xPaddingHeader;
                if (uplinkHttpMethod != null && !headerNameMatcher.e(uplinkHttpMethod)) {
                    fail(ConnectedState.XHTTP, address, ConfigSection.TRANSPORT_HEADERS);
                    throw null;
                }
                String sessionKey = xhttpOptions.sessionKey;
                if (sessionKey != null) {
                    validateXhttpText(sessionKey, address);
                }
                String seqKey = xhttpOptions.seqKey;
                if (seqKey != null) {
                    validateXhttpText(seqKey, address);
                }
                String xPaddingKey = xhttpOptions.uplinkDataKey;
                if (xPaddingKey != null) {
                    validateXhttpText(xPaddingKey, address);
                }
                XhttpMode mode = xhttpOptions.mode;
                if (xhttpOptions.uplinkHttpMethod == HttpMethod.GET && mode != XhttpMode.PACKET_UP) {
                    failForStage(this, ConnectedState.XHTTP, address);
                    throw null;
                }
                Iterable packetUpPlacements = (Iterable) Z3.l_2.x0(new DataPlacement[]{DataPlacement.COOKIE, DataPlacement.HEADER});
                DataPlacement streamUpMode = xhttpOptions.uplinkDataPlacement;
                if (Z3.p_2.o0(packetUpPlacements, streamUpMode) && mode != XhttpMode.PACKET_UP) {
                    failForStage(this, ConnectedState.XHTTP, address);
                    throw null;
                }
                if (sessionKey != null && Z3.l_2.x0(new LastSelectedContinuation[]{null, LastSelectedContinuation.PATH}).contains(xhttpOptions.sessionPlacement)) {
                    failForStage(this, ConnectedState.XHTTP, address);
                    throw null;
                }
                if (seqKey != null && Z3.l_2.x0(new LastSelectedContinuation[]{null, LastSelectedContinuation.PATH}).contains(xhttpOptions.seqPlacement)) {
                    failForStage(this, ConnectedState.XHTTP, address);
                    throw null;
                }
                if (xPaddingKey != null && streamUpMode == DataPlacement.BODY) {
                    failForStage(this, ConnectedState.XHTTP, address);
                    throw null;
                }
                XhttpDownloadSettings xhttpDownloadSettings = xhttpOptions.downloadSettings;
                if (xhttpDownloadSettings != null && mode == XhttpMode.STREAM_ONE) {
                    Address downloadAddress = address.child(AddressSegment.DOWNLOAD);
                    if (downloadAddress != null) {
                        fail(ConnectedState.XHTTP, downloadAddress, ConfigSection.TRANSPORT_XHTTP);
                        throw null;
                    }
                    fail(ConnectedState.XHTTP, address, ConfigSection.TRANSPORT_XHTTP);
                    throw null;
                }
                XmuxSettings xmuxSettings = xhttpOptions.xmux;
                if (xmuxSettings != null) {
                    IntRangeSpec maxConcurrency = xmuxSettings.maxConcurrency;
                    IntRangeSpec maxConnections = xmuxSettings.maxConnections;
                    Iterator it = Z3.q_2.N(new IntRangeSpec[]{maxConcurrency, maxConnections, xmuxSettings.clientMaxReuseTimes, xmuxSettings.httpMaxRequestTimes, xmuxSettings.httpMaxReusableSeconds}).iterator();
                    while (it.hasNext()) {
                        validateRange(INSTANCE, (IntRangeSpec) it.next(), address);
                    }
                    Long keepAlivePeriod = xmuxSettings.httpKeepAliveSeconds;
                    if ((keepAlivePeriod != null ? keepAlivePeriod.longValue() : 0L) < -1L) {
                        failForStage(INSTANCE, ConnectedState.XHTTP, address);
                        throw null;
                    }
                    if ((maxConcurrency != null ? maxConcurrency.to : 0) > 0 && (maxConnections != null ? maxConnections.to : 0) > 0) {
                        failForStage(INSTANCE, ConnectedState.XHTTP, address);
                        throw null;
                    }
                }
                XhttpDownloadSettings validatedDownload;
                if (xhttpDownloadSettings != null) {
                    Address downloadAddress = address.child(AddressSegment.DOWNLOAD);
                    if (downloadAddress == null) {
                        fail(ConnectedState.XHTTP, address, ConfigSection.TRANSPORT_XHTTP);
                        throw null;
                    }
                    int port = xhttpDownloadSettings.port;
                    if (!(1 <= port && port < 65536)) {
                        failForStage(INSTANCE, ConnectedState.ENDPOINT, downloadAddress);
                        throw null;
                    }
                    FinalMaskSpec emptyMask = new FinalMaskSpec(null, null, 7);
                    CanonicalTransportSnapshot snapshot = INSTANCE.validateAtDepth(xhttpDownloadSettings.stream, xhttpDownloadSettings.security, emptyMask, depth + 1, downloadAddress);
                    String normalizedAddress = normalizeHost(xhttpDownloadSettings.address, downloadAddress, ConnectedState.ENDPOINT, ConfigSection.ENDPOINT);
                    SecuritySettings securitySettings = snapshot.security;
                    validatedDownload = XhttpDownloadSettings.copy$default(xhttpDownloadSettings, normalizedAddress, snapshot.stream, securitySettings, 2);
                } else {
                    validatedDownload = null;
                }
                XhttpExtra extra = xhttpOptions.extra;
                XhttpExtra validatedExtra;
                if (extra != null) {
                    Address extraAddress = address.child(AddressSegment.EXTRA);
                    if (extraAddress == null) {
                        fail(ConnectedState.XHTTP, address, ConfigSection.TRANSPORT_XHTTP);
                        throw null;
                    }
                    if (!extra.encodedAsExtra) {
                        failForStage(INSTANCE, ConnectedState.XHTTP, extraAddress);
                        throw null;
                    }
                    XhttpOptions innerOptions = extra.options;
                    if (innerOptions.host != null || !innerOptions.path.equals("/")) {
                        fail(ConnectedState.XHTTP, extraAddress, ConfigSection.TRANSPORT_XHTTP);
                        throw null;
                    }
                    if (innerOptions.mode != XhttpMode.AUTO) {
                        fail(ConnectedState.XHTTP, extraAddress, ConfigSection.TRANSPORT_XHTTP);
                        throw null;
                    }
                    validatedExtra = XhttpExtra.copy$default(extra, INSTANCE.validateXhttp(innerOptions, depth + 1, extraAddress));
                } else {
                    validatedExtra = null;
                }
                String path = xhttpOptions.path;
                validatePath(path, address);
                String host = xhttpOptions.host;
                return XhttpOptions.copy$default(xhttpOptions, path, host != null ? INSTANCE.normalizeHostHeader(host, address) : null, validatedHeaders, xmuxSettings, validatedDownload, validatedExtra, 33554420);
            }
        }
        failForStage(this, ConnectedState.XHTTP, address);
        throw null;
    }

    public final void validateBandwidth(String str, Address address) {
        v4.j match = rateMatcher.d(str);
        if (match == null) {
            failForStage(this, ConnectedState.FINAL_MASK, address);
            throw null;
        }
        Double amount = v4.t_2.p((String) ((v4.i_2) match.a()).get(1));
        if (amount == null) {
            failForStage(this, ConnectedState.FINAL_MASK, address);
            throw null;
        }
        double amountValue = amount.doubleValue();
        String unitText = (String) ((v4.i_2) match.a()).get(2);
        Locale locale = Locale.ROOT;
        String unit = DebugFormat.lowerCase(locale, "ROOT", unitText, locale, "toLowerCase(...)");
        double multiplier;
        switch (unit) {
            case "":
                multiplier = 1.0d;
                break;
            case "b":
                multiplier = 1.0d;
                break;
            case "g":
                multiplier = 1024.0d * 1024.0d * 1024.0d;
                break;
            case "k":
                multiplier = 1024.0d;
                break;
            case "m":
                multiplier = 1024.0d * 1024.0d;
                break;
            case "t":
                multiplier = 1024.0d * 1024.0d * 1024.0d * 1024.0d;
                break;
            case "gb":
                multiplier = 1024.0d * 1024.0d * 1024.0d;
                break;
            case "kb":
                multiplier = 1024.0d;
                break;
            case "mb":
                multiplier = 1024.0d * 1024.0d;
                break;
            case "tb":
                multiplier = 1024.0d * 1024.0d * 1024.0d * 1024.0d;
                break;
            case "bps":
                multiplier = 1.0d;
                break;
            case "gbps":
                multiplier = 1024.0d * 1024.0d * 1024.0d;
                break;
            case "kbps":
                multiplier = 1024.0d;
                break;
            case "mbps":
                multiplier = 1024.0d * 1024.0d;
                break;
            case "tbps":
                multiplier = 1024.0d * 1024.0d * 1024.0d * 1024.0d;
                break;
            default:
                failForStage(this, ConnectedState.FINAL_MASK, address);
                throw null;
        }
        double bytesPerSecond = (amountValue * multiplier) / 8.0d;
        if (!(Math.abs(bytesPerSecond) <= Double.MAX_VALUE) || bytesPerSecond < 65536.0d) {
            failForStage(this, ConnectedState.FINAL_MASK, address);
            throw null;
        }
    }

    public final void validateTransportText(String str, boolean allowEmpty, Address address) {
        if (!allowEmpty && str.length() == 0 || str.length() > 8192) {
            failForStage(this, ConnectedState.TRANSPORT, address);
            throw null;
        }
        int length = str.length();
        for (int index = 0; index < length; index++) {
            if (Character.isISOControl(str.charAt(index))) {
                failForStage(this, ConnectedState.TRANSPORT, address);
                throw null;
            }
        }
    }

    public final void validatePortSpec(PortSpec portSpec, Address address) {
        s4.b_2 range = portRange;
        if (!(portSpec instanceof SinglePort)) {
            if (!(portSpec instanceof HoppingPort)) {
                throw new F.e_2(0);
            }
            int first = range.Q;
            HoppingPort hoppingPort = (HoppingPort) portSpec;
            int nominalPort = hoppingPort.nominalPort;
            if (first <= nominalPort) {
                int last = range.R;
                if (nominalPort <= last) {
                    List ranges = hoppingPort.ranges;
                    if (!ranges.isEmpty() && ((PortRange) Z3.p_2.r0(ranges)).from == hoppingPort.nominalPort) {
                        for (PortRange portRange2 : (List<PortRange>) ranges) {
                            int from = portRange2.from;
                            int lowest = range.Q;
                            if (lowest <= from && from <= last) {
                                int to = portRange2.to;
                                if (lowest <= to && to <= last && from <= to) {
                                    continue;
                                }
                            }
                            failForStage(INSTANCE, ConnectedState.FINAL_MASK, address);
                            throw null;
                        }
                        // Sorted ranges must not overlap
                        Comparator<PortRange> byFrom = (left, right) -> Integer.compare(left.from, right.from);
                        for (Y3.i_2 pair : (List<Y3.i_2>) Z3.p_2.Q0(Z3.p_2.G0(ranges, byFrom))) {
                            PortRange previous = (PortRange) pair.Q;
                            if (((PortRange) pair.R).from <= previous.to) {
                                failForStage(INSTANCE, ConnectedState.FINAL_MASK, address);
                                throw null;
                            }
                        }
                        return;
                    }
                }
            }
            failForStage(this, ConnectedState.FINAL_MASK, address);
            throw null;
        }
        int first = range.Q;
        int port = ((SinglePort) portSpec).port;
        if (first > port || port > range.R) {
            failForStage(this, ConnectedState.FINAL_MASK, address);
            throw null;
        }
    }
}
