package app.key;

import A1.DelegatingHolder;

import app.tunnel.ParseResult;
import app.tunnel.PhysicalDnsServers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The core's start request for one staged Xray session (XraySessionManager.stageSession): the
 * sealed config file and its SHA-256, the stage's geo asset generation and mph cache, and the
 * physical DNS servers the core resolves with outside the tunnel. create wraps it as the runtime
 * config XrayController hands to the core (TunnelPreparer); build gives the same request as the
 * JSON text the probe core is started with (DnsResolver).
 */
public final class KeyMaterialFactory {
    private KeyMaterialFactory() {
    }

    public static DelegatingHolder create(ParseResult staged, PhysicalDnsServers physicalDns, File config,
            String configSha256) {
        return new DelegatingHolder(
                build(staged, physicalDns.servers, config, configSha256).getBytes(StandardCharsets.UTF_8));
    }

    /** servers holds host addresses as text (PhysicalDnsServers) or as InetAddress. */
    public static String build(ParseResult staged, List servers, File config, String configSha256) {
        JsonObject request = new JsonObject();
        request.addProperty("configPath", config.getAbsolutePath());
        request.addProperty("configSha256", configSha256);
        request.addProperty("assetDir", staged.dat.getAbsolutePath());
        request.addProperty("mphCachePath", staged.mph.getAbsolutePath());
        JsonArray dnsServers = new JsonArray();
        for (Object server : servers) {
            dnsServers.add(server instanceof InetAddress ? ((InetAddress) server).getHostAddress() : (String) server);
        }
        request.add("dnsServers", dnsServers);
        return request.toString();
    }
}
