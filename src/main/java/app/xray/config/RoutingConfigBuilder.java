/*
 * Checks a routing policy, a provider graph and a session policy against the known outbound and
 * inbound tags. It then compiles them into a routing JSON object plus optional observatory and
 * burst-observatory objects. buildRoutingConfig drives the work: it gathers balancers from both
 * sources, checks their tags and candidates, builds both observatories, and checks that each
 * balancer strategy has its observatory. It then emits rules in a fixed order: VPN DNS rules,
 * hotspot rules, session-policy rules, profile rules and a final catch-all default. One
 * LinkedHashSet of rule tags is passed to every rule builder, so compiler-owned and profile tags
 * cannot repeat. Profile errors are reported through ConfigValidationKt.fail with a dotted path
 * such as profile.routing.rules[3].match.
 */
package app.xray.config;

import app.cache.ValueConverter;
import app.pelverix.CanonicalJsonArrayOrString;
import app.pelverix.CanonicalJsonBoolean;
import app.pelverix.CanonicalJsonBuilder;
import app.pelverix.CanonicalJsonObject;
import app.config.AddressFamily;
import app.config.BalancerRef;
import app.config.BalancerSpec;
import app.config.BalancerStrategy;
import app.config.BlockAction;
import app.config.BurstObservatorySpec;
import app.config.DnsMode;
import app.config.DnsOutboundAction;
import app.config.DomainMatcher;
import app.config.IpPrefix;
import app.config.ObservatorySpec;
import app.config.OpaqueOutboundTag;
import app.config.OutboundRef;
import app.config.PortRange;
import app.config.ProviderGraph;
import app.config.RouteMatch;
import app.config.RoutePolicy;
import app.config.RouteRule;
import app.config.RouteAction;
import app.config.SecretValue;
import app.config.SessionMode;
import app.config.SessionPolicy;
import app.config.SessionPolicyOff;
import app.config.SessionPolicyPrivate;
import app.config.SessionPolicyRu;
import app.config.NetworkMode;
import app.config.SessionRoutingCountry;
import app.config.builders.ConfigLambda;
import app.core.DebugFormat;
import app.disclosure.ConfigBuilder;
import app.json.JsonObjects;
import app.key.CanonicalArrays;
import app.media.util.CaseDispatchFunction;
import kotlin.NoWhenBranchMatchedException;
import app.text.StringBuilders;

import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import t2.D_2;

/**
 * Compiles the routing policy, provider graph and session policy into the Xray
 * routing object and the optional observatory objects.
 */
public abstract class RoutingConfigBuilder {
    // Read by compiled callers before they call in (the companion reference); it holds no rules.
    public static final List defaults = Z3.w_2.Q;
    /**
     * Loopback, private, link-local, multicast and other special ranges for IPv4 and IPv6, plus
     * the geoip private set.
     */
    public static final List privateCidrs = Z3.q_2.N(new String[]{"0.0.0.0/8", "10.0.0.0/8", "100.64.0.0/10",
            "127.0.0.0/8", "169.254.0.0/16", "172.16.0.0/12", "192.168.0.0/16", "224.0.0.0/4", "240.0.0.0/4", "::1/128",
            "fc00::/7", "fe80::/10", "ff00::/8", "geoip:private"});

    /**
     * Local host names, including the private entry of the ext geosite file that the session sites
     * below also use.
     */
    public static final List privateDomains = Z3.q_2.N(new String[]{"localhost", "ext:roscomvpn-geosite.dat:private",
            "geosite:private"});

    /**
     * The only protocol names a profile rule may match on; any other value in match.protocols
     * fails with INVALID_ROUTE at its index.
     */
    public static final Set sniffingProtocols = Z3.l_2.x0(new String[]{"http", "tls", "quic", "bittorrent", "fakedns",
            "dns"});

    /**
     * Site names for the RU session policy; each is prefixed with the ext geosite file entry and
     * routed to "block".
     */
    public static final List blockSites = Z3.q_2.N(new String[]{"win-spy", "torrent", "category-ads"});

    /**
     * Site names for the RU session policy; once prefixed they are routed to the profile's default
     * outbound.
     */
    public static final List proxySites = Z3.q_2.N(new String[]{"google-play", "github", "twitch-ads", "youtube",
            "telegram"});

    /**
     * Site names for the RU session policy; once prefixed they are routed to "direct".
     */
    public static final List directSites = Z3.q_2.N(new String[]{"private", "category-ru", "whitelist", "microsoft",
            "apple", "epicgames", "riot", "escapefromtarkov", "steam", "twitch", "pinterest", "faceit"});

