/*
 * Immutable record of the VPN runtime state as AppUtils encodes it for storage and decodes it
 * back: a phase, a string code, a server id and a millisecond timestamp. The suppliers in this
 * package build it with the codes connected, paused and connecting. equals compares all four
 * fields, and hashCode and toString use the same four.
 */
package app.dallavex.netprobe;

import app.core.DebugFormat;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import support.IteratorExceptions;

public final class VpnRuntimeWireState {
    /**
     * Failure code strings, from unknown_failure to invalid_topology. They cover missing or
     * unknown servers, profile and routing problems, network and foreign-VPN conditions, and
     * start, readiness, probe, stop and cleanup failures of the runtime components. The collection
     * is built once at class load through Z3.l_2.x0.
     */
    public static final Set KNOWN_FAILURE_CODES = Z3.l_2.x0(new String[]{"unknown_failure", "missing_server", "missing_server_id", "server_not_found", "all_candidates_failed", "invalid_fast_connect_evidence", "profile_changed", "no_servers", "network_unavailable", "allow_insecure_forbidden", "sniffing_disabled_unsupported", "custom_routing_unsupported", "selected_apps_empty", "profile_invalid", "profile_unsupported", "runtime_unavailable", "runtime_start_failed", "preparation_failed", "preflight_failed", "foreign_vpn_active", "callback_install_failed", "awg_bind_hook_failed", "awg_start_failed", "awg_not_ready", "xray_start_failed", "xray_not_ready", "tun_establish_failed", "hev_start_failed", "dns_timeout", "tcp_probe_failed", "https_probe_failed", "udp_probe_failed", "hev_stop_timeout", "hev_stop_failed", "tun_close_failed", "xray_stop_timeout", "xray_stop_failed", "awg_stop_timeout", "awg_stop_failed", "artifact_cleanup_failed", "invalid_topology"});
    public final String code;
    public final IntZeroContinuation phase;
    public final long serverId;
    public final long timestampMs;

    public VpnRuntimeWireState(IntZeroContinuation phase, String code, long serverId, long timestampMs) {
        this.phase = phase;
        this.code = code;
        this.serverId = serverId;
        this.timestampMs = timestampMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnRuntimeWireState)) {
            return false;
        }
        VpnRuntimeWireState vpnRuntimeWireState = (VpnRuntimeWireState) obj;
        return this.phase == vpnRuntimeWireState.phase && Intrinsics.areEqual(this.code, vpnRuntimeWireState.code) && this.serverId == vpnRuntimeWireState.serverId && this.timestampMs == vpnRuntimeWireState.timestampMs;
    }

    @Override
    public final int hashCode() {
        // Folds phase, code, server id and timestamp with the multiplier 31 through
        // IteratorExceptions.mixString and DebugFormat.combine. It reads only the fields equals
        // compares, so equal states hash alike.
        return Long.hashCode(this.timestampMs) + DebugFormat.combine(IteratorExceptions.mixString(this.code, this.phase.hashCode() * 31, 31), 31, this.serverId);
    }

    @Override
    public final String toString() {
        return "VpnRuntimeWireState(phase=" + this.phase + ", code=" + this.code + ", serverId=" + this.serverId + ", timestampMs=" + this.timestampMs + ")";
    }
}
