package app.tunnel;

/** Engines a tunnel runs: Xray with HEV, or AmneziaWG, Xray and HEV. */
public enum RuntimeMode {
    XRAY_HEV,
    XRAY_HEV_AWG
}
