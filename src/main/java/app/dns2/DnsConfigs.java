/*
 * Compiles a profile's DNS policy into Xray's "dns" section and, when a fake DNS spec is given,
 * its "fakedns" pools. build first settles on a DnsProfile, then compiles each server through
 * compileAddress into a JSON object and turns the host overrides into a map from rule to answers.
 * These parts are assembled into one section object. Each rejection names a field path such as
 * "profile.dns.servers[2].port". The returned CompiledXrayDns carries both sections, the set of
 * inbound tags, and the server and pool counts.
 */
package app.dns2;

import app.config.DnsAddress;
import app.config.DnsDisabled;
import app.config.DnsHostOverride;
import app.config.DnsMode;
import app.config.DnsPolicy;
import app.config.DnsProfile;
import app.config.DnsServer;
import app.config.DohServer;
import app.config.DoqServer;
import app.config.FakeDnsPool;
import app.config.FakeDnsServer;
import app.config.FakeDnsSpec;
import app.config.IpStrategy;
import app.config.LocalDnsAddress;
import app.config.RemoteEndpoint;
import app.config.SessionPolicy;
import app.config.TcpTransport;
import app.config.UdpTransport;
import app.pelverix.CanonicalJsonArrayOrString;
import app.pelverix.CanonicalJsonBuilder;
import app.pelverix.CanonicalJsonNumber;
import app.pelverix.CanonicalJsonObject;
import app.settings.ConfigBuildLambda;
import app.xray.config.CompiledDnsAddress;
import app.xray.config.CompiledXrayDns;
import app.xray.config.ConfigValidationKt;
import app.xray.config.DnsErrorCode;
import app.xray.config.RoutingRuleValidator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Compiles the profile's DNS policy and the provider graph's fake DNS pools into Xray's "dns" and
 * "fakedns" sections. Queries the DNS module makes carry the section's tag, which routing rules may
 * name as an inbound tag.
 */
public final class DnsConfigs {
    /** The tag of the DNS module's own queries. */
    public static final String DNS_TAG = "dns-in";

    private DnsConfigs() {
    }

    public static CompiledXrayDns build(DnsPolicy policy, FakeDnsSpec fakeDnsSpec, SessionPolicy sessionPolicy) {
        // With IPv6 off, the DNS module asks for IPv4 answers only.
        boolean ipv6Off = sessionPolicy.mode == DnsMode.DISABLED;
        DnsProfile profile;
        if (policy instanceof DnsProfile) {
            profile = (DnsProfile) policy;
        } else if (policy == DnsDisabled.INSTANCE) {
            // Disabled DNS still yields a section, with no servers and an IPv4-only strategy when
            // IPv6 is off.
            profile = new DnsProfile(Collections.emptyList(), ipv6Off ? IpStrategy.USE_IPV4 : IpStrategy.USE_IP, false, 4092 | 128);
        } else {
            // Any other policy kind is rejected with UNSUPPORTED_CANONICAL_SEMANTICS at
            // "profile.dns".
            ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, "profile.dns");
            throw null;
        }
        // Only USE_IP is narrowed. With IPv6 off, USE_IP becomes USE_IPV4, while any other
        // strategy is kept as it stands.
        IpStrategy strategy = ipv6Off && profile.queryStrategy == IpStrategy.USE_IP ? IpStrategy.USE_IPV4 : profile.queryStrategy;
        ArrayList servers = new ArrayList(profile.servers.size());
        int index = 0;
        for (Object item : profile.servers) {
            DnsServer server = (DnsServer) item;
            String path = "profile.dns.servers[" + index + "]";
            CompiledDnsAddress address = compileAddress(server.address, path + ".address");
            // compileAddress returns a port only for UDP, so that port wins for UDP. Every other
            // transport falls back to server.port, which may be null; a null port skips the range
            // check.
            Integer port = address.defaultPort != null ? address.defaultPort : server.port;
            // For example, a second server on port 0, if 0 lies below portRange.Q, is rejected at
            // "profile.dns.servers[1].port".
            if (port != null && (port < ConfigValidationKt.portRange.Q || port > ConfigValidationKt.portRange.R)) {
                ConfigValidationKt.fail(DnsErrorCode.INVALID_ROUTE, path + ".port");
                throw null;
            }
            ConfigBuildLambda entry = new ConfigBuildLambda(address, server, port, server.queryStrategy, path, 6);
            // The lambda writes one server's fields into a fresh builder, and the fields are
            // frozen into an object in the order they were written.
            CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
            entry.invoke(builder);
            servers.add(new CanonicalJsonObject(CollectionsKt.toList(builder.fields)));
            index++;
        }
        LinkedHashMap hosts = new LinkedHashMap();
        int hostIndex = 0;
        for (Object item : profile.hosts) {
            DnsHostOverride override = (DnsHostOverride) item;
            String path = "profile.dns.hosts[" + hostIndex + "]";
            String key = RoutingRuleValidator.toRule(override.hostPattern, path);
            // An override with no answers is rejected, and so is one whose pattern gives the same
            // rule key as an earlier override. The LinkedHashMap keeps the overrides in first-seen
            // order.
            if (override.answers.isEmpty() || hosts.containsKey(key)) {
                ConfigValidationKt.fail(DnsErrorCode.INVALID_ROUTE, path);
                throw null;
            }
            ArrayList answers = new ArrayList(override.answers.size());
            int answerIndex = 0;
            for (Object answer : override.answers) {
                // Each answer is normalized on its own path, for example
                // "profile.dns.hosts[0].answers[1]".
                answers.add(ConfigValidationKt.normalizeDomain((String) answer, path + ".answers[" + answerIndex + "]"));
                answerIndex++;
            }
            hosts.put(key, answers);
            hostIndex++;
        }
        // The section tag is profile.tag, or "dns-in" when that is null. The same value goes into
        // inboundTags, so routing rules can match the DNS module's queries.
        ConfigBuildLambda section = new ConfigBuildLambda(servers, hosts, profile, profile.tag != null ? profile.tag : DNS_TAG, strategy, 5);
        CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
        section.invoke(builder);
        CanonicalJsonObject dns = new CanonicalJsonObject(CollectionsKt.toList(builder.fields));