    /**
     * outboundTags is the set every outbound, candidate, fallback and subject reference is checked
     * against. fixedInboundTags limits match.inboundTags, and effectiveDnsInboundTags feeds the
     * DNS rules and switches the hotspot rules on. The result carries the routing object, both
     * optional observatory objects, and the rule and balancer counts.
     */
    public static CompiledXrayRouting buildRoutingConfig(RoutePolicy policy, ProviderGraph graph,
            SessionPolicy sessionPolicy, LinkedHashSet outboundTags, LinkedHashSet fixedInboundTags,
            ArrayList effectiveDnsInboundTags) {
        // Profile balancers come first and provider-graph balancers second; each keeps a source
        // path so an error names the list and index it came from.
        a4.b_2 balancerNodes = Z3.q_2.v();
        int balancerIndex = 0;
        for (Object item : policy.balancers) {
            BalancerSpec sourceBalancer = (BalancerSpec) item;
            String path = DebugFormat.indexed(balancerIndex, "profile.routing.balancers[", "]");
            balancerNodes.add(new SourcedBalancer(sourceBalancer, path));
            balancerIndex++;
        }
        int graphBalancerIndex = 0;
        for (Object item : graph.balancers) {
            BalancerSpec sourceBalancer = (BalancerSpec) item;
            String path = DebugFormat.indexed(graphBalancerIndex, "profile.providerGraph.balancers[", "]");
            balancerNodes.add(new SourcedBalancer(sourceBalancer, path));
            graphBalancerIndex++;
        }
        // This one list drives the balancer checks, the balancer tag set and the strategy checks,
        // and is passed to the final routing builder.
        a4.b_2 balancers = Z3.q_2.j(balancerNodes);

        Set seenBalancerTags = new LinkedHashSet<>();
        // While the session policy is enabled, "direct" is refused as a candidate, fallback,
        // observatory subject, default outbound or rule outbound.
        boolean forbidDirect = sessionPolicy.enabled;
        ListIterator balancerIterator = balancers.listIterator(0);
        while (balancerIterator.hasNext()) {
            SourcedBalancer sourced = (SourcedBalancer) balancerIterator.next();
            BalancerSpec balancer = sourced.spec;
            String tag = balancer.tag;
            String path = sourced.path;
            ConfigValidationKt.validateDomainRule(tag, path + ".tag");
            // A balancer tag must be unique across both sources and must not equal an outbound
            // tag; a balancer named like an existing outbound fails with DUPLICATE_TAG.
            if (!seenBalancerTags.add(tag) || outboundTags.contains(tag)) {
                ConfigValidationKt.fail(DnsErrorCode.DUPLICATE_TAG, path + ".tag");
                throw null;
            }
            List candidates = balancer.candidates;
            // A balancer with no candidates has nothing to select, so it fails at .candidates
            // rather than at an index.
            if (candidates.isEmpty()) {
                ConfigValidationKt.fail(DnsErrorCode.INVALID_ROUTE, path + ".candidates");
                throw null;
            }
            // Duplicate detection is per balancer; the same outbound may appear in several
            // balancers.
            Set sourceCandidateTags = new LinkedHashSet<>();
            int candidateIndex = 0;
            for (Object candidateItem : candidates) {
                String candidate = ((OpaqueOutboundTag) candidateItem).tag;
                // The checks run in a fixed order: unknown tag, then repeat within this balancer,
                // then "direct" under the session policy. The first failing check decides the
                // reported error.
                if (!outboundTags.contains(candidate)) {
                    ConfigValidationKt.fail(DnsErrorCode.MISSING_TAG_REFERENCE,
                            path + ".candidates[" + candidateIndex + "]");
                    throw null;
                }
                if (!sourceCandidateTags.add(candidate)) {
                    ConfigValidationKt.fail(DnsErrorCode.INVALID_ROUTE, path + ".candidates[" + candidateIndex + "]");
                    throw null;
                }
                if (forbidDirect && n4.k_2.a(candidate, "direct")) {
                    ConfigValidationKt.fail(DnsErrorCode.DIRECT_EGRESS_FORBIDDEN,
                            path + ".candidates[" + candidateIndex + "]");
                    throw null;
                }
                // Outbound tags that extend this candidate's tag must be candidates themselves,
                // since Xray selects balancer members by tag prefix.
                ArrayList prefixedTags = new ArrayList<>();
                for (Object outbound : outboundTags) {
                    String outboundTag = (String) outbound;
                    if (v4.u_2.z(outboundTag, candidate, false) && !outboundTag.equals(candidate)) {
                        prefixedTags.add(outbound);
                    }
                }
                // Each collected tag must also appear among this balancer's own candidates.
                // Otherwise the balancer fails with UNSUPPORTED_CANONICAL_SEMANTICS at the current
                // candidate's index.
                for (Object prefixed : prefixedTags) {
                    String subject = (String) prefixed;
                    boolean listed = false;
                    for (Object other : candidates) {
                        if (n4.k_2.a(((OpaqueOutboundTag) other).tag, subject)) {
                            listed = true;
                            break;
                        }
                    }
                    if (!listed) {
                        ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS,
                                path + ".candidates[" + candidateIndex + "]");
                        throw null;
                    }
                }
                // The index advances only after every check passes, so a reported index is always
                // the position of the candidate being checked.
                candidateIndex++;
            }
            // The fallback is optional; null skips both checks. A fallback that is also a
            // candidate is not rejected here.
            String fallbackTag = balancer.fallbackTag;
            if (fallbackTag != null) {
                if (!outboundTags.contains(fallbackTag)) {
                    ConfigValidationKt.fail(DnsErrorCode.MISSING_TAG_REFERENCE, path + ".fallbackTag");
                    throw null;
                }
                if (forbidDirect && fallbackTag.equals("direct")) {
                    ConfigValidationKt.fail(DnsErrorCode.DIRECT_EGRESS_FORBIDDEN, path + ".fallbackTag");
                    throw null;
                }
            }
        }

        // Routing rules that name a balancer are checked against this set.
        LinkedHashSet balancerTags = new LinkedHashSet<>();
        ListIterator tagIterator = balancers.listIterator(0);
        while (tagIterator.hasNext()) {
            balancerTags.add(((SourcedBalancer) tagIterator.next()).spec.tag);
        }

        // The observatory object is built only when the provider graph has a least-ping spec. Its
        // subjects are checked with the same helper as the burst observatory.
        ObservatorySpec observatorySpec = graph.leastPing;
        CanonicalJsonObject observatoryJson;
        if (observatorySpec != null) {
            Iterable subjectRefs = observatorySpec.subjects;
            ArrayList subjectTags = new ArrayList<>(Z3.q_2.s(subjectRefs, 10));
            for (Object ref : subjectRefs) {
                subjectTags.add(((OpaqueOutboundTag) ref).tag);
            }
            ArrayList subjects = validateBurstSubjects(subjectTags, outboundTags, "profile.providerGraph.observatory",
                    forbidDirect);
            String probeUrl = validateProbeUrl(observatorySpec.probeUrl, "profile.providerGraph.observatory.probeUrl");
            int intervalSeconds = observatorySpec.probeInterval;
            // A zero or negative interval is rejected; a valid one is written as seconds, so 30
            // becomes "30s".
            if (intervalSeconds <= 0) {
                ConfigValidationKt.fail(DnsErrorCode.INVALID_OBSERVATORY,
                        "profile.providerGraph.observatory.intervalSeconds");
                throw null;
            }
            CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
            builder.put("subjectSelector", CanonicalArrays.of(subjects));
            builder.putString("probeURL", probeUrl);
            builder.putString("probeInterval", intervalSeconds + "s");
            builder.put("enableConcurrency", new CanonicalJsonBoolean(true));
            observatoryJson = new CanonicalJsonObject(Z3.p_2.K0(builder.fields));
        } else {
            observatoryJson = null;
        }

