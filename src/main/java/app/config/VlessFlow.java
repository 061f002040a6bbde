package app.config;

/** The VLESS flow; NONE writes no flow key. */
public enum VlessFlow {
    NONE, XTLS_RPRX_VISION, XTLS_RPRX_VISION_UDP443
}
