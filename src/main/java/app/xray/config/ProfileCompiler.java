/*
 * Turns a canonical profile plus session settings into one Xray JSON configuration, a SHA-256
 * fingerprint and a one-line summary. compile only chooses a runtime topology from the root
 * outbound's type. buildProfile does the real work in a fixed order. It validates the request and
 * the provider graph, settles which outbounds are accepted, and turns each outbound into JSON. It
 * then builds DNS, the loopback SOCKS inbound, an optional shared hotspot inbound and routing,
 * serializes the envelope and hashes it together with the policy text. The static helpers build
 * the sniffing and rules objects and enforce the length and character rules for secrets,
 * credentials and tokens.
 */
package app.xray.config;

import Z3.C_2;
import Z3.E_2;

import app.pelverix.CanonicalJsonArrayOrString;
import app.pelverix.CanonicalJsonBuilder;
import app.pelverix.CanonicalJsonObject;
import app.pelverix.CanonicalJsonValue;
import app.pelverix.ValidationError;
import app.pelverix.OutboundValidator;
import app.pelverix.StreamSettingsBuilder;
import app.config.AmneziaWg3Settings;
import app.config.ApplicationPolicy;
import app.config.ApplicationPolicyAll;
import app.config.ApplicationPolicyExclude;
import app.config.ApplicationPolicyInclude;
import app.config.AuxiliaryOutboundSlot;
import app.config.CanonicalProfile;
import app.config.FakeDnsSpec;
import app.config.FinalMaskSpec;
import app.config.HoppingPort;
import app.config.HttpSettings;
import app.config.Hysteria2Settings;
import app.config.HysteriaSettings;
import app.config.IpPrefix;
import app.config.MeteredMode;
import app.config.NoSecurity;
import app.config.NetworkMode;
import app.config.OpaqueOutboundTag;
import app.config.Outbound;
import app.config.OutboundSlot;
import app.config.PortRange;
import app.config.PortSpec;
import app.config.ProtocolType;
import app.config.ProviderGraph;
import app.config.ProxySettings;
import app.config.QuicParameters;
import app.config.RawSettings;
import app.config.RemoteEndpoint;
import app.config.SessionPolicyOff;
import app.config.SessionPolicyPrivate;
import app.config.SessionPolicyRu;
import app.config.SessionRoutingCountry;
import app.config.SecretValue;
import app.config.SecuritySettings;
import app.config.SessionMode;
import app.config.SessionPolicy;
import app.config.ShadowsocksSettings;
import app.config.SinglePort;
import app.config.Socks5Outbound;
import app.config.StreamSettings;
import app.config.TaggedOutbound;
import app.config.TlsConfig;
import app.config.TrojanOutbound;
import app.config.VlessFlow;
import app.config.VlessOutbound;
import app.config.VmessOutbound;
import app.config.VmessSecurity;
import app.config.WireGuardInterface;
import app.config.WireGuardOutbound;
import app.config.builders.ConfigLambda;
import app.disclosure.ConfigBuilder;
import app.config.validation.Accepted;
import app.config.validation.CanonicalTransportSnapshot;
import app.config.validation.ConfigParseException;
import app.config.validation.ObfuscationStringValidator;
import app.config.validation.ParseResult;
import app.config.validation.Rejected;
import app.config.validation.StreamSettingsValidator;
import app.config.validation.Terminal;
import app.core.DebugFormat;
import app.dns2.CharClassifier;
import app.dns2.DnsConfigs;
import app.qrscan.ConfigBlock;
import app.cache.ValueConverter;
import app.geo.GeoAssetManifest;
import app.key.JsonEncoding;
import kotlin.NoWhenBranchMatchedException;
import app.settings.OutboundConfigBuilder;
import app.result.ResultKt;
import app.text.TextConcat;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Has no fields. buildProfile is an instance method because it passes this to SocksInboundBuilder,
 * HotspotInboundBuilder and ConfigBlock while they build their fields.
 */
public final class ProfileCompiler {

    /**
     * The destination list is built in order: http, tls, quic, and fakedns only when enabled. For
     * example, enabled=false gives three entries. The same flag is also handed to SniffingBuilder,
     * which writes the fields into a fresh CanonicalJsonBuilder.
     */
    public static CanonicalJsonObject buildSniffing(boolean enabled) {
        a4.b_2 ls = Z3.q_2.v();
        ls.add("http");
        ls.add("tls");
        ls.add("quic");
        if (enabled) {
            ls.add("fakedns");
        }
        a4.b_2 destinations = Z3.q_2.j(ls);
        SniffingBuilder sniffing = new SniffingBuilder(destinations, enabled);
        CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
        sniffing.invoke(builder);
        // Each object in this class is made the same way: a builder lambda fills
        // CanonicalJsonBuilder.fields, and that field list becomes the CanonicalJsonObject.
        List fields = Z3.p_2.K0(builder.fields);
        return new CanonicalJsonObject(fields);
    }