        // The burst observatory needs a positive sample count, sample window and interval. One
        // failing value reports the whole spec path, not the field.
        BurstObservatorySpec burstObservatory = graph.burstObservatory;
        CanonicalJsonObject burstObservatoryJson;
        if (burstObservatory != null) {
            Iterable subjectRefs = burstObservatory.subjects;
            ArrayList subjectTags = new ArrayList<>(Z3.q_2.s(subjectRefs, 10));
            for (Object ref : subjectRefs) {
                subjectTags.add(((OpaqueOutboundTag) ref).tag);
            }
            ArrayList subjects = validateBurstSubjects(subjectTags, outboundTags,
                    "profile.providerGraph.burstObservatory", forbidDirect);
            String probeUrl = validateProbeUrl(burstObservatory.probeUrl,
                    "profile.providerGraph.burstObservatory.probeUrl");
            if (burstObservatory.sampleCount <= 0 || burstObservatory.sampleWindow <= 0
                    || burstObservatory.intervalMillis <= 0L) {
                ConfigValidationKt.fail(DnsErrorCode.INVALID_OBSERVATORY, "profile.providerGraph.burstObservatory");
                throw null;
            }
            CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
            builder.put("subjectSelector", CanonicalArrays.of(subjects));
            // The pingConfig fields are filled by ConfigLambda from the checked probe URL and the
            // spec, then nested under "pingConfig".
            ConfigLambda pingConfig = new ConfigLambda(probeUrl, 19, burstObservatory);
            CanonicalJsonBuilder pingBuilder = new CanonicalJsonBuilder();
            pingConfig.invoke(pingBuilder);
            builder.put("pingConfig", new CanonicalJsonObject(Z3.p_2.K0(pingBuilder.fields)));
            burstObservatoryJson = new CanonicalJsonObject(Z3.p_2.K0(builder.fields));
        } else {
            burstObservatoryJson = null;
        }

        // A least-ping balancer needs the observatory, a least-load balancer the burst observatory.
        ListIterator pingIterator = balancers.listIterator(0);
        while (pingIterator.hasNext()) {
            if (((SourcedBalancer) pingIterator.next()).spec.strategy == BalancerStrategy.LEAST_PING) {
                if (observatoryJson == null) {
                    ConfigValidationKt.fail(DnsErrorCode.INVALID_OBSERVATORY, "profile.providerGraph.observatory");
                    throw null;
                }
                // One least-ping balancer is enough to require the observatory, so the scan stops
                // at the first match.
                break;
            }
        }
        ListIterator loadIterator = balancers.listIterator(0);
        while (loadIterator.hasNext()) {
            if (((SourcedBalancer) loadIterator.next()).spec.strategy == BalancerStrategy.LEAST_LOAD) {
                if (burstObservatoryJson == null) {
                    ConfigValidationKt.fail(DnsErrorCode.INVALID_OBSERVATORY,
                            "profile.providerGraph.burstObservatory");
                    throw null;
                }
                // Same early stop as above, for least-load balancers and the burst observatory.
                break;
            }
        }

        // Every candidate of each least-ping balancer must be an observatory subject. When no
        // observatory exists the fallback set is passed, but any least-ping balancer has already
        // failed above by then.
        BalancerStrategy leastPing = BalancerStrategy.LEAST_PING;
        Set pingSubjects;
        if (observatorySpec != null) {
            pingSubjects = new LinkedHashSet<>();
            for (Object ref : observatorySpec.subjects) {
                pingSubjects.add(((OpaqueOutboundTag) ref).tag);
            }
        } else {
            pingSubjects = null;
        }
        Set emptySet = Z3.y_2.Q;
        validateObservatorySubjects(balancers, leastPing, pingSubjects == null ? emptySet : pingSubjects,
                "profile.providerGraph.observatory.subjects");
        // The same coverage check for least-load balancers against the burst observatory's
        // subjects.
        BalancerStrategy leastLoad = BalancerStrategy.LEAST_LOAD;
        LinkedHashSet loadSubjects;
        if (burstObservatory != null) {
            loadSubjects = new LinkedHashSet<>();
            for (Object ref : burstObservatory.subjects) {
                loadSubjects.add(((OpaqueOutboundTag) ref).tag);
            }
        } else {
            loadSubjects = null;
        }
        validateObservatorySubjects(balancers, leastLoad, loadSubjects != null ? loadSubjects : emptySet,
                "profile.providerGraph.burstObservatory.subjects");

        // The default outbound must exist, and under the session policy it may not be "direct"; it
        // is used by the hotspot tunnel, the RU proxy rule and the final catch-all.
        String defaultTag = policy.outboundTag;
        if (!outboundTags.contains(defaultTag)) {
            ConfigValidationKt.fail(DnsErrorCode.MISSING_TAG_REFERENCE, "profile.routing.defaultOutbound");
            throw null;
        }
        if (forbidDirect && n4.k_2.a(defaultTag, "direct")) {
            ConfigValidationKt.fail(DnsErrorCode.DIRECT_EGRESS_FORBIDDEN, "profile.routing.defaultOutbound");
            throw null;
        }