        CanonicalJsonArrayOrString fakeDns = null;
        int poolCount = 0;
        // Without a spec, fakeDns stays null and poolCount stays 0. A spec with no pools gives an
        // empty array, also with a count of 0.
        if (fakeDnsSpec != null) {
            ArrayList pools = new ArrayList(fakeDnsSpec.pools.size());
            int poolIndex = 0;
            for (Object item : fakeDnsSpec.pools) {
                FakeDnsPool pool = (FakeDnsPool) item;
                String path = "profile.providerGraph.fakeDns.pools[" + poolIndex + "]";
                // A pool size of zero or below is rejected.
                if (pool.poolSize <= 0) {
                    ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, path + ".poolSize");
                    throw null;
                }
                CanonicalJsonBuilder poolBuilder = new CanonicalJsonBuilder();
                poolBuilder.putString("ipPool", ConfigValidationKt.normalizeCidr(pool.prefix, path + ".ipPool"));
                poolBuilder.put("poolSize", new CanonicalJsonNumber(pool.poolSize));
                pools.add(new CanonicalJsonObject(CollectionsKt.toList(poolBuilder.fields)));
                poolIndex++;
            }
            fakeDns = new CanonicalJsonArrayOrString(pools);
            poolCount = pools.size();
        }
        LinkedHashSet inboundTags = new LinkedHashSet();
        inboundTags.add(profile.tag != null ? profile.tag : DNS_TAG);
        return new CompiledXrayDns(dns, fakeDns, inboundTags, servers.size(), poolCount);
    }

    /** The wire address of a DNS server and, for plain UDP, its port. */
    public static CompiledDnsAddress compileAddress(DnsAddress address, String path) {
        if (address instanceof UdpTransport) {
            RemoteEndpoint endpoint = ConfigValidationKt.normalizeAddress(((UdpTransport) address).endpoint, path);
            return new CompiledDnsAddress(endpoint.host, endpoint.port);
        }
        if (address instanceof TcpTransport) {
            RemoteEndpoint endpoint = ConfigValidationKt.normalizeAddress(((TcpTransport) address).endpoint, path);
            String host = endpoint.host.indexOf(':') >= 0 ? "[" + endpoint.host + "]" : endpoint.host;
            return new CompiledDnsAddress("tcp://" + host + ":" + endpoint.port, null);
        }
        if (address instanceof DohServer) {
            String url = ((DohServer) address).url;
            if (!url.startsWith("https://") || url.length() <= "https://".length()) {
                ConfigValidationKt.fail(DnsErrorCode.INVALID_ROUTE, path);
                throw null;
            }
            return new CompiledDnsAddress(url, null);
        }
        if (address instanceof DoqServer) {
            String url = ((DoqServer) address).url;
            if (!url.startsWith("quic+local://") || url.length() <= "quic+local://".length()) {
                ConfigValidationKt.fail(DnsErrorCode.INVALID_ROUTE, path);
                throw null;
            }
            return new CompiledDnsAddress(url, null);
        }
        // The local resolver and fake DNS are written as Xray's "localhost" and "fakedns" names,
        // with no port.
        if (address == LocalDnsAddress.INSTANCE) {
            return new CompiledDnsAddress("localhost", null);
        }
        if (address instanceof FakeDnsServer) {
            return new CompiledDnsAddress("fakedns", null);
        }
        // Any other address type is rejected at the given path.
        ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, path);
        throw null;
    }
}
