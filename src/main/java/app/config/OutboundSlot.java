package app.config;

/** The builtin outbounds a provider graph may name: direct, block and dns-out. */
public enum OutboundSlot {
    DIRECT, BLOCK, DNS
}