        // Every rule tag emitted into this routing object is added here, in rule order, so later
        // builders detect a repeat of any earlier tag.
        LinkedHashSet ids = new LinkedHashSet<>();
        NetworkMode sessionMode = NetworkMode.VPN;
        List emptyList = Z3.w_2.Q;
        a4.b_2 dnsRules = Z3.q_2.v();
        // The IPv4 DNS rule is emitted in every case and the IPv6 one only when the session DNS
        // mode is not DISABLED; both reserve their tags in ids first.
        dnsRules.add(buildVpnDnsRule("tellario-android-dns-v4", "198.18.0.1/32", ids, effectiveDnsInboundTags));
        if (sessionPolicy.mode != DnsMode.DISABLED) {
            dnsRules.add(buildVpnDnsRule("tellario-android-dns-v6", "fc00::1/128", ids, effectiveDnsInboundTags));
        }
        ArrayList rules = Z3.p_2.M0(Z3.q_2.j(dnsRules));

        List hotspotRules;
        // Hotspot rules exist only when "hotspot-in" is an effective DNS inbound. In that case the
        // default outbound may not be "direct", even when the session policy is off.
        if (!effectiveDnsInboundTags.contains("hotspot-in")) {
            hotspotRules = emptyList;
        } else {
            if (n4.k_2.a(defaultTag, "direct")) {
                ConfigValidationKt.fail(DnsErrorCode.DIRECT_EGRESS_FORBIDDEN, "profile.routing.defaultOutbound");
                throw null;
            }
            // All three hotspot tags are reserved before any node is built. A collision is a
            // compiler error, raised as IllegalStateException rather than reported against a
            // profile path.
            Iterator hotspotTags = Z3.q_2.N(new String[]{"tellario-hotspot-block-private",
                    "tellario-hotspot-block-private-names", "tellario-hotspot-tunnel"}).iterator();
            while (hotspotTags.hasNext()) {
                if (!ids.add((String) hotspotTags.next())) {
                    throw new IllegalStateException("Compiler-owned hotspot rule tag collision");
                }
            }
            CanonicalJsonObject[] hotspotNodes = new CanonicalJsonObject[3];
            hotspotNodes[0] = JsonObjects.build(new ValueConverter(24));
            hotspotNodes[1] = JsonObjects.build(new ValueConverter(25));
            // The tunnel rule sends all hotspot-in traffic to the default outbound. It is placed
            // after the other two hotspot rules, and Xray uses the first matching rule, so those
            // take precedence.
            CanonicalJsonBuilder tunnel = new CanonicalJsonBuilder();
            tunnel.putString("type", "field");
            tunnel.putString("ruleTag", "tellario-hotspot-tunnel");
            tunnel.put("inboundTag", CanonicalArrays.of(Z3.q_2.M("hotspot-in")));
            tunnel.putString("outboundTag", defaultTag);
            hotspotNodes[2] = new CanonicalJsonObject(Z3.p_2.K0(tunnel.fields));
            hotspotRules = Z3.q_2.N(hotspotNodes);
        }
        Z3.u_2.i0(rules, hotspotRules);

        // Off adds no rules. Private adds one geoip:private rule to "direct", RU adds four rules,
        // and cn or ir adds one domain rule and one IP rule.
        List sessionPolicyRules = emptyList;
        SessionMode routing = sessionPolicy.routingPolicy;
        if (!n4.k_2.a(routing, SessionPolicyOff.INSTANCE)) {
            if (n4.k_2.a(routing, SessionPolicyPrivate.INSTANCE)) {
                sessionPolicyRules = Z3.q_2.M(buildSessionRule("tellario-session-private", Z3.q_2.M("geoip:private"),
                        emptyList, "direct", ids));
            } else if (n4.k_2.a(routing, SessionPolicyRu.INSTANCE)) {
                // Each site name is prefixed with the ext geosite file entry also used in
                // privateDomains. The result is a domain matcher for that category.
                ArrayList blockDomains = new ArrayList<>(Z3.q_2.s(blockSites, 10));
                for (Object site : blockSites) {
                    blockDomains.add("ext:roscomvpn-geosite.dat:" + (String) site);
                }
                CanonicalJsonObject blockRule = buildSessionRule("tellario-session-country-ru-block-sites", emptyList,
                        blockDomains, "block", ids);
                ArrayList proxyDomains = new ArrayList<>(Z3.q_2.s(proxySites, 10));
                for (Object site : proxySites) {
                    proxyDomains.add("ext:roscomvpn-geosite.dat:" + (String) site);
                }
                CanonicalJsonObject proxyRule = buildSessionRule("tellario-session-country-ru-proxy-sites", emptyList,
                        proxyDomains, defaultTag, ids);
                ArrayList directDomains = new ArrayList<>(Z3.q_2.s(directSites, 10));
                for (Object site : directSites) {
                    directDomains.add("ext:roscomvpn-geosite.dat:" + (String) site);
                }
                // Order matters because Xray uses the first matching rule: a site listed for
                // blocking wins over proxy, and proxy wins over the direct site and IP rules.
                sessionPolicyRules = Z3.q_2.N(new CanonicalJsonObject[]{blockRule, proxyRule,
                        buildSessionRule("tellario-session-country-ru-direct-sites", emptyList, directDomains, "direct",
                                ids),
                        buildSessionRule("tellario-session-country-ru-direct-ip",
                                Z3.q_2.N(new String[]{"geoip:private", "geoip:ru", "geoip:by"}), emptyList, "direct",
                                ids)});
            } else {
                // Any session mode not handled above is an unexpected branch and throws.
                if (!(routing instanceof SessionRoutingCountry)) {
                    throw new NoWhenBranchMatchedException();
                }
                SessionRoutingCountry country = (SessionRoutingCountry) routing;
                String code = country.countryCode;
                // Only "cn" and "ir" pass. cn maps to geosite:cn and ir to geosite:category-ir,
                // while the IP rule uses geoip:<code>; for ir that gives domain
                // geosite:category-ir and ip geoip:ir.
                String geoSite = "cn";
                if (!code.equals("cn")) {
                    if (!code.equals("ir")) {
                        throw new IllegalStateException("Closed country policy escaped validation");
                    }
                    geoSite = "category-ir";
                }
                CanonicalJsonObject[] countryRules = new CanonicalJsonObject[2];
                StringBuilder builder = new StringBuilder("tellario-session-country-");
                String countryCode = country.countryCode;
                // The two tags are built from the country code with "-domain" and "-ip" endings,
                // so they differ from each other and from the RU tags.
                countryRules[0] = buildSessionRule(StringBuilders.finish(builder, countryCode, "-domain"), emptyList,
                        Z3.q_2.M("geosite:".concat(geoSite)), "direct", ids);
                countryRules[1] = buildSessionRule(DebugFormat.surround("tellario-session-country-", countryCode, "-ip"),
                        Z3.q_2.M("geoip:".concat(countryCode)), emptyList, "direct", ids);
                sessionPolicyRules = Z3.q_2.N(countryRules);
            }
        }
        Z3.u_2.i0(rules, sessionPolicyRules);

