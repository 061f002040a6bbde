/*
 * Plain immutable value for one direct probe request: host, port, ProbeMode, timeoutMillis and
 * networkHandle. The constructor null-checks only host and mode; ranges are enforced by
 * DirectProbeWire.validateRequest, so an instance can hold values the wire codec would reject.
 */
package app.dallavex.probe;

import kotlin.jvm.internal.Intrinsics;
import shared.Outlines;

public final class DirectProbeWireRequest {
    public final String host;

    public final int port;

    public final ProbeMode mode;

    public final int timeoutMillis;

    public final long networkHandle;

    public DirectProbeWireRequest(String host, int port, ProbeMode mode, int timeoutMillis, long networkHandle) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.host = host;
        this.port = port;
        this.mode = mode;
        this.timeoutMillis = timeoutMillis;
        this.networkHandle = networkHandle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectProbeWireRequest)) {
            return false;
        }
        DirectProbeWireRequest directProbeWireRequest = (DirectProbeWireRequest) obj;
        if (!Intrinsics.areEqual(this.host, directProbeWireRequest.host) || this.port != directProbeWireRequest.port || this.mode != directProbeWireRequest.mode || this.timeoutMillis != directProbeWireRequest.timeoutMillis || this.networkHandle != directProbeWireRequest.networkHandle) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines host, port, mode, timeoutMillis and networkHandle, the same five fields equals
        // compares, so equal requests hash alike.
        return Long.hashCode(this.networkHandle) + Outlines.mixInt(this.timeoutMillis, (this.mode.hashCode() + Outlines.mixInt(this.port, this.host.hashCode() * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Fixed text, so logs never show the host or network handle.
        return "DirectProbeWireRequest(details=<redacted>)";
    }
}