    // 16..255 UTF-8 bytes without control characters.
    public static boolean isValidSecret(String s) {
        Charset charset = StandardCharsets.UTF_8;
        // The length is measured in encoded bytes, not chars. Sixteen two-byte characters count as
        // 32 and pass, while ten of them count as 20 and still pass.
        int length = DebugFormat.toBytes(charset, "UTF_8", s, charset, "getBytes(...)").length;
        if (16 <= length && length < 256) {
            // The control-character test runs over UTF-16 chars, so it runs only after the
            // byte-length window has passed.
            for (int i = 0; i < s.length(); i++) {
                if (Character.isISOControl(s.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // 8..128 characters without control characters, whitespace or ':'.
    public static boolean isValidCredential(String s) {
        // Unlike isValidSecret, the limit counts UTF-16 chars, and 128 is the largest accepted
        // length. A value such as "user:name" fails on the colon, and a 7-char value fails on
        // length before any character is inspected.
        int length = s.length();
        if (8 <= length && length < 129) {
            for (int i = 0; i < s.length(); i++) {
                char ch = s.charAt(i);
                // Any single control, whitespace or ':' character rejects the whole value, so one
                // embedded space is enough to return false.
                if (Character.isISOControl(ch) || CharClassifier.isWhitespace(ch) || ch == ':') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // 16..256 characters without control characters.
    public static boolean isValidToken(String s) {
        // Counts chars, not bytes, and accepts 256. isValidSecret measures bytes and stops at 255,
        // so the two checks disagree at the upper edge.
        int length = s.length();
        if (16 <= length && length < 257) {
            for (int i = 0; i < s.length(); i++) {
                if (Character.isISOControl(s.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The rules object is produced the same way as the sniffing object, with
     * AccountSettingsBuilder filling the fields from the two tags it is given.
     */
    public static CanonicalJsonObject buildRules(String outboundTag, String blockTag) {
        AccountSettingsBuilder rules = new AccountSettingsBuilder(0, outboundTag, blockTag);
        CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
        rules.invoke(builder);
        List fields = Z3.p_2.K0(builder.fields);
        return new CanonicalJsonObject(fields);
    }

    public static void validatePackageNames(List packageNames) {
        // An Include or Exclude policy with no packages is rejected before any name is examined.
        // The error path has no index.
        if (packageNames.isEmpty()) {
            ConfigValidationKt.fail(DnsErrorCode.INVALID_APPLICATION_POLICY, "sessionPolicy.applicationPolicy");
            throw null;
        }
        // Keeps the names in insertion order, so a repeat is caught on its second occurrence. For
        // ["a.b", "a.b"], the error path is packageNames[1].
        Set seen = new LinkedHashSet<>();
        Iterator iterator = packageNames.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = i + 1;
            // The counter can turn negative only if it wraps past Integer.MAX_VALUE. The same
            // guard appears in every indexed loop below.
            if (i < 0) {
                Z3.q_2.f0();
                throw null;
            }
            String packageName = (String) next;
            // A name fails either when packageNamePattern rejects it or when seen already holds
            // it. Both cases report the same zero-based index.
            if (!ConfigValidationKt.packageNamePattern.e(packageName) || !seen.add(packageName)) {
                ConfigValidationKt.fail(DnsErrorCode.INVALID_APPLICATION_POLICY, "sessionPolicy.applicationPolicy.packageNames[" + i + "]");
                throw null;
            }
            i = nextIndex;
        }
    }

    /**
     * Picks the runtime layout of a normalized profile (DallaVexService.connect): an AmneziaWG root
     * runs as XrayAwgTopology, every other root as XrayHevTopology. The Xray config itself is
     * built and checked later by buildProfile, once the loopback endpoints exist.
     */
    public static app.topology.Topology compile(CanonicalProfile profile, SessionPolicy options) {
        // Only the root outbound's type decides the branch. AmneziaWG in an additional outbound
        // does not reach this choice; buildProfile rejects it later.
        return profile.root.outbound instanceof AmneziaWg3Settings
                ? new app.topology.XrayAwgTopology(profile, options)
                : new app.topology.XrayHevTopology(profile, options);
    }

    /**
     * Validates the canonical profile and session inputs and assembles the Xray configuration JSON,
     * its SHA-256 fingerprint and a short summary line.
     */
    public final CompiledXrayConfig buildProfile(XrayConfigRequest request) {
        // Everything runs inside one try. Any Throwable, including the checked exception
        // MessageDigest.getInstance may declare, leaves through sneakyThrow.
        try {
            ApplicationPolicyAll allApps = ApplicationPolicyAll.INSTANCE;
            GeoAssetManifest defaultGeoAssets = GeoAssetManifest.DEFAULT;
            GeoAssetManifest geoAssets = request.geoAssets;
            // Only GeoAssetManifest.DEFAULT passes. Any other manifest is rejected with
            // GEO_ASSET_MISMATCH before the profile is looked at.
            if (!n4.k_2.a(geoAssets, defaultGeoAssets)) {
                ConfigValidationKt.fail(DnsErrorCode.GEO_ASSET_MISMATCH, "geoAssets");
                throw null;
            }
            SessionPolicy sp = request.sessionPolicy;
            ApplicationPolicy applicationPolicy = sp.sessionKind;
            // ApplicationPolicyAll needs no package check. Include and Exclude are validated the
            // same way, and any other subtype throws NoWhenBranchMatchedException.
            if (!n4.k_2.a(applicationPolicy, allApps)) {
                if (applicationPolicy instanceof ApplicationPolicyInclude) {
                    validatePackageNames(((ApplicationPolicyInclude) applicationPolicy).packages);
                } else {
                    if (!(applicationPolicy instanceof ApplicationPolicyExclude)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    validatePackageNames(((ApplicationPolicyExclude) applicationPolicy).packages);
                }
            }
            // Each custom route goes through normalizeCidr with its own indexed path. A route
            // whose normalized value is already in the set is a duplicate and fails at that index.
            // For two routes that normalize alike, the second one's index is reported.
            Set normalizedRoutes = new LinkedHashSet<>();
            Iterator routeIterator = sp.routes.iterator();
            int i = 0;
            while (routeIterator.hasNext()) {
                Object next = routeIterator.next();
                int nextIndex = i + 1;
                if (i < 0) {
                    Z3.q_2.f0();
                    throw null;
                }
                if (!normalizedRoutes.add(ConfigValidationKt.normalizeCidr(((IpPrefix) next).value, "sessionPolicy.customRoutes[" + i + "]"))) {
                    ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, "sessionPolicy.customRoutes[" + i + "]");
                    throw null;
                }
                i = nextIndex;
            }
            CanonicalProfile profile = request.profile;
            ProviderGraph pg = profile.providerGraph;
            // Edges are checked before nodes. A graph carrying both reports edges.
            if (!pg.edges.isEmpty()) {
                ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, "profile.providerGraph.edges");
                throw null;
            }
            if (!pg.nodes.isEmpty()) {
                ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, "profile.providerGraph.nodes");
                throw null;
            }
            // Fixed mapping from the three built-in slots to their tags: DIRECT to "direct", BLOCK
            // to "block", DNS to "dns-out". Auxiliary slots are checked against it.
            Y3.i_2[] slotPairs = new Y3.i_2[3];
            OutboundSlot directSlot = OutboundSlot.DIRECT;
            slotPairs[0] = new Y3.i_2(directSlot, "direct");
            OutboundSlot blockSlot = OutboundSlot.BLOCK;
            slotPairs[1] = new Y3.i_2(blockSlot, "block");
            OutboundSlot dnsSlot = OutboundSlot.DNS;
            slotPairs[2] = new Y3.i_2(dnsSlot, "dns-out");
            Map slotToTag = C_2.T(slotPairs);
            Set auxSlotTags = new LinkedHashSet<>();
            ProviderGraph providerGraph = profile.providerGraph;
            Iterator auxIterator = providerGraph.auxiliarySlots.iterator();
            int auxIndex = 0;
            while (auxIterator.hasNext()) {
                Object next = auxIterator.next();
                int nextIndex = auxIndex + 1;
                if (auxIndex < 0) {
                    Z3.q_2.f0();
                    throw null;
                }
                AuxiliaryOutboundSlot aux = (AuxiliaryOutboundSlot) next;
                // Each auxiliary slot may appear once, and its tag must match the tag the fixed
                // map gives for that slot. Declaring the DNS slot twice, or declaring it with tag
                // "dns", fails at that entry's index.
                if (!auxSlotTags.add(aux.slot) || !n4.k_2.a(slotToTag.get(aux.slot), aux.tag)) {
                    ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, "profile.providerGraph.auxiliarySlots[" + auxIndex + "]");
                    throw null;
                }
                auxIndex = nextIndex;
            }
            TaggedOutbound root = profile.root;
            // The root must be tagged "proxy". Any other tag, even a well-formed one, is reported
            // as RESERVED_TAG.
            if (!n4.k_2.a(root.tag, "proxy")) {
                ConfigValidationKt.fail(DnsErrorCode.RESERVED_TAG, "profile.root.tag");
                throw null;
            }
            // Index 0 of outbounds is always the root, and index i > 0 is additionalOutbounds[i -
            // 1]. Every later error path that names an additional outbound relies on this offset
            // of one.
            int capacity = providerGraph.additionalOutbounds.size() + 1;
            ArrayList outbounds = new ArrayList<>(capacity);
            outbounds.add(root);
            // seenTags starts with "proxy", so an additional outbound reusing the root's tag is
            // caught here as DUPLICATE_TAG if builtinOutboundTags has not already rejected it.
            String[] initialTags = {"proxy"};
            int tagCapacity = C_2.R(1);
            LinkedHashSet seenTags = new LinkedHashSet<>(tagCapacity);
            Z3.l_2.v0(initialTags, seenTags);
            Iterator additionalIterator = providerGraph.additionalOutbounds.iterator();
            int outboundIndex = 0;
            while (additionalIterator.hasNext()) {
                Object next = additionalIterator.next();
                int nextIndex = outboundIndex + 1;
                if (outboundIndex < 0) {
                    Z3.q_2.f0();
                    throw null;
                }
                TaggedOutbound additional = (TaggedOutbound) next;
                String tag = additional.tag;
                // Checks run in this order: the format check by validateTag, then built-in names,
                // then duplicates. A tag that breaks several rules reports the first.
                ConfigValidationKt.validateTag(tag, "profile.providerGraph.additionalOutbounds[" + outboundIndex + "].tag");
                if (ConfigValidationKt.builtinOutboundTags.contains(tag)) {
                    ConfigValidationKt.fail(DnsErrorCode.RESERVED_TAG, "profile.providerGraph.additionalOutbounds[" + outboundIndex + "].tag");
                    throw null;
                }
                if (!seenTags.add(tag)) {
                    ConfigValidationKt.fail(DnsErrorCode.DUPLICATE_TAG, "profile.providerGraph.additionalOutbounds[" + outboundIndex + "].tag");
                    throw null;
                }
                outbounds.add(additional);
                outboundIndex = nextIndex;
            }
            // Collects the positions of every AmneziaWG outbound in the combined list. The root
            // counts as position 0.
            s4.b_2 indices = Z3.q_2.E(outbounds);
            ArrayList awgPeers = new ArrayList<>();
            Iterator indexIterator = indices.iterator();
            while (true) {
                s4.c_2 progression = (s4.c_2) indexIterator;
                if (!progression.S) {
                    break;
                }
                Object index = progression.next();
                if (((TaggedOutbound) outbounds.get(((Number) index).intValue())).outbound instanceof AmneziaWg3Settings) {
                    awgPeers.add(index);
                }
            }
            // With no AmneziaWG outbound, a supplied adapter binding has nothing to attach to and
            // is rejected.
            boolean noAwg = awgPeers.isEmpty();
            AwgAdapterBinding binding = request.awgAdapterBinding;
            if (noAwg) {
                if (binding != null) {
                    ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, "awgAdapterBinding");
                    throw null;
                }
            } else {
                int firstAwgIndex = ((Number) Z3.p_2.r0(awgPeers)).intValue();
                // The only allowed layout is a single AmneziaWG outbound at position 0. Otherwise,
                // the search below skips position 0 and reports the first AmneziaWG outbound found
                // at any other position.
                if (awgPeers.size() != 1 || firstAwgIndex != 0) {
                    // AmneziaWG is only allowed as the root outbound; report the first one elsewhere.
                    int count = awgPeers.size();
                    int position = 0;
                    Object candidate;
                    do {
                        if (position >= count) {
                            candidate = null;
                            break;
                        }
                        candidate = awgPeers.get(position);
                        position++;
                    } while (((Number) candidate).intValue() == 0);
                    Integer offendingIndex = (Integer) candidate;
                    if (offendingIndex != null) {
                        firstAwgIndex = offendingIndex;
                    }
                    DnsErrorCode code = DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS;
                    // Converts the combined-list position to an additionalOutbounds index. With
                    // AmneziaWG at positions 0 and 3, candidate 3 becomes
                    // additionalOutbounds[2].outbound.
                    firstAwgIndex--;
                    ConfigValidationKt.fail(code, "profile.providerGraph.additionalOutbounds[" + firstAwgIndex + "].outbound");
                    throw null;
                }
                // An AmneziaWG root without a binding skips these checks. It then fails later in
                // the per-outbound loop with AWG_ADAPTER_BINDING_REQUIRED.
                if (binding != null) {
                    TaggedOutbound awgRoot = (TaggedOutbound) outbounds.get(0);
                    // Every optional root feature must be absent when a binding is used:
                    // sendThrough, proxySettings, mux and targetStrategy.
                    if (awgRoot.sendThrough != null) {
                        ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, "profile.root.sendThrough");
                        throw null;
                    }
                    if (awgRoot.proxySettings != null) {
                        ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, "profile.root.proxySettings");
                        throw null;
                    }
                    if (awgRoot.mux != null) {
                        ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, "profile.root.muxSettings");
                        throw null;
                    }
                    if (awgRoot.targetStrategy != null) {
                        ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, "profile.root.targetStrategy");
                        throw null;
                    }
                    if (!(awgRoot.streamSettings instanceof RawSettings)) {
                        ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, "profile.root.streamSecurity");
                        throw null;
                    }
                    NoSecurity noSecurity = NoSecurity.INSTANCE;
                    if (!n4.k_2.a(awgRoot.security, noSecurity)) {
                        ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, "profile.root.streamSecurity");
                        throw null;
                    }
                    FinalMaskSpec emptyMask = new FinalMaskSpec(null, null, 7);
                    if (!n4.k_2.a(awgRoot.finalMask, emptyMask)) {
                        ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, "profile.root.streamSecurity");
                        throw null;
                    }
                    LoopbackSocksEndpoint endpoint = binding.endpoint;
                    if (!endpoint.listen.equals("127.0.0.1")) {
                        ConfigValidationKt.fail(DnsErrorCode.INVALID_INBOUND, "awgAdapterBinding.endpoint");
                        throw null;
                    }
                    s4.b_2 portRange = ConfigValidationKt.portRange;
                    int minPort = portRange.Q;
                    int port = endpoint.port;
                    // The port must satisfy portRange.Q <= port <= portRange.R. Both ends are
                    // inclusive.
                    if (minPort > port || port > portRange.R) {
                        ConfigValidationKt.fail(DnsErrorCode.INVALID_INBOUND, "awgAdapterBinding.endpoint");
                        throw null;
                    }
                    // The runtime identity must match sha256Pattern. This value is also fed into
                    // the fingerprint below.
                    if (!ConfigValidationKt.sha256Pattern.e(binding.identitySha256)) {
                        ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, "awgAdapterBinding.runtimeIdentitySha256");
                        throw null;
                    }
                    LoopbackSocksCredentials credentials = binding.credentials;
                    SecretValue username = credentials.username;
                    SecretValue password = credentials.password;
                    String userValue = username.value;
                    String passValue;
                    // Both values must pass isValidSecret, and they must differ. A 20-byte
                    // username reused as the password fails with INVALID_INBOUND at
                    // awgAdapterBinding.credentials.
                    if (!isValidSecret(userValue) || !isValidSecret(passValue = password.value) || userValue.equals(passValue)) {
                        ConfigValidationKt.fail(DnsErrorCode.INVALID_INBOUND, "awgAdapterBinding.credentials");
                        throw null;
                    }
                }
            }
            // Holds only the profile's own outbound tags. Built-in tags are not included, so a
            // proxySettings reference to a built-in tag fails below as MISSING_TAG_REFERENCE.
            LinkedHashSet allTags = new LinkedHashSet<>();
            int outboundCount = outbounds.size();
            int tagIndex = 0;
            while (tagIndex < outboundCount) {
                Object next = outbounds.get(tagIndex);
                tagIndex++;
                allTags.add(((TaggedOutbound) next).tag);
            }
            // Maps each outbound's tag to the tag named in its proxySettings. Outbounds without
            // proxySettings get no entry, which ends a chain walk.
            LinkedHashMap proxyEdges = new LinkedHashMap<>();
            int edgeCount = outbounds.size();
            int edgePosition = 0;
            int edgeIndex = 0;
            while (edgePosition < edgeCount) {
                Object next = outbounds.get(edgePosition);
                edgePosition++;
                int nextIndex = edgeIndex + 1;
                if (edgeIndex < 0) {
                    Z3.q_2.f0();
                    throw null;
                }
                TaggedOutbound taggedOutbound = (TaggedOutbound) next;
                ProxySettings proxySettings = taggedOutbound.proxySettings;
                if (proxySettings != null) {
                    String locKey;
                    // Index 0 is reported as the root. Other indices are shifted by one back to
                    // their additionalOutbounds position.
                    if (edgeIndex == 0) {
                        locKey = "profile.root.proxySettings.tag";
                    } else {
                        locKey = DebugFormat.formatIndexed(edgeIndex - 1, "profile.providerGraph.additionalOutbounds[", "].proxySettings.tag");
                    }
                    String proxyTag = proxySettings.tag;
                    if (!allTags.contains(proxyTag)) {
                        ConfigValidationKt.fail(DnsErrorCode.MISSING_TAG_REFERENCE, locKey);
                        throw null;
                    }
                    proxyEdges.put(taggedOutbound.tag, proxyTag);
                }
                edgeIndex = nextIndex;
            }
            Set startTags = proxyEdges.keySet();
            // Walks the chain from every outbound that has proxySettings, with a fresh visited set
            // each time. For a→b and b→a, starting at a visits a and b, then meets a again and
            // fails. A self-reference a→a fails on the second step. A walk stops when it reaches a
            // tag with no entry.
            for (String cursor : (Set<String>) startTags) {
                Set visited = new LinkedHashSet<>();
                // Follow the proxySettings chain; revisiting a tag means a cycle.
                for (; cursor != null && proxyEdges.containsKey(cursor); cursor = (String) proxyEdges.get(cursor)) {
                    if (!visited.add(cursor)) {
                        ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, "profile.providerGraph.proxyCycle");
                        throw null;
                    }
                }
            }
            // The initial accepted set holds the outbounds whose ParseResult for protocol, stream
            // settings and security is Accepted.INSTANCE.
            ArrayList trustedOutbounds = new ArrayList<>();
            int trustedCount = outbounds.size();
            int trustedIndex = 0;
            while (trustedIndex < trustedCount) {
                Object next = outbounds.get(trustedIndex);
                trustedIndex++;
                TaggedOutbound taggedOutbound = (TaggedOutbound) next;
                if (n4.k_2.a(Z3.q_2.w(taggedOutbound.outbound, taggedOutbound.streamSettings, taggedOutbound.security), Accepted.INSTANCE)) {
                    trustedOutbounds.add(next);
                }
            }
            LinkedHashSet acceptedTags = new LinkedHashSet<>();
            int acceptedCount = trustedOutbounds.size();
            int acceptedIndex = 0;
            while (acceptedIndex < acceptedCount) {
                Object next = trustedOutbounds.get(acceptedIndex);
                acceptedIndex++;
                String tag = ((TaggedOutbound) next).tag;
                acceptedTags.add(new OpaqueOutboundTag(tag));
            }
            // An outbound tunnelled through an accepted outbound at the transport layer is accepted too.
            int deepened;
            // Repeats full passes until one adds nothing. Each pass either adds a tag or ends the
            // loop, so it runs at most outbounds.size() + 1 times. With c→b→a over transport-layer
            // links and only a accepted, and list order c, b, a: pass 1 adds b, pass 2 adds c,
            // pass 3 adds nothing and stops.
            do {
                int count = outbounds.size();
                deepened = 0;
                int position = 0;
                while (position < count) {
                    Object next = outbounds.get(position);
                    position++;
                    TaggedOutbound taggedOutbound = (TaggedOutbound) next;
                    ProxySettings proxySettings = taggedOutbound.proxySettings;
                    String tag = taggedOutbound.tag;
                    // Only transport-layer proxySettings extend acceptance. A link without that
                    // flag never adds a tag, even when its target is accepted.
                    if (!acceptedTags.contains(new OpaqueOutboundTag(tag)) && proxySettings != null && proxySettings.transportLayer) {
                        String proxyTag = proxySettings.tag;
                        if (acceptedTags.contains(new OpaqueOutboundTag(proxyTag))) {
                            acceptedTags.add(new OpaqueOutboundTag(tag));
                            deepened = 1;
                        }
                    }
                }
            } while (deepened != 0);
            // One compiled object per outbound, in outbounds order. The root's configuration
            // always comes first.
            int configCapacity = Z3.q_2.s(outbounds, 10);
            ArrayList configs = new ArrayList<>(configCapacity);
            int configCount = outbounds.size();
            int configIndex = 0;
            while (configIndex < configCount) {
                Object next = outbounds.get(configIndex);
                configIndex++;
                TaggedOutbound taggedOutbound = (TaggedOutbound) next;
                CanonicalJsonObject compiled;
                // An AmneziaWG outbound is compiled by ConfigLambda only when a binding exists.
                // The binding checks above have already limited this case to the root.
                if (taggedOutbound.outbound instanceof AmneziaWg3Settings && binding != null) {
                    ConfigLambda awgFields = new ConfigLambda(taggedOutbound, 18, binding);
                    CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
                    awgFields.invoke(builder);
                    List fields = Z3.p_2.K0(builder.fields);
                    compiled = new CanonicalJsonObject(fields);
                } else {
                    s4.d_2 validatorPortRange = OutboundValidator.PORT_RANGE;
                    // Failures in this branch go through ResultKt and ValidationError, and their
                    // paths start with "outbound." and carry no index.
                    RemoteEndpoint remote = OutboundValidator.validateEndpoint(taggedOutbound.endpoint, "outbound.endpoint");
                    ValidationError invalidTag = ValidationError.INVALID_TAG;
                    String tag = taggedOutbound.tag;
                    // The outbound tag is checked again here, this time with requireSafeHost. A
                    // failure is reported as INVALID_TAG at outbound.tag.
                    OutboundValidator.requireSafeHost(tag, "outbound.tag", invalidTag);
                    Outbound protocol = taggedOutbound.outbound;
                    Hysteria2Settings hysteria2 ;
                    if (protocol instanceof Hysteria2Settings) {
                        hysteria2 = (Hysteria2Settings) protocol;
                    } else {
                        hysteria2 = null;
                    }
                    FinalMaskSpec finalMask = taggedOutbound.finalMask;
                    StreamSettings streamSettings = taggedOutbound.streamSettings;
                    SecuritySettings security = taggedOutbound.security;
                    // A Hysteria2 outbound must have a stream snapshot that validates with
                    // HysteriaSettings as the stream and TlsConfig as the security. It also needs
                    // QUIC parameters in its final mask. A ConfigParseException from validation is
                    // reported under the same binding error.
                    if (hysteria2 != null) {
                        CanonicalTransportSnapshot snapshot;
                        try {
                            snapshot = StreamSettingsValidator.INSTANCE.validate(streamSettings, security, finalMask);
                        } catch (ConfigParseException e) {
                            ResultKt.fail(ValidationError.INVALID_HYSTERIA_BINDING, "outbound.hysteriaBinding");
                            throw null;
                        }
                        if (!(snapshot.stream instanceof HysteriaSettings) || !(snapshot.security instanceof TlsConfig)) {
                            ResultKt.fail(ValidationError.INVALID_HYSTERIA_BINDING, "outbound.hysteriaBinding");
                            throw null;
                        }
                        QuicParameters quicParameters = snapshot.finalMask.quic;
                        if (quicParameters == null) {
                            ResultKt.fail(ValidationError.INVALID_HYSTERIA_BINDING, "outbound.hysteriaBinding");
                            throw null;
                        }
                        PortSpec portSpec = hysteria2.ports;
                        boolean singlePort = portSpec instanceof SinglePort;
                        PortSpec udpHop = quicParameters.udpHop;
                        // A single port allows either no udpHop or a udpHop that equals it. A
                        // hopping port must carry an identical udpHop. Any other PortSpec subtype
                        // throws NoWhenBranchMatchedException.
                        if (singlePort) {
                            if (udpHop != null && !udpHop.equals(portSpec)) {
                                ResultKt.fail(ValidationError.INVALID_HYSTERIA_BINDING, "outbound.hysteriaBinding");
                                throw null;
                            }
                        } else {
                            if (!(portSpec instanceof HoppingPort)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            if (!n4.k_2.a(udpHop, portSpec)) {
                                ResultKt.fail(ValidationError.INVALID_HYSTERIA_BINDING, "outbound.hysteriaBinding");
                                throw null;
                            }
                        }
                    }
                    // VMess with security NONE or ZERO is refused before the general check. Unlike
                    // other outbounds, it cannot be rescued by being chained behind an accepted
                    // outbound.
                    if (protocol instanceof VmessOutbound && Z3.l_2.x0(new VmessSecurity[]{VmessSecurity.NONE, VmessSecurity.ZERO}).contains(((VmessOutbound) protocol).security)) {
                        ResultKt.fail(ValidationError.UNENCRYPTED_REMOTE_LEG, "outbound.security");
                        throw null;
                    }
                    // A Rejected result is tolerated only when its terminal is SECURITY and
                    // proxySettings names a tag in acceptedTags. The transportLayer flag is not
                    // consulted here. For example, a link lacking only security behind an accepted
                    // outbound passes, while a rejection at another terminal fails even when
                    // chained.
                    ParseResult parseResult = Z3.q_2.w(protocol, streamSettings, security);
                    if (parseResult instanceof Rejected) {
                        ProxySettings proxySettings = taggedOutbound.proxySettings;
                        int bridged;
                        if (proxySettings != null) {
                            String proxyTag = proxySettings.tag;
                            if (acceptedTags.contains(new OpaqueOutboundTag(proxyTag))) {
                                bridged = 1;
                            } else {
                                bridged = 0;
                            }
                        } else {
                            bridged = 0;
                        }
                        // Only a missing security layer is tolerated, and only behind an accepted outbound.
                        if (((Rejected) parseResult).terminal != Terminal.SECURITY || bridged == 0) {
                            ResultKt.fail(ValidationError.UNENCRYPTED_REMOTE_LEG, "outbound.security");
                            throw null;
                        }
                    }
                    Y3.i_2 pair;
                    if (protocol instanceof VlessOutbound) {
                        VlessOutbound vlessOutbound = (VlessOutbound) protocol;
                        String uuid = OutboundValidator.normalizeUuid(vlessOutbound.id.value);
                        app.text.PatternMatcher encryptionPattern = ObfuscationStringValidator.firstPattern;
                        String encryption = vlessOutbound.encryption;
                        if (!ObfuscationStringValidator.isValid(encryption)) {
                            ResultKt.fail(ValidationError.INVALID_VLESS_ENCRYPTION, "outbound.settings.encryption");
                            throw null;
                        }
                        CanonicalJsonBuilder canonicalJsonBuilder = new CanonicalJsonBuilder();
                        OutboundValidator.putEndpoint(canonicalJsonBuilder, remote);
                        canonicalJsonBuilder.putString("id", uuid);
                        VlessFlow noFlow = VlessFlow.NONE;
                        VlessFlow flow = vlessOutbound.flow;
                        // No flow key is written for VlessFlow.NONE. Otherwise the ordinal picks
                        // the flow string: 1 gives "xtls-rprx-vision", 2 gives
                        // "xtls-rprx-vision-udp443", and 0 gives an empty string.
                        if (flow != noFlow) {
                            int ordinal = flow.ordinal();
                            String vision;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    vision = "xtls-rprx-vision-udp443";
                                } else {
                                    vision = "xtls-rprx-vision";
                                }
                            } else {
                                vision = "";
                            }
                            canonicalJsonBuilder.putString("flow", vision);
                        }
                        canonicalJsonBuilder.putString("encryption", encryption);
                        List fields = Z3.p_2.K0(canonicalJsonBuilder.fields);
                        CanonicalJsonObject settings = new CanonicalJsonObject(fields);
                        pair = new Y3.i_2("vless", settings);
                    } else if (protocol instanceof VmessOutbound) {
                        VmessOutbound vmessOutbound = (VmessOutbound) protocol;
                        // Only alterId 0 is accepted. Any non-zero value is reported as
                        // REMOVED_VMESS_ALTER_ID.
                        if (vmessOutbound.alterId != 0) {
                            ResultKt.fail(ValidationError.REMOVED_VMESS_ALTER_ID, "outbound.settings.alterId");
                            throw null;
                        }
                        ConfigLambda vmessFields = new ConfigLambda(remote, 12, vmessOutbound);
                        CanonicalJsonBuilder canonicalJsonBuilder = new CanonicalJsonBuilder();
                        vmessFields.invoke(canonicalJsonBuilder);
                        List fields = Z3.p_2.K0(canonicalJsonBuilder.fields);
                        CanonicalJsonObject settings = new CanonicalJsonObject(fields);
                        pair = new Y3.i_2("vmess", settings);
                    } else if (protocol instanceof TrojanOutbound) {
                        String password = ((TrojanOutbound) protocol).password.value;
                        // The Trojan password is checked only for being non-empty. No length or
                        // character rules from the helpers above apply to it.
                        if (password.length() == 0) {
                            ResultKt.fail(ValidationError.INVALID_CREDENTIALS, "outbound.settings.password");
                            throw null;
                        }
                        CanonicalJsonBuilder canonicalJsonBuilder = new CanonicalJsonBuilder();
                        OutboundValidator.putEndpoint(canonicalJsonBuilder, remote);
                        canonicalJsonBuilder.putString("password", password);
                        List fields = Z3.p_2.K0(canonicalJsonBuilder.fields);
                        CanonicalJsonObject settings = new CanonicalJsonObject(fields);
                        pair = new Y3.i_2("trojan", settings);
                    } else if (protocol instanceof ShadowsocksSettings) {
                        ShadowsocksSettings shadowsocks = (ShadowsocksSettings) protocol;
                        String password = shadowsocks.password.value;
                        if (password.length() == 0) {
                            ResultKt.fail(ValidationError.INVALID_CREDENTIALS, "outbound.settings.password");
                            throw null;
                        }
                        boolean uotEnabled = shadowsocks.uotEnabled;
                        Integer uotVersion = shadowsocks.uotVersion;
                        // uotVersion may be set only when uotEnabled is true, and then it must be
                        // 1 or 2. uotEnabled=false with version 1 fails, and so does version 3
                        // with it enabled. In both cases the code is INVALID_CIPHER.
                        if (!uotEnabled && uotVersion != null) {
                            ResultKt.fail(ValidationError.INVALID_CIPHER, "outbound.settings.uotVersion");
                            throw null;
                        }
                        if (uotVersion != null) {
                            int intValue = uotVersion;
                            if (1 > intValue || intValue >= 3) {
                                ResultKt.fail(ValidationError.INVALID_CIPHER, "outbound.settings.uotVersion");
                                throw null;
                            }
                        }
                        ConfigBuilder shadowsocksFields = new ConfigBuilder(remote, shadowsocks, password, 4);
                        CanonicalJsonBuilder canonicalJsonBuilder = new CanonicalJsonBuilder();
                        shadowsocksFields.invoke(canonicalJsonBuilder);
                        List fields = Z3.p_2.K0(canonicalJsonBuilder.fields);
                        CanonicalJsonObject settings = new CanonicalJsonObject(fields);
                        pair = new Y3.i_2("shadowsocks", settings);
                    } else if (protocol instanceof HttpSettings) {
                        HttpSettings httpSettings = (HttpSettings) protocol;
                        ConfigLambda httpFields = new ConfigLambda(remote, 11, httpSettings);
                        CanonicalJsonBuilder canonicalJsonBuilder = new CanonicalJsonBuilder();
                        httpFields.invoke(canonicalJsonBuilder);
                        List fields = Z3.p_2.K0(canonicalJsonBuilder.fields);
                        CanonicalJsonObject settings = new CanonicalJsonObject(fields);
                        pair = new Y3.i_2("http", settings);
                    } else if (protocol instanceof Socks5Outbound) {
                        Socks5Outbound socks5 = (Socks5Outbound) protocol;
                        ConfigLambda socksFields = new ConfigLambda(remote, 10, socks5);
                        CanonicalJsonBuilder canonicalJsonBuilder = new CanonicalJsonBuilder();
                        socksFields.invoke(canonicalJsonBuilder);
                        List fields = Z3.p_2.K0(canonicalJsonBuilder.fields);
                        CanonicalJsonObject settings = new CanonicalJsonObject(fields);
                        pair = new Y3.i_2("socks", settings);
                    } else if (!(protocol instanceof WireGuardOutbound)) {
                        if (!(protocol instanceof Hysteria2Settings)) {
                            if (!(protocol instanceof AmneziaWg3Settings)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ResultKt.fail(ValidationError.AWG_ADAPTER_BINDING_REQUIRED, "outbound.protocol");
                            throw null;
                        }
                        Hysteria2Settings hysteria2Settings = (Hysteria2Settings) protocol;
                        s4.b_2 portRange = OutboundValidator.PORT_RANGE;
                        int minPort = portRange.Q;
                        PortSpec port = hysteria2Settings.ports;
                        // The nominal port must lie within PORT_RANGE's Q and R bounds, checked
                        // separately against each end. Both failures share the path
                        // outbound.settings.ports.nominal.
                        int nominalPort = port.port();
                        if (minPort > nominalPort) {
                            ResultKt.fail(ValidationError.INVALID_PORT, "outbound.settings.ports.nominal");
                            throw null;
                        }
                        int maxPort = portRange.R;
                        if (nominalPort > maxPort) {
                            ResultKt.fail(ValidationError.INVALID_PORT, "outbound.settings.ports.nominal");
                            throw null;
                        }
                        if (port instanceof HoppingPort) {
                            HoppingPort hoppingPort = (HoppingPort) port;
                            List ranges = hoppingPort.ranges;
                            // A hopping spec needs a non-empty range list whose selected range
                            // starts at nominalPort. Each range then needs from and to within
                            // bounds and from <= to. With nominal 443, a range 443..443 passes,
                            // while 500..400 fails.
                            if (ranges.isEmpty() || ((PortRange) Z3.p_2.r0(ranges)).from != hoppingPort.nominalPort) {
                                ResultKt.fail(ValidationError.INVALID_PORT, "outbound.settings.ports.ranges");
                                throw null;
                            }
                            if (!ranges.isEmpty()) {
                                for (PortRange range : (List<PortRange>) ranges) {
                                    int from = range.from;
                                    int rangeMin = portRange.Q;
                                    if (rangeMin <= from && from <= maxPort) {
                                        int to = range.to;
                                        if (rangeMin <= to && to <= maxPort && from <= to) {
                                            continue;
                                        }
                                    }
                                    ResultKt.fail(ValidationError.INVALID_PORT, "outbound.settings.ports.ranges");
                                    throw null;
                                }
                            }
                        }
                        // The advertised port must equal the endpoint's port. The emitted settings
                        // then hold version 2 followed by the endpoint, under protocol name
                        // "hysteria".
                        if (port.port() != remote.port) {
                            ResultKt.fail(ValidationError.INVALID_PORT, "outbound.settings.port");
                            throw null;
                        }
                        CanonicalJsonBuilder canonicalJsonBuilder = new CanonicalJsonBuilder();
                        canonicalJsonBuilder.putInt(2, "version");
                        OutboundValidator.putEndpoint(canonicalJsonBuilder, remote);
                        List fields = Z3.p_2.K0(canonicalJsonBuilder.fields);
                        CanonicalJsonObject settings = new CanonicalJsonObject(fields);
                        pair = new Y3.i_2("hysteria", settings);
                    } else {
                        WireGuardOutbound wireGuardOutbound = (WireGuardOutbound) protocol;
                        WireGuardInterface wgInterface = wireGuardOutbound.interfaceConfig;
                        // Checks run in this order: noKernelTun must be set, there must be at
                        // least one address, and the secret key must decode. Only after that is
                        // each address validated as a CIDR, so a bad key is reported before a bad
                        // address.
                        if (!wgInterface.noKernelTun) {
                            ResultKt.fail(ValidationError.INVALID_WIREGUARD, "outbound.settings.noKernelTun");
                            throw null;
                        }
                        List addresses = wgInterface.addresses;
                        if (addresses.isEmpty()) {
                            ResultKt.fail(ValidationError.INVALID_WIREGUARD, "outbound.settings.address");
                            throw null;
                        }
                        OutboundValidator.decodeWireGuardKey(wgInterface.secretKey.value, "outbound.settings.secretKey");
                        Iterator addressIterator = addresses.iterator();
                        while (addressIterator.hasNext()) {
                            OutboundValidator.validateCidr(((IpPrefix) addressIterator.next()).value, "outbound.settings.address");
                        }
                        // listenPort and dns must both be unset or empty. mtu, when present, must
                        // be 1..65535, and workers must not be negative.
                        if (wgInterface.listenPort != null) {
                            ResultKt.fail(ValidationError.INVALID_WIREGUARD, "outbound.settings.listenPort");
                            throw null;
                        }
                        if (!wgInterface.dns.isEmpty()) {
                            ResultKt.fail(ValidationError.INVALID_WIREGUARD, "outbound.settings.dns");
                            throw null;
                        }
                        Number mtu = wgInterface.mtu;
                        if (mtu != null) {
                            int intValue = mtu.intValue();
                            if (1 > intValue || intValue >= 65536) {
                                ResultKt.fail(ValidationError.INVALID_WIREGUARD, "outbound.settings.mtu");
                                throw null;
                            }
                        }
                        Number workers = wgInterface.workers;
                        if (workers != null && workers.intValue() < 0) {
                            ResultKt.fail(ValidationError.INVALID_WIREGUARD, "outbound.settings.workers");
                            throw null;
                        }
                        List reserved = wgInterface.reserved;
                        // reserved must be empty or exactly three values, each in 0..255. [0, 0]
                        // fails on size and [1, 2, 300] fails on the value, both under
                        // outbound.settings.reserved.
                        if (!reserved.isEmpty() && reserved.size() != 3) {
                            ResultKt.fail(ValidationError.INVALID_WIREGUARD, "outbound.settings.reserved");
                            throw null;
                        }
                        if (!reserved.isEmpty()) {
                            Iterator reservedIterator = reserved.iterator();
                            while (reservedIterator.hasNext()) {
                                int intValue = ((Number) reservedIterator.next()).intValue();
                                if (intValue < 0 || intValue >= 256) {
                                    ResultKt.fail(ValidationError.INVALID_WIREGUARD, "outbound.settings.reserved");
                                    throw null;
                                }
                            }
                        }
                        // At least one peer is required. Peer contents are not examined in this
                        // method.
                        if (wireGuardOutbound.peers.isEmpty()) {
                            ResultKt.fail(ValidationError.INVALID_WIREGUARD, "outbound.settings.peers");
                            throw null;
                        }
                        ConfigLambda wireGuardFields = new ConfigLambda(wgInterface, 9, wireGuardOutbound);
                        CanonicalJsonBuilder canonicalJsonBuilder = new CanonicalJsonBuilder();
                        wireGuardFields.invoke(canonicalJsonBuilder);
                        List fields = Z3.p_2.K0(canonicalJsonBuilder.fields);
                        CanonicalJsonObject settings = new CanonicalJsonObject(fields);
                        pair = new Y3.i_2("wireguard", settings);
                    }
                    // The protocol name and settings object stored in pair are read back as
                    // protocolTag and protocolSettings. They are then handed to
                    // OutboundConfigBuilder with the tag and the whole tagged outbound.
                    String protocolTag = (String) pair.Q;
                    CanonicalJsonObject protocolSettings = (CanonicalJsonObject) pair.R;
                    OutboundConfigBuilder outboundFields = new OutboundConfigBuilder(protocolTag, tag, protocolSettings, taggedOutbound, 2);
                    CanonicalJsonBuilder outboundBuilder = new CanonicalJsonBuilder();
                    outboundFields.invoke(outboundBuilder);
                    List fields = Z3.p_2.K0(outboundBuilder.fields);
                    // Collects every field name so the size comparison can detect a name written
                    // twice. When it does, an IllegalArgumentException is thrown instead of a
                    // failure code.
                    int keyCapacity = Z3.q_2.s(fields, 10);
                    ArrayList keys = new ArrayList<>(keyCapacity);
                    Iterator fieldIterator = fields.iterator();
                    while (fieldIterator.hasNext()) {
                        keys.add((String) ((Y3.i_2) fieldIterator.next()).Q);
                    }
                    if (Z3.p_2.p0(keys).size() != fields.size()) {
                        throw new IllegalArgumentException("Canonical JSON object contains a duplicate field");
                    }
                    // The stream object is appended as the last field under the name
                    // "streamSettings". If the outbound builder already produced that field, an
                    // IllegalArgumentException is thrown.
                    CanonicalJsonObject stream = (CanonicalJsonObject) StreamSettingsBuilder.build(streamSettings, security, finalMask).R;
                    if (!fields.isEmpty()) {
                        Iterator existingIterator = fields.iterator();
                        while (existingIterator.hasNext()) {
                            if (n4.k_2.a(((Y3.i_2) existingIterator.next()).Q, "streamSettings")) {
                                throw new IllegalArgumentException("Canonical JSON field is already present");
                            }
                        }
                    }
                    ArrayList withStream = Z3.p_2.B0(fields, new Y3.i_2("streamSettings", stream));
                    compiled = new CanonicalJsonObject(withStream);
                }
                configs.add(compiled);
            }
            // DNS is built from the profile's DNS, the graph's cluster spec and the session
            // policy. FakeDNS counts as enabled whenever the result carries a non-null fakeDns,
            // and the inbound builders receive that flag.
            FakeDnsSpec fakeDnsSpec = providerGraph.cluster;
            CompiledXrayDns dns = DnsConfigs.build(profile.dns, fakeDnsSpec, sp);
            CanonicalJsonArrayOrString fakeDns = dns.fakeDns;
            boolean fakeDnsEnabled = fakeDns != null;
            LoopbackSocksEndpoint socksEndpoint = request.socksEndpoint;
            // Every check here nests, so success reaches the return deep inside. An endpoint
            // problem falls through to the socks.endpoint failure at the end, and a credential
            // problem falls through to socks.credentials. For example, a port below portRange.Q
            // skips straight to socks.endpoint.
            if (socksEndpoint.listen.equals("127.0.0.1")) {
                s4.b_2 portRange = ConfigValidationKt.portRange;
                int minPort = portRange.Q;
                int socksPort = socksEndpoint.port;
                if (minPort <= socksPort) {
                    int maxPort = portRange.R;
                    if (socksPort <= maxPort) {
                        LoopbackSocksCredentials socksCredentials = request.socksCredentials;
                        SecretValue socksUsername = socksCredentials.username;
                        SecretValue socksPassword = socksCredentials.password;
                        String userValue = socksUsername.value;
                        // Both SOCKS tokens must pass isValidToken, which allows 16 to 256 chars,
                        // and they must differ.
                        if (isValidToken(userValue)) {
                            String passValue = socksPassword.value;
                            if (isValidToken(passValue) && !userValue.equals(passValue)) {
                                SocksInboundBuilder socksFields = new SocksInboundBuilder(socksEndpoint, this, fakeDnsEnabled, userValue, passValue);
                                CanonicalJsonBuilder socksBuilder = new CanonicalJsonBuilder();
                                socksFields.invoke(socksBuilder);
                                List socksFieldList = Z3.p_2.K0(socksBuilder.fields);
                                CanonicalJsonObject socksInbound = new CanonicalJsonObject(socksFieldList);
                                SharedProxyBinding sharedProxy = request.sharedProxy;
                                CanonicalJsonObject hotspotInbound;
                                // The hotspot inbound is optional. Without sharedProxy,
                                // hotspotInbound stays null and the hotspot tag is left out.
                                if (sharedProxy != null) {
                                    boolean hotspotFakeDns = fakeDns != null;
                                    SharedProxyEndpoint sharedEndpoint = sharedProxy.endpoint;
                                    // The listen address is normalized first. A null result and a
                                    // disallowed address both fail with the same path,
                                    // sharedProxy.endpoint.listen.
                                    String listen = ConfigValidationKt.normalizeListenAddress(sharedEndpoint.listen);
                                    if (listen == null) {
                                        ConfigValidationKt.fail(DnsErrorCode.INVALID_INBOUND, "sharedProxy.endpoint.listen");
                                        throw null;
                                    }
                                    if (!ConfigValidationKt.isAllowedListenAddress(listen)) {
                                        listen = null;
                                    }
                                    if (listen == null) {
                                        ConfigValidationKt.fail(DnsErrorCode.INVALID_INBOUND, "sharedProxy.endpoint.listen");
                                        throw null;
                                    }
                                    int sharedMin = portRange.Q;
                                    int sharedPort = sharedEndpoint.port;
                                    // The shared port reuses the same portRange bounds as the
                                    // SOCKS inbound. maxPort was read in the enclosing check.
                                    if (sharedMin > sharedPort || sharedPort > maxPort) {
                                        ConfigValidationKt.fail(DnsErrorCode.INVALID_INBOUND, "sharedProxy.endpoint.port");
                                        throw null;
                                    }
                                    SharedProxyCredentials sharedCredentials = sharedProxy.credentials;
                                    SecretValue sharedUsername = sharedCredentials.username;
                                    SecretValue sharedPassword = sharedCredentials.password;
                                    String sharedUser = sharedUsername.value;
                                    String sharedPass;
                                    // The shared credentials use the looser isValidCredential
                                    // rule: 8 to 128 chars with no whitespace or ':'. Username and
                                    // password must also differ.
                                    if (!isValidCredential(sharedUser) || !isValidCredential(sharedPass = sharedPassword.value) || sharedUser.equals(sharedPass)) {
                                        ConfigValidationKt.fail(DnsErrorCode.INVALID_INBOUND, "sharedProxy.credentials");
                                        throw null;
                                    }
                                    HotspotInboundBuilder hotspotFields = new HotspotInboundBuilder(listen, sharedProxy, this, hotspotFakeDns, sharedUser, sharedPass);
                                    CanonicalJsonBuilder hotspotBuilder = new CanonicalJsonBuilder();
                                    hotspotFields.invoke(hotspotBuilder);
                                    List hotspotFieldList = Z3.p_2.K0(hotspotBuilder.fields);
                                    hotspotInbound = new CanonicalJsonObject(hotspotFieldList);
                                } else {
                                    hotspotInbound = null;
                                }
                                // The inbound tags are "socks-in" and, only when a hotspot inbound
                                // exists, "hotspot-in". Otherwise a null stands in its place in
                                // the array.
                                ArrayList inboundTags = Z3.l_2.p0(new String[]{"socks-in", hotspotInbound != null ? "hotspot-in" : null});
                                List defaultRules = RoutingConfigBuilder.defaults;
                                Set reservedTags = ConfigValidationKt.builtinOutboundTags;
                                // Routing receives two tag sets. The first is derived from the
                                // profile's outbound tags and the built-in outbound tags. The
                                // second is derived from the DNS inbound tags and the inbound tags
                                // above.
                                LinkedHashSet knownTags = E_2.Q(allTags, (Iterable) reservedTags);
                                LinkedHashSet allInboundTags = E_2.Q(dns.inboundTags, inboundTags);
                                SessionPolicy routingPolicy = request.sessionPolicy;
                                CompiledXrayRouting routing = RoutingConfigBuilder.buildRoutingConfig(profile.routing, profile.providerGraph, routingPolicy, knownTags, allInboundTags, inboundTags);
                                // The top-level envelope combines the request, both inbounds, the
                                // compiled outbounds, DNS and routing. Its field names then go
                                // through the same duplicate check as each outbound.
                                ConfigBlock envelopeFields = new ConfigBlock(request, socksInbound, hotspotInbound, configs, this, dns, routing, 2);
                                CanonicalJsonBuilder envelopeBuilder = new CanonicalJsonBuilder();
                                envelopeFields.invoke(envelopeBuilder);
                                List envelope = Z3.p_2.K0(envelopeBuilder.fields);
                                int keyCapacity = Z3.q_2.s(envelope, 10);
                                ArrayList keys = new ArrayList<>(keyCapacity);
                                Iterator keyIterator = envelope.iterator();
                                while (keyIterator.hasNext()) {
                                    keys.add((String) ((Y3.i_2) keyIterator.next()).Q);
                                }
                                if (Z3.p_2.p0(keys).size() != envelope.size()) {
                                    throw new IllegalArgumentException("Canonical JSON object contains a duplicate field");
                                }
                                // Writes the object by hand, keeping field order: an opening
                                // brace, a comma before every field but the first, the escaped
                                // key, a colon, then the value's own encoding. Two fields a and b
                                // give {"a":…,"b":…}. The output is deterministic for equal input,
                                // which the fingerprint depends on.
                                StringBuilder builder = new StringBuilder();
                                builder.append('{');
                                Iterator fieldIterator = envelope.iterator();
                                int fieldIndex = 0;
                                while (fieldIterator.hasNext()) {
                                    Object next = fieldIterator.next();
                                    int nextIndex = fieldIndex + 1;
                                    if (fieldIndex < 0) {
                                        Z3.q_2.f0();
                                        throw null;
                                    }
                                    Y3.i_2 field = (Y3.i_2) next;
                                    String key = (String) field.Q;
                                    CanonicalJsonValue value = (CanonicalJsonValue) field.R;
                                    if (fieldIndex != 0) {
                                        builder.append(',');
                                    }
                                    JsonEncoding.writeString(builder, key);
                                    builder.append(':');
                                    value.writeTo(builder);
                                    fieldIndex = nextIndex;
                                }
                                String json = builder.append('}').toString();
                                // The finished JSON is validated before any fingerprint or summary
                                // is computed, so a config that fails this check yields no result.
                                ConfigValidator.INSTANCE.validateConfig(json);
                                String geoFingerprint = geoAssets.buildArchiveName();
                                // The policy text records kill switch, IPv6 mode name, application
                                // scope, exclusivity, routing mode and custom routes. The tunnel
                                // and metered parts are fixed as VPN and INHERIT.
                                StringBuilder policyBuilder = new StringBuilder("tunnel=VPN;kill=");
                                NetworkMode tunnelMode = NetworkMode.VPN;
                                policyBuilder.append(sp.enabled);
                                policyBuilder.append(";ipv6=");
                                policyBuilder.append(sp.mode.name());
                                policyBuilder.append(";apps=");
                                ApplicationPolicy apps = sp.sessionKind;
                                // Package lists are joined with commas in list order. Reordering
                                // the same packages therefore changes the policy text and the
                                // fingerprint.
                                if (n4.k_2.a(apps, allApps)) {
                                    policyBuilder.append("all");
                                } else if (apps instanceof ApplicationPolicyInclude) {
                                    policyBuilder.append("include:");
                                    policyBuilder.append(Z3.p_2.x0(((ApplicationPolicyInclude) apps).packages, ",", null, null, null, 62));
                                } else {
                                    if (!(apps instanceof ApplicationPolicyExclude)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    policyBuilder.append("exclude:");
                                    policyBuilder.append(Z3.p_2.x0(((ApplicationPolicyExclude) apps).packages, ",", null, null, null, 62));
                                }
                                policyBuilder.append(";private=");
                                policyBuilder.append(sp.exclusive);
                                policyBuilder.append(";routing=");
                                SessionPolicyOff global = SessionPolicyOff.INSTANCE;
                                SessionMode routingMode = sp.routingPolicy;
                                // Each routing mode has a fixed label. A country mode appends its
                                // country code, and any other SessionMode subtype throws
                                // NoWhenBranchMatchedException.
                                if (n4.k_2.a(routingMode, global)) {
                                    policyBuilder.append("global");
                                } else if (n4.k_2.a(routingMode, SessionPolicyPrivate.INSTANCE)) {
                                    policyBuilder.append("private");
                                } else if (n4.k_2.a(routingMode, SessionPolicyRu.INSTANCE)) {
                                    policyBuilder.append("russia-optimized");
                                } else {
                                    if (!(routingMode instanceof SessionRoutingCountry)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    policyBuilder.append("country:");
                                    policyBuilder.append(((SessionRoutingCountry) routingMode).countryCode);
                                }
                                StringBuilder routesBuilder = policyBuilder.append(";metered=INHERIT;routes=");
                                MeteredMode meteredMode = MeteredMode.INHERIT;
                                RouteLabelFormatter routeFormatter = RouteLabelFormatter.INSTANCE;
                                String policy = routesBuilder.append(Z3.p_2.x0(sp.routes, ",", null, null, routeFormatter, 30)).toString();
                                String awgIdentity;
                                // Without a binding, or with a null identity, the literal "none"
                                // is hashed in its place.
                                if (binding == null || (awgIdentity = binding.identitySha256) == null) {
                                    awgIdentity = "none";
                                }
                                // The hashed text is the JSON, a newline, the geo archive name, a
                                // newline, the policy text, then "\nawg=" and the identity. A
                                // change to policy or binding identity alters the fingerprint even
                                // when the JSON is identical.
                                String digestInput = TextConcat.concat(new StringBuilder().append(json).append("\n").append(geoFingerprint).append("\n")
                                        .append(policy), "\nawg=", awgIdentity);
                                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                                Charset charset = StandardCharsets.UTF_8;
                                // The UTF-8 encoding of the joined text is hashed once, and the
                                // digest bytes are turned into digestHex.
                                byte[] digest = instance.digest(DebugFormat.toBytes(charset, "UTF_8", digestInput, charset, "getBytes(...)"));
                                String digestHex = Z3.l_2.s0(digest, new ValueConverter(22));
                                int compiledCount = configs.size();
                                // The outbound count adds the built-in tag count to the number of
                                // compiled outbounds. With N built-in tags, a root and two
                                // additional outbounds, the total is N + 3.
                                int outboundTotal = reservedTags.size() + compiledCount;
                                ApplicationPolicy countedApps = sp.sessionKind;
                                int appCount;
                                // All-apps mode reports 0. Include and Exclude report their
                                // package count, so an include list of two packages and an exclude
                                // list of two both show apps=2.
                                if (n4.k_2.a(countedApps, allApps)) {
                                    appCount = 0;
                                } else if (countedApps instanceof ApplicationPolicyInclude) {
                                    appCount = ((ApplicationPolicyInclude) countedApps).packages.size();
                                } else {
                                    if (!(countedApps instanceof ApplicationPolicyExclude)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    appCount = ((ApplicationPolicyExclude) countedApps).packages.size();
                                }
                                ProtocolType protocolType = profile.protocol();
                                // The summary records only whether the observatory and burst
                                // observatory are present, not their contents.
                                boolean observatory = routing.observatory != null;
                                boolean burst = routing.burstObservatory != null;
                                // The summary is assembled from counts that DNS and routing
                                // report, together with the policy's IPv6 mode and kill-switch
                                // flag. It is returned with the JSON and the fingerprint.
                                String summary = "protocol=" + protocolType + ";outbounds=" + outboundTotal + ";dns=" + dns.serverCount + ";fakedns=" + dns.fakeDnsPoolCount
                                        + ";rules=" + routing.ruleCount + ";balancers=" + routing.balancerCount + ";observatory=" + observatory + ";burst="
                                        + burst + ";ipv6=" + sp.mode + ";killSwitch=" + sp.enabled + ";apps=" + appCount;
                                return new CompiledXrayConfig(json, digestHex, summary);
                            }
                        }
                        ConfigValidationKt.fail(DnsErrorCode.INVALID_INBOUND, "socks.credentials");
                        throw null;
                    }
                }
            }
            ConfigValidationKt.fail(DnsErrorCode.INVALID_INBOUND, "socks.endpoint");
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as NoSuchAlgorithmException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at runtime. The original throwable, checked
        // or not, propagates unchanged, and the method never actually returns.
        throw (T) thrown;
    }
}