        // Profile rules compile to one JSON rule each, in source order, after every compiler-owned
        // rule and before the catch-all.
        Iterable sourceRules = policy.rules;
        ArrayList ruleNodes = new ArrayList<>(Z3.q_2.s(sourceRules, 10));
        int ruleIndex = 0;
        for (Object ruleItem : sourceRules) {
            RouteRule rule = (RouteRule) ruleItem;
            String rulePath = DebugFormat.indexed(ruleIndex, "profile.routing.rules[", "]");
            RouteAction action = rule.action;
            String actionPath = DebugFormat.append(rulePath, ".action");
            CompiledTarget target;
            // OutboundRef must name a known outbound, and not "direct" under the session policy.
            // BalancerRef must name a balancer from either source. Block maps to outbound "block"
            // and the DNS action to "dns-out".
            if (action instanceof OutboundRef) {
                String outbound = ((OutboundRef) action).tag;
                if (!outboundTags.contains(outbound)) {
                    ConfigValidationKt.fail(DnsErrorCode.MISSING_TAG_REFERENCE, actionPath);
                    throw null;
                }
                if (forbidDirect && outbound.equals("direct")) {
                    ConfigValidationKt.fail(DnsErrorCode.DIRECT_EGRESS_FORBIDDEN, actionPath);
                    throw null;
                }
                target = new CompiledTarget("outboundTag", outbound);
            } else if (action instanceof BalancerRef) {
                String balancerTag = ((BalancerRef) action).tag;
                if (!balancerTags.contains(balancerTag)) {
                    ConfigValidationKt.fail(DnsErrorCode.MISSING_TAG_REFERENCE, actionPath);
                    throw null;
                }
                target = new CompiledTarget("balancerTag", balancerTag);
            } else if (action.equals(BlockAction.INSTANCE)) {
                target = new CompiledTarget("outboundTag", "block");
            } else {
                if (!action.equals(DnsOutboundAction.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                target = new CompiledTarget("outboundTag", "dns-out");
            }

            String ruleTag = rule.ruleTag;
            if (ruleTag != null) {
                ConfigValidationKt.validateDomainRule(ruleTag, rulePath + ".ruleTag");
                // The rule tag is optional. "tellario-default" is reserved for the final catch-all
                // rule, and any other tag must not repeat an earlier rule tag, including
                // compiler-owned ones.
                if (ruleTag.equals("tellario-default") || !ids.add(ruleTag)) {
                    ConfigValidationKt.fail(DnsErrorCode.DUPLICATE_TAG, rulePath + ".ruleTag");
                    throw null;
                }
            }

            String matchPath = DebugFormat.append(rulePath, ".match");
            RouteMatch match = rule.match;
            List specifiedAddressFamilies = match.addressFamilies;
            List geoIps = match.geoIps;
            List cidrs = match.cidrs;
            // Address families compile to catch-all prefixes in the same ip list as CIDRs and
            // geoip entries. That would make the other entries pointless, so a rule may not
            // combine them.
            if (!specifiedAddressFamilies.isEmpty() && (!cidrs.isEmpty() || !geoIps.isEmpty())) {
                ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, matchPath + ".addressFamilies");
                throw null;
            }

            // Domain matchers are converted by RoutingRuleValidator.toRule first and geosite names
            // appended after, keeping the source order within each group.
            a4.b_2 domainValues = Z3.q_2.v();
            int domainIndex = 0;
            for (Object domainItem : match.domains) {
                domainValues.add(RoutingRuleValidator.toRule((DomainMatcher) domainItem,
                        matchPath + ".domains[" + domainIndex + "]"));
                domainIndex++;
            }
            int geoSiteIndex = 0;
            for (Object geoSiteItem : match.geoSites) {
                String geoSite = (String) geoSiteItem;
                // A geosite name must match tagPattern; a passing name x is emitted as
                // "geosite:x".
                if (!RoutingRuleValidator.tagPattern.e(geoSite)) {
                    throwInvalidRoute(matchPath + ".geoSites[" + geoSiteIndex + "]");
                    throw null;
                }
                domainValues.add("geosite:".concat(geoSite));
                geoSiteIndex++;
            }
            a4.b_2 domains = Z3.q_2.j(domainValues);

            // The ip list holds normalized CIDRs, then geoip entries, then family prefixes. Only
            // one of the first two groups and the third can be non-empty, because of the check
            // above.
            a4.b_2 ipValues = Z3.q_2.v();
            int cidrIndex = 0;
            for (Object cidrItem : cidrs) {
                ipValues.add(ConfigValidationKt.normalizeCidr(((IpPrefix) cidrItem).value,
                        matchPath + ".cidrs[" + cidrIndex + "]"));
                cidrIndex++;
            }
            int geoIpIndex = 0;
            for (Object geoIpItem : geoIps) {
                String geoIp = (String) geoIpItem;
                if (!RoutingRuleValidator.tagPattern.e(geoIp)) {
                    throwInvalidRoute(matchPath + ".geoIps[" + geoIpIndex + "]");
                    throw null;
                }
                ipValues.add("geoip:".concat(geoIp));
                geoIpIndex++;
            }
            // Address families become catch-all prefixes of that family.
            Set seenFamilies = new LinkedHashSet<>();
            int familyIndex = 0;
            for (Object familyItem : specifiedAddressFamilies) {
                AddressFamily family = (AddressFamily) familyItem;
                if (!seenFamilies.add(family)) {
                    throwInvalidRoute(matchPath + ".addressFamilies[" + familyIndex + "]");
                    throw null;
                }
                ipValues.add(family == AddressFamily.IPV4 ? "0.0.0.0/0" : "::/0");
                familyIndex++;
            }
            a4.b_2 ips = Z3.q_2.j(ipValues);

            Iterable protocolItems = match.protocols;
            ArrayList protocols = new ArrayList<>(Z3.q_2.s(protocolItems, 10));
            int protocolIndex = 0;
            for (Object protocolItem : protocolItems) {
                String protocol = (String) protocolItem;
                if (!sniffingProtocols.contains(protocol)) {
                    throwInvalidRoute(matchPath + ".protocols[" + protocolIndex + "]");
                    throw null;
                }
                protocols.add(protocol);
                protocolIndex++;
            }

            Iterable inboundItems = match.inboundTags;
            ArrayList inboundTags = new ArrayList<>(Z3.q_2.s(inboundItems, 10));
            int inboundIndex = 0;
            for (Object inboundItem : inboundItems) {
                String inboundTag = (String) inboundItem;
                // Inbound tags are checked against the fixed inbound tags, not the DNS inbound
                // tags, and their order is kept.
                if (!fixedInboundTags.contains(inboundTag)) {
                    ConfigValidationKt.fail(DnsErrorCode.MISSING_TAG_REFERENCE,
                            matchPath + ".inboundTags[" + inboundIndex + "]");
                    throw null;
                }
                inboundTags.add(inboundTag);
                inboundIndex++;
            }

            Iterable userItems = match.users;
            ArrayList users = new ArrayList<>(Z3.q_2.s(userItems, 10));
            int userIndex = 0;
            for (Object userItem : userItems) {
                // A user must be non-empty and free of ISO control characters, so "" and a value
                // containing a tab both fail. The loop stops at the first control character.
                String user = ((SecretValue) userItem).value;
                boolean valid = user.length() != 0;
                for (int i = 0; valid && i < user.length(); i++) {
                    if (Character.isISOControl(user.charAt(i))) {
                        valid = false;
                    }
                }
                if (!valid) {
                    throwInvalidRoute(matchPath + ".users[" + userIndex + "]");
                    throw null;
                }
                users.add(user);
                userIndex++;
            }

            CanonicalJsonObject attributes;
            // Attributes produce an object only when present; the builder receives the match, a
            // fresh seen-set and the path for error reporting.
            if (match.attributes.isEmpty()) {
                attributes = null;
            } else {
                LinkedHashSet seenAttributes = new LinkedHashSet<>();
                ConfigBuilder attributeBuilder = new ConfigBuilder(match, seenAttributes, matchPath, 10);
                CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
                attributeBuilder.invoke(builder);
                attributes = new CanonicalJsonObject(Z3.p_2.K0(builder.fields));
            }

            // Empty domain and ip lists become null rather than an empty array.
            CanonicalJsonArrayOrString domain = domains.isEmpty() ? null : CanonicalArrays.of(domains);
            CanonicalJsonArrayOrString ip = ips.isEmpty() ? null : CanonicalArrays.of(ips);
            // formatPorts returns null for an empty list, so an absent port field stays null like
            // the other empty matchers.
            String portsValue = formatPorts(DebugFormat.append(matchPath, ".ports"), match.ports);

            List networks = match.networks;
            String networkValue;
            if (!networks.isEmpty()) {
                // A network list fails as a whole, at .networks, when the size check fails.
                // Otherwise it is joined with commas.
                if (Z3.p_2.p0(networks).size() != networks.size()) {
                    throwInvalidRoute(matchPath + ".networks");
                    throw null;
                }
                networkValue = Z3.p_2.x0(networks, ",", null, null, new ValueConverter(23), 30);
            } else {
                networkValue = null;
            }

            // Source CIDRs are normalized one by one, so a bad entry reports its own index.
            List sourceCidrs = match.sourceCidrs;
            CanonicalJsonArrayOrString sourceIps;
            if (!sourceCidrs.isEmpty()) {
                ArrayList sourceValues = new ArrayList<>(Z3.q_2.s(sourceCidrs, 10));
                int sourceIndex = 0;
                for (Object sourceItem : sourceCidrs) {
                    sourceValues.add(ConfigValidationKt.normalizeCidr(((IpPrefix) sourceItem).value,
                            matchPath + ".sourceCidrs[" + sourceIndex + "]"));
                    sourceIndex++;
                }
                sourceIps = CanonicalArrays.of(sourceValues);
            } else {
                sourceIps = null;
            }

            String sourcePortsValue = formatPorts(DebugFormat.append(matchPath, ".sourcePorts"), match.sourcePorts);
            CanonicalJsonArrayOrString userValues = users.isEmpty() ? null : CanonicalArrays.of(users);
            String vlessRoutePortsValue = formatPorts(DebugFormat.append(matchPath, ".vlessRoutePorts"),
                    match.vlessRoutePorts);
            CanonicalJsonArrayOrString inboundTagValues = inboundTags.isEmpty() ? null
                    : CanonicalArrays.of(inboundTags);
            CanonicalJsonArrayOrString protocolValues = protocols.isEmpty() ? null : CanonicalArrays.of(protocols);

            List localIpPrefixes = match.localIps;
            CanonicalJsonArrayOrString localIps;
            // Local IPs follow the same normalize-and-index pattern as source CIDRs.
            if (!localIpPrefixes.isEmpty()) {
                ArrayList localValues = new ArrayList<>(Z3.q_2.s(localIpPrefixes, 10));
                int localIndex = 0;
                for (Object localItem : localIpPrefixes) {
                    localValues.add(ConfigValidationKt.normalizeCidr(((IpPrefix) localItem).value,
                            matchPath + ".localIps[" + localIndex + "]"));
                    localIndex++;
                }
                localIps = CanonicalArrays.of(localValues);
            } else {
                localIps = null;
            }
            String localPortsValue = formatPorts(DebugFormat.append(matchPath, ".localPorts"), match.localPorts);

            // CompiledMatch carries all thirteen matcher values, most of them possibly null. The
            // rule builder combines it with the optional rule tag and the compiled target.
            CompiledMatch compiledMatch = new CompiledMatch(domain, ip, portsValue, networkValue, sourceIps,
                    sourcePortsValue, userValues, vlessRoutePortsValue, inboundTagValues, protocolValues, attributes,
                    localIps, localPortsValue);
            ConfigBuilder ruleBuilder = new ConfigBuilder(ruleTag, compiledMatch, target, 9);
            CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
            ruleBuilder.invoke(builder);
            ruleNodes.add(new CanonicalJsonObject(Z3.p_2.K0(builder.fields)));
            ruleIndex++;
        }
        Z3.u_2.i0(rules, ruleNodes);

        // A profile rule tagged "tellario-default" was already rejected, so this can fail only if
        // something earlier reserved that tag.
        if (!ids.add("tellario-default")) {
            ConfigValidationKt.fail(DnsErrorCode.DUPLICATE_TAG, "profile.routing.rules.ruleTag");
            throw null;
        }
        // The catch-all rule sends any TCP or UDP traffic that no earlier rule matched to the
        // default outbound, so it must stay last.
        CanonicalJsonBuilder defaultBuilder = new CanonicalJsonBuilder();
        defaultBuilder.putString("type", "field");
        defaultBuilder.putString("ruleTag", "tellario-default");
        defaultBuilder.putString("network", "tcp,udp");
        defaultBuilder.putString("outboundTag", defaultTag);
        rules.add(new CanonicalJsonObject(Z3.p_2.K0(defaultBuilder.fields)));

        // The routing object is assembled from the policy, the full ordered rule list and the
        // balancer list.
        ConfigBuilder routingBuilder = new ConfigBuilder(policy, rules, balancers, 7);
        CanonicalJsonBuilder routingFields = new CanonicalJsonBuilder();
        routingBuilder.invoke(routingFields);
        CanonicalJsonObject routingJson = new CanonicalJsonObject(Z3.p_2.K0(routingFields.fields));
        // The count includes compiler-owned rules and the catch-all. For example, two DNS rules,
        // no hotspot, session off and two profile rules give 2 + 0 + 0 + 2 + 1 = 5.
        int ruleCount = rules.size();
        int balancerCount = balancers.size();
        return new CompiledXrayRouting(routingJson, observatoryJson, burstObservatoryJson, ruleCount, balancerCount);
    }

