package app.tellario.presentation;

/**
 * Per-app routing: the chosen apps go DIRECT (around the tunnel) or VIA_TELLARIO (through it).
 */
public enum RoutingMode {
    DIRECT,
    VIA_TELLARIO
}
