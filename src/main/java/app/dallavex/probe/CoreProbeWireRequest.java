package app.dallavex.probe;

import common.HashMixer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import shared.Outlines;

/**
 * Immutable probe request whose toString redacts every field, so hosts, addresses and keys stay
 * out of logs.
 */
public final class CoreProbeWireRequest {
    public final long requestId;

    public final String tunnelName;

    public final String runtimeKey;

    public final String runtimeIdentitySha256;

    public final String proxyHost;

    public final int proxyPort;

    public final String localAddress;

    public final String remoteAddress;

    public final long timeoutMillis;

    public final List physicalDnsServers;

    public final String tag;

    public final ProbeMethod method;

    public final long createdAtNanos;

    /**
     * Only runtimeKey, runtimeIdentitySha256, physicalDnsServers and method are null-checked.
     * tunnelName, proxyHost, localAddress, remoteAddress and tag may be null. The DNS list is
     * stored as passed, not copied.
     */
    public CoreProbeWireRequest(long requestId, String tunnelName, String runtimeKey, String runtimeIdentitySha256, String proxyHost, int proxyPort, String localAddress, String remoteAddress, long timeoutMillis, List physicalDnsServers, String tag, ProbeMethod method, long createdAtNanos) {
        Intrinsics.checkNotNullParameter(runtimeKey, "runtimeKey");
        Intrinsics.checkNotNullParameter(runtimeIdentitySha256, "runtimeIdentitySha256");
        Intrinsics.checkNotNullParameter(physicalDnsServers, "physicalDnsServers");
        Intrinsics.checkNotNullParameter(method, "method");
        this.requestId = requestId;
        this.tunnelName = tunnelName;
        this.runtimeKey = runtimeKey;
        this.runtimeIdentitySha256 = runtimeIdentitySha256;
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
        this.localAddress = localAddress;
        this.remoteAddress = remoteAddress;
        this.timeoutMillis = timeoutMillis;
        this.physicalDnsServers = physicalDnsServers;
        this.tag = tag;
        this.method = method;
        this.createdAtNanos = createdAtNanos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreProbeWireRequest)) {
            return false;
        }
        CoreProbeWireRequest coreProbeWireRequest = (CoreProbeWireRequest) obj;
        // All thirteen fields take part, including requestId and createdAtNanos. Two requests with
        // identical targets made at different times are therefore unequal.
        if (this.requestId != coreProbeWireRequest.requestId || !Intrinsics.areEqual(this.tunnelName, coreProbeWireRequest.tunnelName) || !Intrinsics.areEqual(this.runtimeKey, coreProbeWireRequest.runtimeKey) || !Intrinsics.areEqual(this.runtimeIdentitySha256, coreProbeWireRequest.runtimeIdentitySha256) || !Intrinsics.areEqual(this.proxyHost, coreProbeWireRequest.proxyHost) || this.proxyPort != coreProbeWireRequest.proxyPort || !Intrinsics.areEqual(this.localAddress, coreProbeWireRequest.localAddress) || !Intrinsics.areEqual(this.remoteAddress, coreProbeWireRequest.remoteAddress) || this.timeoutMillis != coreProbeWireRequest.timeoutMillis || !Intrinsics.areEqual(this.physicalDnsServers, coreProbeWireRequest.physicalDnsServers) || !Intrinsics.areEqual(this.tag, coreProbeWireRequest.tag) || this.method != coreProbeWireRequest.method || this.createdAtNanos != coreProbeWireRequest.createdAtNanos) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same thirteen fields that equals compares. A field added to one must be added
        // to the other, or equal objects could hash differently.
        return Long.hashCode(this.createdAtNanos) + ((this.method.hashCode() + HashMixer.mixString(this.tag, Outlines.mixList(this.physicalDnsServers, Outlines.mixLong(HashMixer.mixString(this.remoteAddress, HashMixer.mixString(this.localAddress, Outlines.mixInt(this.proxyPort, HashMixer.mixString(this.proxyHost, HashMixer.mixString(this.runtimeIdentitySha256, HashMixer.mixString(this.runtimeKey, HashMixer.mixString(this.tunnelName, Long.hashCode(this.requestId) * 31, 31), 31), 31), 31), 31), 31), 31), 31, this.timeoutMillis), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CoreProbeWireRequest(details=<redacted>)";
    }
}