    /**
     * Each range must have from and to inside ConfigValidationKt.portRange, with from not above
     * to. Equal ends print as one port, so [443-443, 1000-2000] yields "443,1000-2000". An empty
     * list returns null.
     */
    public static String formatPorts(String path, List ranges) {
        if (ranges.isEmpty()) {
            return null;
        }
        ArrayList values = new ArrayList<>(Z3.q_2.s(ranges, 10));
        int index = 0;
        for (Object item : ranges) {
            PortRange range = (PortRange) item;
            s4.b_2 validPorts = ConfigValidationKt.portRange;
            int min = validPorts.Q;
            int from = range.from;
            if (min <= from) {
                int max = validPorts.R;
                if (from <= max) {
                    int to = range.to;
                    if (min <= to && to <= max && from <= to) {
                        values.add(from == to ? String.valueOf(from) : from + "-" + to);
                        index++;
                        continue;
                    }
                }
            }
            // The failing range's list position is appended, as in "....ports[1]".
            throwInvalidRoute(path + "[" + index + "]");
            throw null;
        }
        return Z3.p_2.x0(values, ",", null, null, null, 62);
    }

    /**
     * Reports INVALID_ROUTE for the given path; callers use it for matcher values that are present
     * but malformed.
     */
    public static void throwInvalidRoute(String path) {
        ConfigValidationKt.fail(DnsErrorCode.INVALID_ROUTE, path);
        throw null;
    }

