package presentation;

import java.util.Locale;

/**
 * How good a measured ping is, as the ping indicator draws it (ordinal order matters there): NONE
 * (no ping, 0 bars), EXCELLENT (4 bars), GOOD (3 bars), SLOW (2 or 1 bars).
 */
public enum PingQuality {
    NONE,
    EXCELLENT,
    GOOD,
    SLOW;

    /**
     * The quality of ping ms measured by protocol: no ping at 0 or below; below half the probe's
     * threshold excellent, below the threshold good, else slow. The thresholds are the indicator's
     * (HTTP_HEAD and HTTP_GET 300, TCP and ICMP 150, any other or none 500).
     */
    public static PingQuality pingQuality(long ping, String protocol) {
        if (ping <= 0L) {
            return NONE;
        }
        String type = protocol == null ? "" : protocol.trim().toUpperCase(Locale.ROOT);
        long threshold;
        switch (type) {
            case "HTTP_HEAD":
            case "HTTP_GET":
                threshold = 300L;
                break;
            case "TCP":
            case "ICMP":
                threshold = 150L;
                break;
            default:
                threshold = 500L;
                break;
        }
        if (ping < threshold / 2) {
            return EXCELLENT;
        }
        return ping < threshold ? GOOD : SLOW;
    }
}
