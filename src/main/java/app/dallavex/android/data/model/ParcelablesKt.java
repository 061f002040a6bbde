/*
 * Converts app models to and from their parcelable counterparts by copying each getter into a
 * positional constructor argument. A VpnConfig is flattened to a ParcelableVpnConfig that keeps
 * only the server id. Turning it back with toVpnConfig therefore needs the caller to supply the
 * matching Server.
 */
package app.dallavex.android.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelablesKt {

    public static final ParcelableServer toParcelable(Server server) {
        // Arguments are copied by position, so a field added to Server or reordered in the
        // ParcelableServer constructor must be mirrored here. A null receiver fails the Intrinsics
        // check before anything is copied.
        Intrinsics.checkNotNullParameter(server, "<this>");
        return new ParcelableServer(server.getId(), server.getSubscriptionId(), server.getName(),
                server.getAddress(), server.getPort(), server.getProtocol(), server.getUuid(),
                server.getAlterId(), server.getSecurity(), server.getNetwork(), server.getPath(),
                server.getHost(), server.getTls(), server.getSni(), server.getAlpn(),
                server.getFingerprint(), server.getPublicKey(), server.getShortId(), server.getFlow(),
                server.getObfs(), server.getObfsPassword(), server.getPassword(), server.getPing(),
                server.isAvailable(), server.getRemark(), server.getOrder(), server.getRawConfig());
    }

    public static final VpnConfig toVpnConfig(ParcelableVpnConfig config, Server server) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        Intrinsics.checkNotNullParameter(server, "server");
        // The server argument takes the place of the id held in the parcelable; nothing here
        // checks that its id matches the one stored in config.
        return new VpnConfig(server, config.getEnableDns(), config.getDnsServer(), config.getMtu(),
                config.getBypassApps(), config.getBypassMode(), config.getRoutingMode(),
                config.getEnableSniffing(), config.getEnableIPv6(), config.getAllowInsecure(),
                config.getCustomRoutingJson());
    }

    public static final ParcelableVpnConfig toParcelable(VpnConfig config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        return new ParcelableVpnConfig(config.getServer().getId(), config.getEnableDns(),
                config.getDnsServer(), config.getMtu(), config.getBypassApps(), config.getBypassMode(),
                config.getRoutingMode(), config.getEnableSniffing(), config.getEnableIPv6(),
                config.getAllowInsecure(), config.getCustomRoutingJson());
    }
}