    /**
     * Compiler-owned session rules need at least one domain or IP matcher and a tag not yet in
     * ruleTags; a violation is an IllegalStateException. Domain is written before ip, and network
     * is tcp,udp in every case.
     */
    public static CanonicalJsonObject buildSessionRule(String tag, List ips, List domains, String outboundTag,
            LinkedHashSet ruleTags) {
        if (ips.isEmpty() && domains.isEmpty()) {
            throw new IllegalStateException("Compiler-owned session rule must have a matcher");
        }
        if (!ruleTags.add(tag)) {
            throw new IllegalStateException("Compiler-owned session rule tag collision");
        }
        CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
        builder.putString("type", "field");
        builder.putString("ruleTag", tag);
        builder.putString("network", "tcp,udp");
        if (!domains.isEmpty()) {
            builder.put("domain", CanonicalArrays.of(domains));
        }
        if (!ips.isEmpty()) {
            builder.put("ip", CanonicalArrays.of(ips));
        }
        builder.putString("outboundTag", outboundTag);
        return new CanonicalJsonObject(Z3.p_2.K0(builder.fields));
    }

    /**
     * The strategy filter and candidate flattening feed one iterator. The first unobserved
     * candidate fails with the subjects path, without a balancer or candidate index.
     */
    public static void validateObservatorySubjects(a4.b_2 balancers, BalancerStrategy strategy, Set subjects,
            String path) {
        // Every candidate of a balancer with this strategy must be observed.
        u4.h_2 matching = u4.k_2.l(Z3.p_2.n0(balancers), new CaseDispatchFunction(20, strategy));
        ValueConverter toCandidates = new ValueConverter(26);
        u4.o_2 iteratorOf = u4.o_2.Y;
        u4.c_2 candidates = new u4.c_2(matching, toCandidates);
        u4.g_2 iterator = new u4.g_2(candidates);
        while (iterator.hasNext()) {
            if (!subjects.contains(((OpaqueOutboundTag) iterator.next()).tag)) {
                ConfigValidationKt.fail(DnsErrorCode.INVALID_OBSERVATORY, path);
                throw null;
            }
        }
    }

