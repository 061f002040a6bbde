package app.config;

/** mux.xudpProxyUDP443: reject, allow or skip. */
public enum XudpProxyPolicy {
    REJECT, ALLOW, SKIP
}
