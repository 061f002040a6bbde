package T2;

/**
 * A start stage of a tunnel session that completed, in start order. ReadyStateReporter maps them
 * by ordinal to readiness milestones, so the order is fixed.
 */
public enum StageEvent {
    ARTIFACTS_READY,
    XRAY_READY,
    TUN_READY,
    HEV_READY,
    DNS_READY,
    HTTPS_READY
}