    /**
     * Accepts only https URLs (scheme compared case-insensitively) with a host, no user info, no
     * fragment and a port that is unset or 1 to 65535. java.net.URI reports an unset port as -1,
     * which passes. On success it returns the URL's ASCII form.
     */
    public static String validateProbeUrl(String value, String path) {
        Object parsed;
        try {
            parsed = new URI(value);
        } catch (Throwable e) {
            parsed = D_2.r(e);
        }
        // When parsing ends in a kotlin.Result.Failure, uri becomes null and the URL is rejected
        // like one without a host.
        URI uri = (URI) (parsed instanceof kotlin.Result.Failure ? null : parsed);
        if (uri == null) {
            ConfigValidationKt.fail(DnsErrorCode.UNSAFE_DESTINATION, path);
            throw null;
        }
        String host = uri.getHost();
        if (host == null) {
            ConfigValidationKt.fail(DnsErrorCode.UNSAFE_DESTINATION, path);
            throw null;
        }
        String scheme = uri.getScheme();
        String lowerScheme;
        if (scheme != null) {
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the case mapping independent of the device's default locale.
            lowerScheme = DebugFormat.lowercase(locale, "ROOT", scheme, locale, "toLowerCase(...)");
        } else {
            lowerScheme = null;
        }
        if (n4.k_2.a(lowerScheme, "https") && uri.getUserInfo() == null && uri.getFragment() == null
                && uri.getPort() != 0 && uri.getPort() <= 65535) {
            Locale locale = Locale.ROOT;
            String lowerHost = DebugFormat.lowercase(locale, "ROOT", host, locale, "toLowerCase(...)");
            // The exact name localhost is rejected, as are hosts caught by the two r checks
            // against ".localhost" and ".local". Every rejected case ends in the same
            // UNSAFE_DESTINATION failure below.
            if (!lowerHost.equals("localhost") && !v4.u_2.r(lowerHost, ".localhost")
                    && !v4.u_2.r(lowerHost, ".local")) {
                // A host name is validated by name; an IP literal must not be a local or multicast address.
                if (!v4.n_2.F(host, ':')) {
                    for (int i = 0; i < host.length(); i++) {
                        char c = host.charAt(i);
                        if (!Character.isDigit(c) && c != '.') {
                            ConfigValidationKt.normalizeDomain(host, path.concat(".host"));
                            return uri.toASCIIString();
                        }
                    }
                }
                Object resolved;
                try {
                    resolved = InetAddress.getByName(host);
                } catch (Throwable e) {
                    resolved = D_2.r(e);
                }
                InetAddress address = (InetAddress) (resolved instanceof kotlin.Result.Failure ? null : resolved);
                if (address == null || address.isAnyLocalAddress() || address.isLoopbackAddress()
                        || address.isLinkLocalAddress() || address.isSiteLocalAddress()
                        || address.isMulticastAddress()) {
                    ConfigValidationKt.fail(DnsErrorCode.UNSAFE_DESTINATION, path);
                    throw null;
                }
                // A literal that passes the address checks still goes through domain normalization
                // before the URL is returned.
                ConfigValidationKt.normalizeDomain(host, path.concat(".host"));
                return uri.toASCIIString();
            }
        }
        ConfigValidationKt.fail(DnsErrorCode.UNSAFE_DESTINATION, path);
        throw null;
    }

    /**
     * Used for both observatories. The list must be non-empty, and each subject must be a known
     * outbound, not "direct" under the session policy, and not repeated. Subjects are returned in
     * input order; the first failure reports that subject's index.
     */
    public static ArrayList validateBurstSubjects(ArrayList tags, LinkedHashSet outboundTags, String path,
            boolean forbidDirect) {
        if (tags.isEmpty()) {
            ConfigValidationKt.fail(DnsErrorCode.INVALID_OBSERVATORY, path.concat(".subjects"));
            throw null;
        }
        Set seen = new LinkedHashSet<>();
        ArrayList subjects = new ArrayList<>(Z3.q_2.s(tags, 10));
        int size = tags.size();
        int index = 0;
        for (int i = 0; i < size; i++) {
            String subject = (String) tags.get(i);
            if (!outboundTags.contains(subject)) {
                ConfigValidationKt.fail(DnsErrorCode.MISSING_TAG_REFERENCE, path + ".subjects[" + index + "]");
                throw null;
            }
            if (forbidDirect && n4.k_2.a(subject, "direct")) {
                ConfigValidationKt.fail(DnsErrorCode.DIRECT_EGRESS_FORBIDDEN, path + ".subjects[" + index + "]");
                throw null;
            }
            if (!seen.add(subject)) {
                ConfigValidationKt.fail(DnsErrorCode.INVALID_OBSERVATORY, path + ".subjects[" + index + "]");
                throw null;
            }
            // Xray selects subjects by prefix, so no other outbound tag may extend this one.
            for (Object outbound : outboundTags) {
                String other = (String) outbound;
                if (!n4.k_2.a(other, subject) && v4.u_2.z(other, subject, false)) {
                    ConfigValidationKt.fail(DnsErrorCode.INVALID_OBSERVATORY, path + ".subjects[" + index + "]");
                    throw null;
                }
            }
            subjects.add(subject);
            index++;
        }
        return subjects;
    }

    /**
     * The tag is reserved before the rule is built, so a second DNS rule with the same tag throws
     * IllegalStateException. The address and inbound tags are passed unchanged to the builder.
     */
    public static CanonicalJsonObject buildVpnDnsRule(String tag, String address, LinkedHashSet ruleTags,
            ArrayList inboundTags) {
        if (!ruleTags.add(tag)) {
            throw new IllegalStateException("Compiler-owned VPN DNS rule tag collision");
        }
        ConfigBuilder configBuilder = new ConfigBuilder(tag, address, inboundTags, 8);
        CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
        configBuilder.invoke(builder);
        return new CanonicalJsonObject(Z3.p_2.K0(builder.fields));
    }
}
