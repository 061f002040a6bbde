package app.config;

/** A transport protocol: tcp or udp. */
public enum RouteNetwork {
    TCP, UDP
}
