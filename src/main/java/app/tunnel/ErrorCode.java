package app.tunnel;

/**
 * Why a tunnel start or stop failed. code is the reason string the runtime state file and the UI
 * carry (it is one of VpnRuntimeWireState.KNOWN_FAILURE_CODES).
 */
public enum ErrorCode {
    PREPARATION_FAILED("preparation_failed"),
    PREFLIGHT_FAILED("preflight_failed"),
    FOREIGN_VPN_ACTIVE("foreign_vpn_active"),
    CALLBACK_INSTALL_FAILED("callback_install_failed"),
    AWG_BIND_HOOK_FAILED("awg_bind_hook_failed"),
    AWG_START_FAILED("awg_start_failed"),
    AWG_NOT_READY("awg_not_ready"),
    XRAY_START_FAILED("xray_start_failed"),
    XRAY_NOT_READY("xray_not_ready"),
    TUN_ESTABLISH_FAILED("tun_establish_failed"),
    HEV_START_FAILED("hev_start_failed"),
    DNS_TIMEOUT("dns_timeout"),
    HTTPS_PROBE_FAILED("https_probe_failed"),
    HEV_STOP_TIMEOUT("hev_stop_timeout"),
    HEV_STOP_FAILED("hev_stop_failed"),
    TUN_CLOSE_FAILED("tun_close_failed"),
    XRAY_STOP_TIMEOUT("xray_stop_timeout"),
    XRAY_STOP_FAILED("xray_stop_failed"),
    AWG_STOP_TIMEOUT("awg_stop_timeout"),
    AWG_STOP_FAILED("awg_stop_failed"),
    ARTIFACT_CLEANUP_FAILED("artifact_cleanup_failed"),
    INVALID_TOPOLOGY("invalid_topology"),
    NETWORK_UNAVAILABLE("network_unavailable");

    public final String code;

    ErrorCode(String code) {
        this.code = code;
    }

    public final String getReason() {
        return code;
    }
}
