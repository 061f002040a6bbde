package app.config;

/** QUIC congestion control: reno, bbr, brutal, force-brutal. */
public enum CongestionMode {
    RENO, BBR, BRUTAL, FORCE_BRUTAL
}
