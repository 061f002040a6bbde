package app.dallavex.netprobe;

/** Stages of a VPN start, in the order a start passes them (StartupStageEvent). */
public enum VpnStartupStage {
    SERVICE_RECEIVED,
    ARTIFACTS_READY,
    XRAY_READY,
    TUN_READY,
    HEV_READY,
    DNS_READY,
    HTTPS_READY
}
