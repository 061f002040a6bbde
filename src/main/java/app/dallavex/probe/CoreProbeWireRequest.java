/*
 * Immutable holder for the thirteen inputs of one core probe request, among them a compiledJson
 * string, a listen host and port, an optional username and password, a network handle,
 * physicalDnsServers, an outbound tag and a ProbeMethod. Apart from its four null checks the
 * constructor validates nothing, so ranges such as listenPort are not enforced here. equals and
 * hashCode cover every field, and toString reveals none of them.
 */
package app.dallavex.probe;

import common.HashMixer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import shared.Outlines;

public final class CoreProbeWireRequest {
    public final long requestId;

    public final String compiledJson;

    public final String runtimeKey;

    public final String runtimeIdentitySha256;

    public final String listenHost;

    public final int listenPort;

    public final String username;

    public final String password;

    public final long networkHandle;

    /**
     * Raw List kept by reference; because equals and hashCode read its contents, changing the list
     * after the request is placed in a hash-based collection breaks later lookups of that request.
     */
    public final List physicalDnsServers;

    public final String outboundTag;

    public final ProbeMethod method;

    public final long deadlineNanos;

    /**
     * Only runtimeKey, runtimeIdentitySha256, physicalDnsServers and method are null-checked.
     * compiledJson, listenHost, username, password and outboundTag may be null. The DNS list is
     * stored as passed, not copied.
     */
    public CoreProbeWireRequest(long requestId, String compiledJson, String runtimeKey, String runtimeIdentitySha256, String listenHost, int listenPort, String username, String password, long networkHandle, List physicalDnsServers, String outboundTag, ProbeMethod method, long deadlineNanos) {
        // These checks run before any assignment, so a null in one of the four parameters throws
        // NullPointerException and no object is built.
        Intrinsics.checkNotNullParameter(runtimeKey, "runtimeKey");
        Intrinsics.checkNotNullParameter(runtimeIdentitySha256, "runtimeIdentitySha256");
        Intrinsics.checkNotNullParameter(physicalDnsServers, "physicalDnsServers");
        Intrinsics.checkNotNullParameter(method, "method");
        this.requestId = requestId;
        this.compiledJson = compiledJson;
        this.runtimeKey = runtimeKey;
        this.runtimeIdentitySha256 = runtimeIdentitySha256;
        this.listenHost = listenHost;
        this.listenPort = listenPort;
        this.username = username;
        this.password = password;
        this.networkHandle = networkHandle;
        this.physicalDnsServers = physicalDnsServers;
        this.outboundTag = outboundTag;
        this.method = method;
        this.deadlineNanos = deadlineNanos;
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
        // All thirteen fields take part, including requestId and deadlineNanos. Two requests with
        // identical targets made at different times are therefore unequal.
        if (this.requestId != coreProbeWireRequest.requestId || !Intrinsics.areEqual(this.compiledJson, coreProbeWireRequest.compiledJson) || !Intrinsics.areEqual(this.runtimeKey, coreProbeWireRequest.runtimeKey) || !Intrinsics.areEqual(this.runtimeIdentitySha256, coreProbeWireRequest.runtimeIdentitySha256) || !Intrinsics.areEqual(this.listenHost, coreProbeWireRequest.listenHost) || this.listenPort != coreProbeWireRequest.listenPort || !Intrinsics.areEqual(this.username, coreProbeWireRequest.username) || !Intrinsics.areEqual(this.password, coreProbeWireRequest.password) || this.networkHandle != coreProbeWireRequest.networkHandle || !Intrinsics.areEqual(this.physicalDnsServers, coreProbeWireRequest.physicalDnsServers) || !Intrinsics.areEqual(this.outboundTag, coreProbeWireRequest.outboundTag) || this.method != coreProbeWireRequest.method || this.deadlineNanos != coreProbeWireRequest.deadlineNanos) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from requestId times 31 and folds in each field in declaration order, nullable
        // strings included, ending with deadlineNanos added unmultiplied; the same thirteen fields
        // that equals compares all feed the hash.
        return Long.hashCode(this.deadlineNanos) + ((this.method.hashCode() + HashMixer.mixString(this.outboundTag, Outlines.mixList(this.physicalDnsServers, Outlines.mixLong(HashMixer.mixString(this.password, HashMixer.mixString(this.username, Outlines.mixInt(this.listenPort, HashMixer.mixString(this.listenHost, HashMixer.mixString(this.runtimeIdentitySha256, HashMixer.mixString(this.runtimeKey, HashMixer.mixString(this.compiledJson, Long.hashCode(this.requestId) * 31, 31), 31), 31), 31), 31), 31), 31), 31, this.networkHandle), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // Constant text whatever the content, so printing or logging a request never shows the
        // password, username, compiledJson or any other field.
        return "CoreProbeWireRequest(details=<redacted>)";
    }
}
